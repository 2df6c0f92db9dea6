/*
 * Generic two-button confirm dialog (type 4), put together through its nested Builder. The Builder
 * collects the texts and listeners, and the constructor copies them and then fills and wires the
 * views. Neither button closes the dialog on its own: each listener receives the popup so it can
 * dismiss it, and a button with no listener does nothing.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.zenroza.biosphere.databinding.PopCommonSureBinding;

public class CommonSurePop extends BasePopup {
    private PopCommonSureBinding binding;
    private OkClickListener<CommonSurePop> okListener;
    private CancelClickListener<CommonSurePop> cancelListener;

    private String okText;
    private String cancelText;
    private String content;

    /**
     * The builder values are copied only after super returns, because bindView runs inside the
     * super constructor; initView has to come after the copy so it sees the texts and listeners.
     */
    public CommonSurePop(Builder builder) {
        super(builder.context, 4);
        content = builder.content;
        okText = builder.okText;
        cancelText = builder.cancelText;
        okListener = builder.okListener;
        cancelListener = builder.cancelListener;
        initView();
    }

    @Override
    protected void bindView() {
        binding = PopCommonSureBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    /**
     * Centers on the activity's decor view, the same call showAtCenter() makes, so the inherited
     * dim applies.
     */
    public void show() {
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void initView() {
        binding.tvTitle.setText(content);
        binding.tvSure.setText(okText);
        binding.tvCancel.setText(cancelText);
        // No dismiss here: the cancel listener decides whether to close, using the popup passed to
        // it.
        binding.tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onCancel(this, v);
            }
        });
        binding.tvSure.setOnClickListener(v -> {
            if (okListener != null) {
                okListener.onOk(this, v);
            }
        });

    }


    public static class Builder {
        /**
         * Defaults used when a setter is not called: "确定" for OK, "取消" for cancel, and an empty
         * content string.
         */
        private String okText = "确定";
        private String cancelText = "取消";
        private String content = "";
        private OkClickListener<CommonSurePop> okListener;
        private CancelClickListener<CommonSurePop> cancelListener;
        private final Activity context;

        public Builder(Activity context) {
            this.context = context;
        }

        public Builder setOkListener(OkClickListener<CommonSurePop> okListener) {
            this.okListener = okListener;
            return this;
        }

        public Builder setCancelListener(CancelClickListener<CommonSurePop> cancelListener) {
            this.cancelListener = cancelListener;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setOkText(String okText) {
            this.okText = okText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /**
         * Each call builds a new popup from the builder's current values.
         */
        public CommonSurePop build() {
            return new CommonSurePop(this);
        }
    }

    public interface OkClickListener<T> {
        void onOk(T popWindow, View v);
    }

    public interface CancelClickListener<T> {
        void onCancel(T popWindow, View v);
    }
}
