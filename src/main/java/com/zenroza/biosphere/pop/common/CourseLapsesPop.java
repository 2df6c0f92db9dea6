/*
 * A confirmation dialog: cancel dismisses it, and confirm only forwards to an optional
 * ClickListener.
 */
package com.zenroza.biosphere.pop.common;

import android.app.Activity;
import android.view.LayoutInflater;

import com.zenroza.biosphere.databinding.PopCourseLapsesBinding;
import com.zenroza.biosphere.pop.BasePopup;

public class CourseLapsesPop extends BasePopup {
    private PopCourseLapsesBinding binding;
    private ClickListener listener;

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public CourseLapsesPop(Activity activity) {
        super(activity, 2);
    }

    @Override
    protected void bindView() {
        binding = PopCourseLapsesBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.tvCancel.setOnClickListener(view -> dismiss());
        // Confirm does not call dismiss here, so the popup stays open after onSureClick unless the
        // listener closes it.
        binding.tvSure.setOnClickListener(view -> {
            if (listener!=null)
                listener.onSureClick();
        });
    }

    public interface ClickListener {
        void onSureClick();
    }

}
