/*
 * Delete confirmation dialog (type 4) whose setters return the popup, so text and listener can be
 * chained after construction. Cancel closes it; confirm calls the optional listener and then
 * closes it.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;

import com.zenroza.biosphere.databinding.PopDeleteWarnBinding;

public class DeleteWarnPop extends BasePopup {

    private PopDeleteWarnBinding binding;
    private DeleteOnClickListener deleteOnClickListener;

    /**
     * Returns this for chaining, for example new
     * DeleteWarnPop(a).setContent(...).setOkText(...).setDeleteOnClickListener(...).
     */
    public DeleteWarnPop setDeleteOnClickListener(DeleteOnClickListener deleteOnClickListener) {
        this.deleteOnClickListener = deleteOnClickListener;
        return this;
    }

    public DeleteWarnPop(Activity activity) {
        super(activity, 4);
    }

    @Override
    protected void bindView() {
        binding = PopDeleteWarnBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    /**
     * Writes straight to the view, which exists from the super constructor onward, so these
     * setters are valid immediately after construction.
     */
    public DeleteWarnPop setOkText(String okText) {
        binding.tvSure.setText(okText);
        return this;
    }

    public DeleteWarnPop setContent(String content) {
        binding.tvTitle.setText(content);
        return this;
    }

    @Override
    public void initData() {
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvSure.setOnClickListener(v -> {
            if (deleteOnClickListener != null)
                deleteOnClickListener.clickDelete();
            dismiss();
        });
    }

    public interface DeleteOnClickListener {
        void clickDelete();
    }
}
