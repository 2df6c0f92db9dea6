/*
 * Popup offering a single not-interested choice plus cancel; choosing it reports through the
 * listener and closes the popup.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;

import com.zenroza.biosphere.databinding.PopNoInterestBinding;

public class NoInterestPop extends BasePopup {
    private PopNoInterestBinding binding;
    public interface ItemClickListener{
        void notInterest();
    }
    private ItemClickListener listener;
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
    public NoInterestPop(Activity activity) {
        super(activity, 1);
    }

    @Override
    protected void bindView() {
        binding=PopNoInterestBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // There is no null check here, so setListener must be called before the row can be tapped.
        // The callback runs before dismiss.
        binding.llNoInterest.setOnClickListener(v -> {
            listener.notInterest();
            dismiss();
        });
    }

}
