/*
 * Register tip with a no-need action and a login action, each forwarded to an optional listener
 * through FastClickListener. The popup never dismisses itself.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;

import com.zenroza.biosphere.databinding.PopRegisterTipBinding;
import com.zenroza.biosphere.listener.FastClickListener;

public class RegisterTipPop extends BasePopup {
    private PopRegisterTipBinding binding;
    private OnBtnClickListener listener;

    public void setListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    public RegisterTipPop(Activity mActivity) {
        super(mActivity, 0);
    }

    /**
     * Click handlers are attached here, right after inflation, rather than in initData, so they
     * exist as soon as the view does. The inflater comes from the activity.
     */
    @Override
    protected void bindView() {
        binding= PopRegisterTipBinding.inflate(mActivity.getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvNoNeed.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {

                if (listener!=null){
                    listener.noNeed();
                }
            }
        });
        binding.tvToLogin.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (listener!=null){
                    listener.login();
                }
            }
        });

    }

    public interface OnBtnClickListener {
        void noNeed();

        void login();
    }

}
