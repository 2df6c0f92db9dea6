/*
 * A notice whose text is set by setTitle; the sure and cancel buttons both only dismiss it.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;

import com.zenroza.biosphere.databinding.PopSignUpBinding;

/**
 * A notice after taking up a group class; either button closes it.
 */
public class SignUpPop extends BasePopup {
    private PopSignUpBinding binding;

    public SignUpPop(Activity mActivity) {
        super(mActivity, 4);
    }

    public void setTitle(String title) {
        // Writes into tvContext, so it can only be called once bindView has inflated binding.
        binding.tvContext.setText(title);
    }

    @Override
    protected void bindView() {
        binding = PopSignUpBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        // Neither button reports back to the caller.
        binding.tvSure.setOnClickListener(v -> dismiss());
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }
}
