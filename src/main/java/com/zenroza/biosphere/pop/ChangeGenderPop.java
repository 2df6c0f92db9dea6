/*
 * Bottom-style gender chooser, full width with wrapped height, with the shared popup animation
 * style. Each option sends a display label and a numeric code to the optional listener and then
 * closes.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.databinding.PopChangeGenderBinding;

public class ChangeGenderPop extends BasePopup {
    private PopChangeGenderBinding binding;
    private GenderClickListener listener;
    public ChangeGenderPop(Activity activity) {
        super(activity, 1);
        // Set after the super constructor, once the window exists and has its size.
        setAnimationStyle(R.style.popwindow_anim_style);
    }

    public void setSexClickListener(GenderClickListener genderClickListener){
        listener = genderClickListener;
    }

    @Override
    protected void bindView() {
        binding = PopChangeGenderBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        binding.tvBoy.setOnClickListener(v -> {
            // The label "男" is paired with code 1 and "女" with code 2; the callback receives both.
            if (listener != null) listener.changeGender("男",1);
            dismiss();
        });
        binding.tvGirl.setOnClickListener(v -> {
            if (listener != null) listener.changeGender("女",2);
            dismiss();
        });
    }

    public interface GenderClickListener{
        void changeGender(String sex,int gender);
    }
}
