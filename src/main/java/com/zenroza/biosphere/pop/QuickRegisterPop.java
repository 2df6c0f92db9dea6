/*
 * Login-or-register prompt whose tip text carries two tappable agreement titles and whose confirm
 * button closes the popup and then asks the listener to log in. initData builds the spannable tip,
 * makes it clickable and wires the buttons. Each MyClickText span maps its type to an Agreement
 * value and passes that string to getAgreement.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.databinding.PopQuickRegisterBinding;
import com.zenroza.biosphere.enums.Agreement;

public class QuickRegisterPop extends BasePopup {
    private PopQuickRegisterBinding binding;
    private ItemClickListener mListener;

    public void setListener(ItemClickListener listener) {
        mListener = listener;
    }

    public QuickRegisterPop(Activity mActivity) {
        super(mActivity, 4);
    }


    @Override
    protected void bindView() {
        binding= PopQuickRegisterBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        SpannableString spannableString=getSpannableString();
        binding.tvTips.setText(spannableString);
        // A transparent highlight stops the tapped span from flashing a background color.
        binding.tvTips.setHighlightColor(ContextCompat.getColor(mActivity,R.color.transparent));
        // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpans.
        binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvSignUpCancel.setOnClickListener(v -> {
            dismiss();
        });
        // dismiss runs first, so the listener is called with the popup already closing.
        binding.tvToSignUp.setOnClickListener(v -> {
            dismiss();
            if (mListener!=null){
                mListener.login();
            }
        });
    }

    private SpannableString getSpannableString() {
        // Span ranges are end-exclusive character offsets: 6 to 12 covers the first bracketed
        // title and 13 to 19 covers the second. Any change to this text needs both ranges
        // recomputed.
        SpannableString spannableString=new SpannableString("请阅读并同意《用户协议》和《隐私协议》，未注册的手机号验证成功后将自动注册");
        ClickableSpan clickText=new MyClickText(mActivity,0);
        ClickableSpan clickText1=new MyClickText(mActivity,1);
        //协议文字添加点击事件，前6个字符不可点击
        spannableString.setSpan(clickText1,6,12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickText,13,19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public interface ItemClickListener{
        void getAgreement(String agreement);
        void login();
    }
    /**
     * This is an inner class so onClick can reach mListener. Type 0 yields the privacy agreement
     * and any other value yields the user agreement, which is why clickText1 sits on the first
     * title.
     */
    private class MyClickText extends ClickableSpan {

        private final Context context;
        private final int type;

        public MyClickText(Activity mainActivity,int type) {
            context = mainActivity;
            this.type=type;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            //设置协议文字颜色
            ds.setColor(ContextCompat.getColor(context,R.color.theme));
            //不显示下划线
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            if(type==0){
                if (mListener!=null){
                    mListener.getAgreement(Agreement.PRIVACY_AGREEMENT.getAgreement());
                }
            }else {
                if (mListener!=null){
                    mListener.getAgreement(Agreement.USER_AGREEMENT.getAgreement());
                }
            }
        }
    }
}
