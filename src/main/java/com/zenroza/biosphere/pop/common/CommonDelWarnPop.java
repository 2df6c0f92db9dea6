/*
 * Shows a confirm-delete dialog built from a view binding. bindView inflates the layout, and
 * setTitle and setContent fill its two text views. initData wires cancel to a plain dismiss, and
 * wires confirm to the listener callback followed by a dismiss.
 */
package com.zenroza.biosphere.pop.common;

import android.app.Activity;
import android.view.LayoutInflater;

import com.zenroza.biosphere.databinding.PopCommonDeleteWarnBinding;
import com.zenroza.biosphere.pop.BasePopup;

public class CommonDelWarnPop extends BasePopup {
    /**
     * Stays null until bindView runs, so setTitle and setContent depend on bindView having been
     * called first.
     */
    private PopCommonDeleteWarnBinding binding;
    private DeleteOnClickListener deleteOnClickListener;

    public void setDeleteOnClickListener(DeleteOnClickListener listener) {
        this.deleteOnClickListener = listener;
    }

    public CommonDelWarnPop(Activity activity) {
        super(activity, 4);
    }

    @Override
    protected void bindView() {
        binding = PopCommonDeleteWarnBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setContent(String content) {
        binding.tvContent.setText(content);
    }

    @Override
    public void initData() {
        binding.tvCancel.setOnClickListener(view -> dismiss());
        // The listener is optional, and the dialog closes after the callback returns even when no
        // listener is set.
        binding.tvSure.setOnClickListener(view -> {
            if (deleteOnClickListener != null) {
                deleteOnClickListener.clickDelete();
            }
            dismiss();
        });
    }

    public interface DeleteOnClickListener {
        void clickDelete();
    }
}
