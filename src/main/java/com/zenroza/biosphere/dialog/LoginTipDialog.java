/*
 * Shows a login prompt dialog with a cancel button and a confirm button, built from the PopGoLogin
 * view binding. Cancel closes the dialog. Confirm only passes the dialog to the listener set
 * through setOkListener, which returns this so the call can be chained after the constructor.
 */
package com.zenroza.biosphere.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenroza.biosphere.databinding.PopGoLoginBinding;
import com.zenroza.biosphere.listener.FastClickListener;

public class LoginTipDialog extends MyBaseDialog {

    private PopGoLoginBinding binding;
    /**
     * Stays null until setOkListener is called, which is why the confirm handler checks it first.
     */
    private OnOkClickListener<MyBaseDialog> okListener;
    public LoginTipDialog setOkListener(OnOkClickListener<MyBaseDialog> okListener) {
        this.okListener = okListener;
        return this;
    }

    public interface OnOkClickListener<T extends MyBaseDialog> {
        void onOk(T dialog);
    }

    public LoginTipDialog(@NonNull Context context) {
        super(context);
    }
    @Override
    protected void bindView() {
        // initView reads binding without a null check, so this method must run before it.
        binding = PopGoLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {

        binding.tvCancel.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                dismiss();
            }
        });

        binding.tvSure.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The dialog does not close itself on confirm, so the listener must dismiss it
                // when that is wanted. With no listener, the tap does nothing and the dialog stays
                // open.
                if (okListener != null) {
                    okListener.onOk(LoginTipDialog.this);
                }

            }
        });
    }

}
