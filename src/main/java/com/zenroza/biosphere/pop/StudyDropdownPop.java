/*
 * Small dropdown menu with share and write-review entries; each tap notifies the listener if one
 * is set and then dismisses the menu. Showing it dims the host activity's window, and
 * setHasWriteComment switches the review label between 已评价 and 写评价.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.zenroza.biosphere.databinding.PopStudyDropdownBinding;

public class StudyDropdownPop extends BasePopup {

    private PopStudyDropdownBinding binding;

    private OnStudyDropDownClickListener listener;

    public void setListener(OnStudyDropDownClickListener listener) {
        this.listener = listener;
    }

    public StudyDropdownPop(Activity mActivity) {
        super(mActivity, 5);
    }

    @Override
    protected void bindView() {
        binding = PopStudyDropdownBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.share.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShareClick();
            }
            dismiss();
        });

        binding.writeComment.setOnClickListener(v -> {
            if (listener != null) {
                listener.onWriteClick();
            }
            dismiss();
        });
    }

    /**
     * Reads binding, so call it only after bindView has run.
     */
    public void setHasWriteComment(boolean hasWriteComment) {
        if (hasWriteComment) {
            binding.writeComment.setText("已评价");
        } else {
            binding.writeComment.setText("写评价");
        }
    }

    /**
     * After the dropdown is shown, the activity window's alpha is set to 0.7, dimming the content
     * behind it. This method does not restore the alpha.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = 0.7f;
        mActivity.getWindow().setAttributes(params);
    }

    public interface OnStudyDropDownClickListener {
        void onShareClick();

        void onWriteClick();
    }
}
