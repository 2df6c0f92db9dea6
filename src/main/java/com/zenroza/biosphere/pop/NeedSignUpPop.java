/*
 * Sign-up prompt with a cancel link that only closes it and a sign-up link that notifies an
 * optional listener and then closes.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;

import com.zenroza.biosphere.databinding.PopNeedSignUpBinding;

public class NeedSignUpPop extends BasePopup {
    private PopNeedSignUpBinding binding;
    private SignUpPopClickListener listener;
    public void setListener(SignUpPopClickListener listener) {
        this.listener = listener;
    }

    public NeedSignUpPop(Activity activity) {
        super(activity, 4);
    }

    @Override
    protected void bindView() {
        binding=PopNeedSignUpBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.tvSignUpCancel.setOnClickListener(v -> dismiss());
        // The listener fires before dismiss, and the popup still closes when no listener was set.
        binding.tvToSignUp.setOnClickListener(v -> {
            if (listener!=null){
                listener.onSignUpClick();
            }
            dismiss();
        });
    }

    public interface SignUpPopClickListener{
        void onSignUpClick();
    }

}
