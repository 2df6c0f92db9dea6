/*
 * Shows a full-screen popup with a title, a cancel button and a submit button, and reports taps to
 * an OnWornCallback. The constructor runs init, which inflates pop_worn, binds the annotated
 * views, wires both buttons to the callback and sizes the window. setButton and setTitle can
 * relabel it afterwards. setTitle turns the two bracketed agreement names in the title into
 * clickable spans that report through getAgreement. The callback may be null, in which case taps
 * do nothing.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.utils.ScreenUtils;

public class WornPopup extends PopupWindow {
    /**
     * Activity context
     */
    private final Activity mContext;
    /**
     * 布局view
     */
    private View view;
    /**
     * 回调
     */
    private final OnWornCallback mOnWornCallback;
    /**
     * Filled in init by ButterKnife.bind, so these fields can be used only once the constructor
     * has returned.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;

    public WornPopup(Activity mContext, OnWornCallback mOnWornCallback) {
        super(mContext);
        this.mContext = mContext;
        this.mOnWornCallback = mOnWornCallback;
        init();
    }


    /**
     * 初始化弹出框
     */
    private void init() {
        view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_worn, null);
        // This must run before the listeners below, because it is what sets tvCancel and tvSubmit;
        // without it they would be null.
        ButterKnife.bind(this, view);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnWornCallback != null) {
                    mOnWornCallback.cancel();
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnWornCallback != null) {
                    mOnWornCallback.submit();
                }
            }
        });
        setContentView(view);
        // 允许弹出窗体超出屏幕范围
        setClippingEnabled(false);
        setAnimationStyle(R.style.AppTheme);
        //设置弹出窗体的宽
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高 = 状态栏+ 屏幕高度+底部栏高度
        setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight(mContext)
            + ScreenUtils.getNavigationBarHeight(mContext));
        setFocusable(true);
        // The background is fully transparent, so only the inflated layout shows over the screen.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        // Every event returns true, whether it is an up event or not, so any touch landing on the
        // root view is consumed there.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = v.findViewById(R.id.llyt_pop).getTop();
                int bottom = v.findViewById(R.id.llyt_pop).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    return true;
                }
                return true;
            }
        });
    }

    /**
     * @param leftText  左边文字内容
     * @param rightText 右边文字内容
     */
    public void setButton(String leftText, String rightText) {
        tvCancel.setText(leftText);
        tvSubmit.setText(rightText);
    }

    /**
     * 文字可点击
     */
    public void setTitle(String text) {
        // The spans are built on the text the title already shows. It must contain both 《隐私政策》 and
        // 《用户协议》, or indexOf returns -1 and setSpan rejects the range.
        String mText = tvTitle.getText().toString();
        SpannableString ss = new SpannableString(mText);
        MyClickText sp1 = new MyClickText(mContext, 0);
        MyClickText sp2 = new MyClickText(mContext, 1);
        // Each marker is six characters including its brackets. For a title where 《隐私政策》 starts at
        // index 10, the span covers 10 to 16.
        ss.setSpan(sp1, mText.indexOf("《隐私政策》"), mText.indexOf("《隐私政策》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(sp2, mText.indexOf("《用户协议》"), mText.indexOf("《用户协议》") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTitle.setText(ss);
        // The transparent highlight hides the tap background, and LinkMovementMethod is what lets
        // the spans receive clicks.
        tvTitle.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //回调
    public interface OnWornCallback {
        //确认按钮
        void submit();

        //取消按钮
        void cancel();

        //获取协议
        void getAgreement(String key);
    }

    /**
     * 重写内部类 ClickableSpan
     */
    private class MyClickText extends ClickableSpan {

        private Context context;
        private int type = 0;

        /**
         * type picks the agreement: 0 marks the privacy span, and any other value marks the user
         * span.
         */
        public MyClickText(Activity context, int type) {
            this.context = context;
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Colours the span text with the theme colour and drops the default link underline.
            ds.setColor(ContextCompat.getColor(context, R.color.theme));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            // Maps type to the key passed to getAgreement: 0 gives privacy_agreement, and 1, used
            // for the user span, gives user_agreement.
            if (type == 0) {
                if (mOnWornCallback != null) {
                    mOnWornCallback.getAgreement("privacy_agreement");
                }
            } else {
                if (mOnWornCallback != null) {
                    mOnWornCallback.getAgreement("user_agreement");
                }
            }
        }
    }
}
