/*
 * Confirmation popup for publishing: its confirm button passes the popup itself to OnSureOnClick
 * and then dismisses it. The second constructor also shows or hides an audit notice.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.zenroza.biosphere.databinding.PopSurePublishBinding;

public class SurePublishPop extends BasePopup {
    private PopSurePublishBinding binding;
    private OnSureOnClick<SurePublishPop> onSureOnClick;

    public void setOnSureOnClick(OnSureOnClick<SurePublishPop> onSureOnClick) {
        this.onSureOnClick = onSureOnClick;
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public SurePublishPop(Activity mActivity) {
        super(mActivity, 4);
        // Not focusable, so the popup does not take key input from the window beneath it.
        setFocusable(false);
    }

    @Override
    protected void bindView() {
        binding = PopSurePublishBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    public SurePublishPop(Activity mActivity, boolean needAudit) {
        super(mActivity, 4);
        setFocusable(false);
        // INVISIBLE rather than GONE keeps the notice's space, so the layout keeps the same size
        // with or without audit.
        if(needAudit){
            binding.tvNeedAudit.setVisibility(View.VISIBLE);
        }else{
            binding.tvNeedAudit.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initData() {
        binding.ivSure.setOnClickListener(v -> {
            if(onSureOnClick !=  null){
                // Receives this popup, typed as SurePublishPop through the generic listener,
                // before it is dismissed, even when no listener is set.
                onSureOnClick.onSure(this);
            }
            dismiss();
        });
    }

    public interface OnSureOnClick<T extends BasePopup>{
        void onSure(T pop);
    }

}
