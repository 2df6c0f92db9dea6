/*
 * Centered two-button popup showing caller text, where refuse maps to onCancel and sure maps to
 * onOk on a listener that receives the popup itself. Neither button dismisses, so closing is up to
 * the listener. show places the popup over the activity's decor view.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.zenroza.biosphere.databinding.PopRefuseReasonBinding;

public class RefuseReasonPop extends BasePopup {
    private PopRefuseReasonBinding binding;
    private OnPopClickListener<RefuseReasonPop> listener;

    public void setListener(OnPopClickListener<RefuseReasonPop> listener) {
        this.listener = listener;
    }

    public RefuseReasonPop(Activity mActivity) {
        super(mActivity,4);
    }

    @Override
    protected void bindView() {
        binding= PopRefuseReasonBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }
    public void show(){
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0,0);
    }

    public void setContent(String content){
        binding.tvContent.setText(content);
    }

    /**
     * Runs the base setup first, then turns focus off before wiring both buttons. An unset
     * listener leaves the buttons inert.
     */
    @Override
    protected void initData() {
        super.initData();
        setFocusable(false);
        binding.tvRefuse.setOnClickListener(v -> {if (listener!=null){
            listener.onCancel(this);
        }});
        binding.tvSure.setOnClickListener(v -> {if (listener!=null){
            listener.onOk(this);
        }});
    }

    public interface OnPopClickListener<T extends BasePopup>{
        void onOk(T popup);
        void onCancel(T popup);
    }
}
