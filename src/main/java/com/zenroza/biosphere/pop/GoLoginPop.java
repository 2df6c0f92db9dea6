/*
 * Asks the user to go to login: cancel dismisses, and confirm closes the popup and calls
 * OnGoLoginClickListener.toLogin.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;

import com.zenroza.biosphere.databinding.PopGoLoginBinding;

public class GoLoginPop extends BasePopup {

    private PopGoLoginBinding binding;

    private OnGoLoginClickListener listener;

    /**
     * 自定义的提示栏点击监听接口
     */
    public void setOnItemClickListener(OnGoLoginClickListener listener) {
        this.listener = listener;
    }


    public GoLoginPop(Activity activity) {
        super(activity, 5);
        // Outside taps do not close this popup, so the choice is made through its two buttons.
        setFocusable(true);
        setOutsideTouchable(false);
    }

    @Override
    protected void bindView() {
        binding = PopGoLoginBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.tvCancel.setOnClickListener(v -> dismiss());

        binding.tvSure.setOnClickListener(v -> {
            // With no listener set, confirm does nothing and the popup stays open; otherwise it
            // closes before toLogin runs.
            if (listener != null) {
                dismiss();
                listener.toLogin();
            }
        });
    }

    public interface OnGoLoginClickListener {
        void toLogin();
    }


}
