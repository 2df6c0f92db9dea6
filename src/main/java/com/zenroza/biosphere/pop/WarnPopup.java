/*
 * Full-screen warning popup built directly on PopupWindow, with cancel and submit buttons and a
 * title whose policy names can be tapped. All user actions go to the OnWarnCallback. The buttons
 * call cancel or submit without dismissing anything here, and the title links call getAgreement
 * with the matching Agreement value. setTitle must be called separately to turn the links on.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.databinding.PopWarnBinding;
import com.zenroza.biosphere.enums.Agreement;
import com.zenroza.commoncore.utils.ScreenUtils;

public class WarnPopup extends PopupWindow {
    private PopWarnBinding binding;

    public interface OnWarnCallback {
        void cancel();

        void submit();

        void getAgreement(String agreement);
    }

    private final OnWarnCallback mOnWarnCallback;

    private final Activity mContext;

    public WarnPopup(Activity context, OnWarnCallback onWarnCallback) {
        super(context);
        mContext = context;
        mOnWarnCallback = onWarnCallback;
        init();
    }

    private void init() {
        binding = PopWarnBinding.inflate(LayoutInflater.from(mContext));
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(v -> {
            if (mOnWarnCallback != null) {
                mOnWarnCallback.cancel();
            }
        });
        binding.tvSubmit.setOnClickListener(v -> {
            if (mOnWarnCallback != null) {
                mOnWarnCallback.submit();
            }
        });
        // Clipping is off and the height adds the status and navigation bar heights to the screen
        // height, so the popup can cover the whole display, bars included.
        setClippingEnabled(false);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ScreenUtils.getScreenHeight(mContext) + ScreenUtils.getStatusHeight(mContext) + ScreenUtils.getNavigationBarHeight(mContext));
        // Focusable with a transparent background; the root's touch listener consumes every touch
        // that misses the buttons.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        binding.getRoot().setOnTouchListener((v, event) -> true);
    }

    /**
     * Reads the title text already in the layout and makes both bracketed titles clickable. Each
     * title is six characters including its brackets, which is why 6 is added. The text must
     * contain both phrases, otherwise indexOf returns -1 and setSpan gets an invalid range.
     */
    public void setTitle() {
        String nav = binding.tvTitle.getText().toString();
        SpannableString str = new SpannableString(nav);
        MyClickText myClickText1 = new MyClickText(mContext, 0);
        MyClickText myClickText2 = new MyClickText(mContext, 1);
        str.setSpan(myClickText1, nav.indexOf("《隐私政策》"), nav.indexOf("《隐私政策》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(myClickText2, nav.indexOf("《用户协议》"), nav.indexOf("《用户协议》") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvTitle.setText(str);
        // The transparent highlight hides the press background on a tapped link, and
        // LinkMovementMethod is what delivers taps to the spans.
        binding.tvTitle.setHighlightColor(ContextCompat.getColor(mContext, R.color.transparent));
        binding.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * Link span: type 0 requests the privacy agreement and any other type the user agreement. It
     * is drawn in the theme color without an underline.
     */
    private class MyClickText extends ClickableSpan {
        private final Context context;
        private final int type;

        public MyClickText(Activity mainActivity, int type) {
            context = mainActivity;
            this.type = type;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(context, R.color.theme));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (type == 0) {
                if (mOnWarnCallback != null) {
                    mOnWarnCallback.getAgreement(Agreement.PRIVACY_AGREEMENT.getAgreement());
                }
            } else {
                if (mOnWarnCallback != null) {
                    mOnWarnCallback.getAgreement(Agreement.USER_AGREEMENT.getAgreement());
                }
            }
        }
    }

}
