/*
 * A bottom sheet asking the user to confirm a login after a scan. The confirm button calls ensure,
 * and both the cancel button and the back icon call cancel on an optional listener. None of these
 * buttons dismisses the sheet itself, so closing it is left to the listener.
 */
package com.zenroza.biosphere.pop.common;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.zenroza.biosphere.R;

public class ScanResultPop extends BottomPopupView {
    private OnClickListener listener;

    public void setListener(OnClickListener listener) {
        this.listener = listener;

    }

    public ScanResultPop(Context context) {
        super(context);
    }

    // 弹窗最大高度为应用高度
    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getAppHeight(getContext());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View tv_ensure_login = findViewById(R.id.tv_ensure_login);
        View tv_cancel_login = findViewById(R.id.tv_cancel_login);
        // The back icon is handled exactly like the cancel button.
        View iv_back = findViewById(R.id.iv_back);
        tv_ensure_login.setOnClickListener(view -> {
            if(listener!=null){
                listener.ensure();
            }
        });
        tv_cancel_login.setOnClickListener(view -> {
            if(listener!=null){
                listener.cancel();
            }
        });
        iv_back.setOnClickListener(view -> {
            if(listener!=null){
                listener.cancel();
            }
        });
    }

    //返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_ensure_login;
    }

    public interface OnClickListener {
        void ensure();

        void cancel();
    }
}
