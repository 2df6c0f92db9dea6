/*
 * Sets up the one-key page used to bind a phone number. configAuthPage registers a handler for the
 * page's built-in events and clears the custom views registered on this helper. It then adds a
 * layout whose back and alternative-bind views close the page, and builds and applies the page
 * styling. All of this goes through the shared mAuthHelper, so it only shapes the page that this
 * helper later shows.
 */
package com.zenroza.biosphere.onekey;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.view.common.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定手机界面 UI配置实现类
 */
public class BindPhoneConfig extends BaseUIConfig {

    public BindPhoneConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void configAuthPage() {
        mAuthHelper.setUIClickListener((code, context, jsonString) -> {
            // jsonObject stays null for a null or empty string and becomes an empty object for
            // malformed JSON, so each case below must handle both.
            JSONObject jsonObject = null;
            try {
                if (!TextUtils.isEmpty(jsonString)) {
                    jsonObject = new JSONObject(jsonString);
                }
            } catch (JSONException exception) {
                jsonObject = new JSONObject();
            }
            switch (code) {
                // 返回操作按钮点击时调用
                case "700000":
                    // Besides closing the page this finishes the hosting activity, unlike the
                    // custom iv_back view, which only quits the page.
                    mAuthHelper.quitLoginPage();
                    mActivity.finish();
                    break;
                // 未勾选协议时提示
                case "700002":
                    if (jsonObject != null) {
                        // optBoolean returns false for a missing key. So malformed JSON (an empty
                        // object) shows the toast, while an empty string (a null object) shows
                        // nothing.
                        boolean isChecked = jsonObject.optBoolean("isChecked");
                        if (!isChecked) {
                            ToastUtils.show("请先阅读并同意有关协议");
                        }
                    }
                    break;
                // 点击协议链接文字触发
                case "700004":
                    if (jsonObject != null) {
                        // optString yields an empty string for a missing key, so the isEmpty check
                        // skips opening a page when no url came back.
                        String url = jsonObject.optString("url");
                        if (!TextUtils.isEmpty(url)) {
                            WebViewActivity.start(mActivity, url);
                        }
                    }
                    break;
                default:
                    break;
            }
        });

        // 自定义授权页视图
        mAuthHelper.removeAuthRegisterXmlConfig();
        // All four registered view lists are cleared first, so no custom views added earlier on
        // this helper stay next to the layout below.
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removePrivacyAuthRegisterViewConfig();
        mAuthHelper.removePrivacyRegisterXmlConfig();

        // onViewCreated receives the inflated view_other_bind_method layout, so iv_back and
        // tv_msg_bind must exist in it or the setOnClickListener calls throw on null.
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.view_other_bind_method, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // 返回按钮与其他绑定方式均退出授权页
                        ImageView ivBack = (ImageView) view.findViewById(R.id.iv_back);
                        TextView tvMsgBind = view.findViewById(R.id.tv_msg_bind);
                        // Both handlers are FastClickListener subclasses, so repeat taps within
                        // 1500 ms after an accepted tap are ignored.
                        ivBack.setOnClickListener(new FastClickListener() {
                            @Override
                            protected void onClick() {
                                mAuthHelper.quitLoginPage();
                            }
                        });

                        tvMsgBind.setOnClickListener(new FastClickListener() {
                            @Override
                            protected void onClick() {
                                mAuthHelper.quitLoginPage();
                            }
                        });
                    }
                }).build()
        );

        // 授权页UI设置
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_launcher);
        Drawable loginButtonBackground = ContextCompat.getDrawable(mContext, R.drawable.bg_common_button);
        Drawable backIcon = ContextCompat.getDrawable(mContext, R.mipmap.ic_back_black);// 返回按钮图标
        Drawable drawableNo = ContextCompat.getDrawable(mContext, R.mipmap.icon_agree_no);
        Drawable drawableYes = ContextCompat.getDrawable(mContext, R.mipmap.icon_agree_yes);
        // Vertical offsets in dp: logo 64, slogan 192, number 240, button 304. That puts the
        // number field 48 dp under the slogan and the button 64 dp under the number. With the
        // login button's own tip hidden, the 700002 handler above supplies the agreement prompt.
        AuthUIConfig authUIConfig = new AuthUIConfig.Builder()
                .setPrivacyBefore("我已阅读并同意") // 协议一条款前文字
                .setPrivacyTextSize(12)  // 协议一条款文字尺寸
                .setProtocolGravity(Gravity.LEFT) // 协议文字对齐方式
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setNumberTextSpace(0.2F)
                .setLogBtnToastHidden(true) // log btn 点击tips隐藏
                .setNavHidden(true)
                .setBottomNavColor(0)
                .setNavColor(Color.WHITE)
                .setStatusBarColor(Color.WHITE)  // 状态栏颜色
                .setLightColor(true)
                .setWebNavReturnImgDrawable(backIcon)
                .setWebNavColor(Color.WHITE)
                .setWebNavTextColor(Color.BLACK)
                .setWebViewStatusBarColor(Color.WHITE)
                .setWebHiddeProgress(true)
                .setSloganTextSizeDp(16)
                .setLogoImgDrawable(drawable)// 标题图片
                .setLogBtnText("一键绑定")// 按钮文字
                .setLogoOffsetY(64)   // 标题Image  dp
                .setSloganOffsetY(192)   // 标语纵向偏移 dp
                .setNumFieldOffsetY(240)
                .setLogBtnOffsetY(304)
                .setSwitchAccHidden(true) // 更换其它方式隐藏
                .setLogBtnBackgroundDrawable(loginButtonBackground) // 按钮背景
                .setUncheckedImgDrawable(drawableNo)
                .setCheckedImgDrawable(drawableYes)
                .create();
        // Applies the built style to the same helper that received the click listener and the
        // custom layout earlier in this method.
        mAuthHelper.setAuthUIConfig(authUIConfig);
    }
}
