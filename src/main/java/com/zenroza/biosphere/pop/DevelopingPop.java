/*
 * Notice dialog (type 4) with a single confirm image and a settable title. The confirm tap goes
 * through FastClickListener's onClick, calls the optional listener and closes the dialog.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.LayoutInflater;

import com.zenroza.biosphere.databinding.PopDevelopingBinding;
import com.zenroza.biosphere.listener.FastClickListener;

public class DevelopingPop extends BasePopup {
    private PopDevelopingBinding binding;
    private OnSureOnClick listener;

    public void setListener(OnSureOnClick listener) {
        this.listener = listener;
    }

    /**
     * Overwrites the layout's title; the binding exists as soon as the constructor returns.
     */
    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public DevelopingPop(Activity activity) {
        super(activity, 4);
    }

    @Override
    protected void bindView() {
        binding = PopDevelopingBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        // The handler is written as FastClickListener.onClick() rather than a plain View listener,
        // so taps reach it only through that class.
        binding.ivSure.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (listener != null) {
                    listener.onSure();
                }
                dismiss();
            }
        });
    }

    public interface OnSureOnClick {
        void onSure();
    }
}
