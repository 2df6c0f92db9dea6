/*
 * Confirmation popup for unregistering an account: cancel only dismisses, while confirm dismisses
 * and then calls the listener's sure.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;

import com.zenroza.biosphere.databinding.PopUnregisterWarnBinding;

/**
 * 注销警告弹窗
 */
public class UnregisterWarnPop extends BasePopup {

    private PopUnregisterWarnBinding binding;
    public SelectSureListener listener;

    public void setListener(SelectSureListener listener) {
        this.listener = listener;
    }

    public UnregisterWarnPop(Activity context) {
        super(context, 5);
    }

    @Override
    protected void bindView() {
        binding = PopUnregisterWarnBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
        });
        // There is no null check here, so setListener must be called before the user can tap
        // confirm.
        binding.tvSure.setOnClickListener(view -> {
            dismiss();
            listener.sure();
        });
    }

    public interface SelectSureListener {
        void sure();
    }
}
