/*
 * A centered warning popup with a message and two buttons, built through its Builder. The Builder
 * collects the activity, the optional text and the two listeners, and build() hands itself to the
 * constructor. The constructor copies those values, wires the buttons in initView and sets the
 * animation style. show() then places the popup at the center of the activity's decor view.
 * Neither button dismisses the popup here: each listener receives the popup and the clicked view,
 * so the caller decides what happens next.
 */
package com.zenroza.biosphere.pop.user;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.databinding.PopBannedWarnBinding;
import com.zenroza.biosphere.pop.BasePopup;

public class BannedWarnPop extends BasePopup {

    private PopBannedWarnBinding binding;

    private final String content;
    private final OnOkListener<BannedWarnPop> okListener;
    private final OnCancelListener<BannedWarnPop> cancelListener;

    @Override
    protected void bindView() {
        // initView dereferences binding, so this inflation has to have happened by the time the
        // constructor calls initView.
        binding = PopBannedWarnBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    public BannedWarnPop(Builder builder) {
        super(builder.mActivity, 4);
        content = builder.content;
        okListener = builder.okListener;
        cancelListener = builder.cancelListener;
        initView();

        setAnimationStyle(R.style.popwindow_anim_style);
    }

    public BannedWarnPop show() {
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        return this;
    }

    private void initView() {
        // A null or empty message keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(content)) {
            binding.tvContent.setText(content);
        }
        // With a null listener the button does nothing when tapped, and the popup stays open.
        binding.tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel(BannedWarnPop.this, v);
            }
        });
        binding.tvSure.setOnClickListener(v -> {
            if (okListener != null) {
                okListener.onOk(BannedWarnPop.this, v);
            }
        });
    }

    public static class Builder {

        private String content;
        private final Activity mActivity;
        private OnOkListener<BannedWarnPop> okListener;
        private OnCancelListener<BannedWarnPop> cancelListener;

        public Builder(Activity activity) {
            this.mActivity = activity;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setOkListener(OnOkListener<BannedWarnPop> okListener) {
            this.okListener = okListener;
            return this;
        }

        public Builder setCancelListener(OnCancelListener<BannedWarnPop> cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public BannedWarnPop build() {
            return new BannedWarnPop(this);
        }
    }

    public interface OnOkListener<T> {
        void onOk(T pop, View view);
    }

    public interface OnCancelListener<T> {
        void onCancel(T pop, View view);
    }
}
