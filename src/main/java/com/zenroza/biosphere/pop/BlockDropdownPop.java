/*
 * Small report/block menu, sized to wrap its content (type 5), that opens below an anchor view.
 * Each of the two items forwards to an optional listener and then closes the popup. showAsDropDown
 * dims the activity the same way BasePopup's showAtLocation does, and BasePopup.dismiss undoes it.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.zenroza.biosphere.databinding.PopBlockDropdownBinding;

public class BlockDropdownPop extends BasePopup {

    private PopBlockDropdownBinding binding;

    public void setListener(OnDropDownClickListener listener) {
        this.listener = listener;
    }

    /**
     * Works at any time after construction, because bindView ran inside the super constructor;
     * true shows the unblock label, false the block label.
     */
    public void setBlockStatus(boolean block) {
        if (block) {
            binding.tvBlock.setText("取消拉黑");
        } else {
            binding.tvBlock.setText("拉黑");
        }
    }

    private OnDropDownClickListener listener;


    public BlockDropdownPop(Activity activity) {
        super(activity, 5);
    }

    @Override
    protected void bindView() {
        binding = PopBlockDropdownBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        // Listener is optional; with none set, a tap only closes the menu.
        binding.tvReport.setOnClickListener(v -> {
            if (listener != null) {
                listener.onReport();
            }
            dismiss();
        });
        binding.tvBlock.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBlock();
            }
            dismiss();
        });
    }

    /**
     * Overridden because BasePopup dims only in showAtLocation; the matching restore comes from
     * the inherited dismiss.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        WindowManager.LayoutParams layoutParams = mActivity.getWindow().getAttributes();
        // 设置背景半透明
        layoutParams.alpha = 0.7f;
        mActivity.getWindow().setAttributes(layoutParams);
    }

    public interface OnDropDownClickListener {
        void onReport();

        void onBlock();
    }
}
