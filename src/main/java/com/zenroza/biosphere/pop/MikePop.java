/*
 * Asks the student whether to accept a speaking invitation in a live lesson, shown at the centre
 * of the screen. Each button first dismisses, then calls sure or refuse on the SureListener if one
 * is set.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;

import com.zenroza.biosphere.databinding.PopMikeWarnBinding;

/**
 * The teacher of a live lesson invites the student to speak (连麦): sure accepts, cancel refuses.
 */
public class MikePop extends BasePopup {
    private PopMikeWarnBinding binding;
    private SureListener sureListener;

    public MikePop(Activity mActivity) {
        super(mActivity, 4);
    }

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    @Override
    protected void bindView() {
        binding = PopMikeWarnBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        binding.tvSure.setOnClickListener(v -> {
            // Dismissing before the callback means the listener runs with the pop already closed.
            dismiss();
            if (sureListener != null) {
                sureListener.sure();
            }
        });
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
            if (sureListener != null) {
                sureListener.refuse();
            }
        });
    }

    /**
     * Always shown centred.
     */
    public void show() {
        showAtCenter();
    }

    public interface SureListener {
        void sure();

        void refuse();
    }
}
