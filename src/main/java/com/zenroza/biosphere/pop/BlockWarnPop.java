/*
 * Confirmation dialog for blocking, sized at 70% of the screen's short side with wrapped height
 * (type 4). Cancel only closes it; confirm calls the optional listener's block callback and then
 * closes it.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;

import com.zenroza.biosphere.databinding.PopBlockWarnBinding;

public class BlockWarnPop extends BasePopup {

    private PopBlockWarnBinding binding;
    private OnBlockClickListener listener;

    public BlockWarnPop(Activity activity) {
        super(activity, 4);
    }

    @Override
    protected void bindView() {
        binding = PopBlockWarnBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.block();
            }
            dismiss();
        });
    }

    /**
     * Replaces the title text from the layout; usable right after construction because the binding
     * is created in the super constructor.
     */
    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setListener(OnBlockClickListener listener) {
        this.listener = listener;
    }

    public interface OnBlockClickListener {
        void block();
    }
}
