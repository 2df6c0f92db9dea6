/*
 * Confirms signing out: cancel dismisses, and confirm calls onSureSignOut without closing the
 * popup, leaving that to the listener.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.zenroza.biosphere.databinding.PopLogoutBinding;

public class LogoutPop extends BasePopup {

    private PopLogoutBinding binding;

    private OnItemClickListener listener;

    /**
     * 自定义的提示栏点击监听接口
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * An empty or null title is ignored, so the layout's own text stays; binding must already be
     * set by bindView.
     */
    public void setContent(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        binding.tvContent.setText(title);
    }


    public LogoutPop(Activity activity) {
        super(activity, 5);
    }

    @Override
    protected void bindView() {
        binding = PopLogoutBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.tvCancel.setOnClickListener(v -> dismiss());

        // Without a listener, tapping confirm has no effect.
        binding.tvSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSureSignOut();
            }
        });
    }

    public interface OnItemClickListener {
        void onSureSignOut();
    }


}
