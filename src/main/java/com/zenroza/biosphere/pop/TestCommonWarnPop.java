/*
 * Warning dialog with a title, a description and OK/cancel buttons, built through Builder and
 * filled in once by the constructor. An empty title or description keeps the layout's own text,
 * while empty button labels fall back to 确定 and 取消. Button taps go to OnItemClickListener together
 * with the popup, and nothing here dismisses it, so closing is left to the listener.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.zenroza.biosphere.databinding.PopTestCommonWarnBinding;
import com.zenroza.biosphere.listener.FastClickListener;

/**
 * 考试过程中通用使用警告提示框
 */
public class TestCommonWarnPop extends BasePopup {
    private PopTestCommonWarnBinding binding;
    private final String titleText;
    private final String descText;
    private OnItemClickListener listener;
    private final String okText;
    private final String cancelText;

    /**
     * Returns this so the call can be chained after build().
     */
    public TestCommonWarnPop setListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public TestCommonWarnPop(Builder builder) {
        super(builder.mActivity, 4);
        titleText = builder.titleText;
        descText = builder.descText;
        okText = builder.okText;
        cancelText = builder.cancelText;
        // Reads the fields copied just above and the binding set during super, so it must stay
        // after both.
        initMyView();
    }

    private void initMyView() {
        if(!TextUtils.isEmpty(titleText)){
            binding.tvTitle.setText(titleText);
        }
        if(!TextUtils.isEmpty(descText)){
            binding.tvDesc.setText(descText);
        }
        if(!TextUtils.isEmpty(okText)){
            binding.tvOk.setText(okText);
        }else{
            binding.tvOk.setText("确定");
        }
        if(!TextUtils.isEmpty(cancelText)){
            binding.tvCancel.setText(cancelText);
        }else{
            binding.tvCancel.setText("取消");
        }
        // The tap is delivered through FastClickListener's onClick, and the popup stays open
        // unless the listener closes it.
        binding.tvOk.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (listener != null) {
                    listener.onOkClick(TestCommonWarnPop.this);
                }
            }
        });
        binding.tvCancel.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (listener != null) {
                    listener.onCancelClick(TestCommonWarnPop.this);
                }
            }
        });
    }

    @Override
    protected void bindView() {
        binding = PopTestCommonWarnBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    public interface OnItemClickListener {
        /**
         * Both callbacks receive the popup as BasePopup, so the listener can dismiss it.
         */
        void onOkClick(BasePopup popup);

        void onCancelClick(BasePopup popup);
    }

    public static class Builder {
        private final Activity mActivity;
        private final String titleText;
        private final String descText;
        private String okText;
        private String cancelText;

        /**
         * The three-argument form leaves okText and cancelText null, so the default labels are
         * used.
         */
        public Builder(
                Activity mActivity,
                String titleText,
                String descText
        ) {
            this.mActivity = mActivity;
            this.titleText = titleText;
            this.descText = descText;
        }

        public Builder(
                Activity mActivity,
                String titleText,
                String descText,
                String okText,
                String cancelText
        ) {
            this.mActivity = mActivity;
            this.titleText = titleText;
            this.descText = descText;
            this.okText = okText;
            this.cancelText = cancelText;
        }

        /**
         * Each call creates a new popup from the builder's current values.
         */
        public TestCommonWarnPop build() {
            return new TestCommonWarnPop(this);
        }

    }


}
