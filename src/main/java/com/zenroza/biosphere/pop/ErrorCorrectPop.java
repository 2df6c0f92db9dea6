/*
 * Correction dialog (type 4) that collects a free-text reason. An empty reason shows a prompt
 * toast and keeps the dialog open. Submitting passes the text to the optional listener; both
 * submit and cancel close the dialog, clear the input and hide the soft keyboard, so the next
 * showing starts empty.
 */
package com.zenroza.biosphere.pop;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.hjq.toast.ToastUtils;
import com.zenroza.base.ui.activity.BasicsActivity;
import com.zenroza.biosphere.databinding.PopErrorCorrectBinding;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.commoncore.utils.SoftInputUtils;

public class ErrorCorrectPop extends BasePopup {

    private PopErrorCorrectBinding binding;
    private OnErrorCorrectListener listener;

    public void setListener(OnErrorCorrectListener listener) {
        this.listener = listener;
    }

    /**
     * Accepts only a BasicsActivity, which is passed on to BasePopup as the host activity.
     */
    public ErrorCorrectPop(BasicsActivity activity) {
        super(activity, 4);
    }

    @Override
    protected void bindView() {
        binding = PopErrorCorrectBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.tvSubmit.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // TextUtils.isEmpty catches only zero-length text, so a reason made only of spaces
                // passes this check.
                if (TextUtils.isEmpty(binding.edtReason.getText().toString())) {
                    ToastUtils.show("请输入纠错内容");
                    return;
                }
                // The text is read again here before it is cleared below, so the listener gets the
                // full reason.
                if (listener != null) listener.onCorrect(binding.edtReason.getText().toString());
                dismiss();
                // Cleared after dismiss because the same popup instance and its input field are
                // reused on the next show.
                binding.edtReason.setText("");
                SoftInputUtils.hideSoftInput(mActivity);
            }
        });
        binding.tvCancel.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Cancel resets the same way submit does, so a half-typed reason does not survive
                // to the next opening.
                dismiss();
                binding.edtReason.setText("");
                SoftInputUtils.hideSoftInput(mActivity);
            }
        });
    }


    public interface OnErrorCorrectListener {
        void onCorrect(String reason);
    }
}
