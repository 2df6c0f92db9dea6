/*
 * Shows a centered prompt whose confirm and close icons forward taps to callbacks supplied through
 * a Builder. The Builder collects the two listeners, and build passes the Builder itself to the
 * constructor, which copies the listeners and wires the click handlers. show then anchors the
 * window to the activity's decor view. Neither handler dismisses the popup, so each callback
 * receives the popup instance in order to close it.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.zenroza.biosphere.databinding.PopNeedAuthBinding;

public class NeedAuthPop extends BasePopup {
    private PopNeedAuthBinding binding;
    private OnOkListener<NeedAuthPop> okListener;
    private OnCancelListener<NeedAuthPop> cancelListener;

    @Override
    protected void bindView() {
        binding=PopNeedAuthBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    public static class Builder{
        private final Activity context;
        private OnOkListener<NeedAuthPop> okListener;
        private OnCancelListener<NeedAuthPop> cancelListener;

        public Builder setOkListener(OnOkListener<NeedAuthPop> okListener){
            this.okListener=okListener;
            return this;
        }
        public Builder setCancelListener(OnCancelListener<NeedAuthPop> cancelListener){
            this.cancelListener=cancelListener;
            return this;
        }
        public Builder(Activity context){
            this.context=context;
        }
        public NeedAuthPop build(){
            return new NeedAuthPop(this);
        }
    }

    /**
     * Reads binding right after the base constructor returns, so it depends on bindView having
     * inflated the layout by then. A null listener makes that tap do nothing.
     */
    public NeedAuthPop(Builder builder) {
        super(builder.context,4);
        this.okListener=builder.okListener;
        this.cancelListener=builder.cancelListener;
        initView();
    }

    private void initView() {
        binding.ivSure.setOnClickListener(v -> {
            if (okListener!=null){
                okListener.onOk(this,v);
            }
        });
        binding.ivClose.setOnClickListener(v -> {
            if (cancelListener!=null){
                cancelListener.onCancel(this,v);
            }
        });
    }
    /**
     * Returns this so a caller can chain build().show() and keep the reference for dismissing
     * later.
     */
    public NeedAuthPop show(){
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0,0);
        return this;
    }

    public interface OnCancelListener<T> {
        void onCancel(T popup, View view);
    }

    public interface OnOkListener<T> {
        void onOk(T popup, View view);
    }
}
