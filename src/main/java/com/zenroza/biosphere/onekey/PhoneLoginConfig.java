/*
 * Sets up the one-key phone login page and the DingTalk and WeChat logins reached from it.
 * configAuthPage registers the page's event handler and adds a custom layout whose DingTalk and
 * WeChat icons follow hasDingTalk and hasWeChat. It also applies styling that adds the app's two
 * agreements to the privacy line. Icon taps go through onDingDingLogoClick and onWeChatLogoClick,
 * which read the helper's agreement checkbox before starting either third-party authorisation.
 * This class sends those requests but adds no handling of their results.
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
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.hjq.toast.ToastUtils;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.listener.MyUMAuthListener;
import com.zenroza.biosphere.view.common.WebViewActivity;
import com.zenroza.biosphere.view.login.AgreementActivity;
import com.zenroza.biosphere.wxapi.WXEntryActivity;
import com.zenroza.commoncore.utils.SoftInputUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一键手机快捷登录 UI配置实现类
 */
public class PhoneLoginConfig extends BaseUIConfig {

    /**
     * Both flags default to true, so the two-argument constructor shows both icons.
     */
    private boolean hasDingTalk = true;

    private boolean hasWeChat = true;

    public PhoneLoginConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    /**
     * The flags must be set before configAuthPage runs, because onViewCreated reads them when the
     * custom layout is built.
     */
    public PhoneLoginConfig(Activity activity, PhoneNumberAuthHelper authHelper, boolean hasDingTalk, boolean hasWeChat) {
        super(activity, authHelper);
        this.hasDingTalk = hasDingTalk;
        this.hasWeChat = hasWeChat;
    }

    @Override
    public void configAuthPage() {
        mAuthHelper.setUIClickListener((code, context, jsonString) -> {
            // Same parsing as the bind page: null for an empty string, an empty object for
            // malformed JSON.
            JSONObject jsonObject = null;
            try {
                if (!TextUtils.isEmpty(jsonString)) {
                    jsonObject = new JSONObject(jsonString);
                }
            } catch (JSONException exception) {
                jsonObject = new JSONObject();
            }
            switch (code) {
                //返回操作按钮点击时调用
                case "700000":
                    // Quits the page and finishes the host activity, whereas the custom iv_back
                    // below only quits the page.
                    mAuthHelper.quitLoginPage();
                    mActivity.finish();
                    break;
                //未勾选协议时提示
                case "700002":
                    if (jsonObject != null) {
                        // A missing key reads as false, so an empty object from bad JSON still
                        // shows the toast.
                        boolean isChecked = jsonObject.optBoolean("isChecked");
                        if (!isChecked) {
                            ToastUtils.show("请先阅读并同意有关协议");
                        }
                    }
                    break;
                //点击协议链接文字触发
                case "700004":
                    if (jsonObject != null) {
                        // optString returns an empty string for a missing name, so equals never
                        // sees null. The two names match setAppPrivacyOne and setAppPrivacyTwo
                        // below, whose URLs are empty, so those links open AgreementActivity with
                        // a key instead. Any other link opens its url in WebViewActivity.
                        if (jsonObject.optString("name").equals("《用户协议》")) {
                            AgreementActivity.start(mActivity, "user_agreement");
                        } else if (jsonObject.optString("name").equals("《隐私协议》")) {
                            AgreementActivity.start(mActivity, "privacy_agreement");
                        } else {
                            String url = jsonObject.optString("url");
                            if (!TextUtils.isEmpty(url)) {
                                WebViewActivity.start(mActivity, url);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        });

        //自定义授权页视图
        mAuthHelper.removeAuthRegisterXmlConfig();
        // Clears custom views registered earlier on this helper so only this layout's views are
        // added.
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removePrivacyAuthRegisterViewConfig();
        mAuthHelper.addAuthRegisterXmlConfig(
                new AuthRegisterXmlConfig.Builder()
                        .setLayout(R.layout.view_other_login_method, new AbstractPnsViewDelegate() {
                            @Override
                            public void onViewCreated(View view) {
                                ImageView ivBack = (ImageView) view.findViewById(R.id.iv_back);
                                ImageView ivDingding = view.findViewById(R.id.iv_dingding);
                                ImageView ivWechat = view.findViewById(R.id.iv_wechat);
                                TextView tvMsgLogin = view.findViewById(R.id.tv_msg_login);
                                View llOtherWayIcon = view.findViewById(R.id.ll_other_way_icon);
                                View llOtherWay = view.findViewById(R.id.ll_other_way);
                                // Example: with hasDingTalk true and hasWeChat false, both
                                // containers and the DingTalk icon show and the WeChat icon is
                                // GONE. With both false, the two containers are hidden along with
                                // the icons inside them.
                                if (hasDingTalk || hasWeChat) {
                                    llOtherWay.setVisibility(View.VISIBLE);
                                    llOtherWayIcon.setVisibility(View.VISIBLE);
                                    if (hasDingTalk) {
                                        ivDingding.setVisibility(View.VISIBLE);
                                    } else {
                                        ivDingding.setVisibility(View.GONE);
                                    }
                                    if (hasWeChat) {
                                        ivWechat.setVisibility(View.VISIBLE);
                                    } else {
                                        ivWechat.setVisibility(View.GONE);
                                    }
                                } else {
                                    llOtherWay.setVisibility(View.GONE);
                                    llOtherWayIcon.setVisibility(View.GONE);
                                }
                                ivBack.setOnClickListener(new FastClickListener() {
                                    @Override
                                    protected void onClick() {
                                        mAuthHelper.quitLoginPage();
                                    }
                                });
                                // The icons call the overridable hooks rather than loginByDD or
                                // loginByWx directly, so the checkbox check in those hooks runs
                                // before any third-party request.
                                ivDingding.setOnClickListener(new FastClickListener() {
                                    @Override
                                    protected void onClick() {
                                        PhoneLoginConfig.this.onDingDingLogoClick();
                                    }
                                });
                                ivWechat.setOnClickListener(new FastClickListener() {
                                    @Override
                                    protected void onClick() {
                                        PhoneLoginConfig.this.onWeChatLogoClick();
                                    }
                                });
                                // Like iv_back, this text only quits the auth page and leaves the
                                // activity open.
                                tvMsgLogin.setOnClickListener(new FastClickListener() {
                                    @Override
                                    protected void onClick() {
                                        mAuthHelper.quitLoginPage();
                                    }
                                });
                            }
                        }).build()
        );

        //授权页UI设置
        Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_launcher);
        Drawable loginButtonBackground = ContextCompat.getDrawable(mContext, R.drawable.bg_common_button);
        Drawable backIcon = ContextCompat.getDrawable(mContext, R.mipmap.ic_back_black);// 返回按钮图标
        Drawable drawableNo = ContextCompat.getDrawable(mContext, R.mipmap.icon_agree_no);
        Drawable drawableYes = ContextCompat.getDrawable(mContext, R.mipmap.icon_agree_yes);
        // The agreement links share the colour #2b98fa. Offsets match the bind page: logo 64,
        // slogan 192, number 240 and button 304 dp.
        AuthUIConfig authUIConfig = new AuthUIConfig.Builder()
                .setPrivacyBefore("我已阅读并同意") // 协议一条款前文字
                .setPrivacyEnd("，未注册的手机号验证成功后将自动注册")
                .setAppPrivacyOne("《用户协议》", "")
                .setAppPrivacyTwo("《隐私协议》", "")
                .setPrivacyOneColor(Color.parseColor("#2b98fa"))
                .setPrivacyTwoColor(Color.parseColor("#2b98fa"))
                .setPrivacyOperatorColor(Color.parseColor("#2b98fa"))
                .setPrivacyTextSize(12)
                .setProtocolGravity(Gravity.LEFT) // 协议文字对齐方式
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setNumberTextSpace(0.2F)
                .setLogBtnToastHidden(true) // log btn 点击tips隐藏
                .setNavHidden(true)
                .setStatusBarColor(Color.WHITE)  // 状态栏颜色
                .setLightColor(true)
                .setWebNavReturnImgDrawable(backIcon)
                .setWebNavColor(Color.WHITE)
                .setWebNavTextColor(Color.BLACK)
                .setWebHiddeProgress(true)
                .setSloganTextSizeDp(16)
                .setLogoImgDrawable(drawable)// 标题图片
                .setLogoOffsetY(64)   // 标题Image  dp
                .setSloganOffsetY(192)   // 标语纵向偏移 dp
                .setNumFieldOffsetY(240)
                .setLogBtnOffsetY(304)
                .setLogBtnBackgroundDrawable(loginButtonBackground) // 按钮背景
                .setUncheckedImgDrawable(drawableNo)
                .setCheckedImgDrawable(drawableYes)
                .setSwitchAccHidden(true) // 更换其它方式隐藏
                .create();
        mAuthHelper.setAuthUIConfig(authUIConfig);
    }

    @Override
    public void onDingDingLogoClick() {
        // Reads the auth page's agreement checkbox; when it is unchecked, only the tip is shown
        // and no login starts.
        if (!mAuthHelper.queryCheckBoxIsChecked()) {
            showLoginTip();
        } else {
            loginByDD();
        }
    }

    @Override
    public void onWeChatLogoClick() {
        if (!mAuthHelper.queryCheckBoxIsChecked()) {
            showLoginTip();
        } else {
            loginByWx();
        }
    }

    /**
     * 提示先同意协议
     */
    private void showLoginTip() {
        // The tip names both app agreements, matching the two entries added to the privacy line in
        // configAuthPage.
        Toast.makeText(mContext.getApplicationContext(), "请先阅读并同意《用户协议》和《隐私协议》", Toast.LENGTH_SHORT).show();
    }

    /**
     * 微信授权登录
     */
    private void loginByWx() {
        // Set before any check, so the static field holds 1 even when WeChat is missing and
        // nothing is sent.
        WXEntryActivity.authType = 1;
        SoftInputUtils.hideSoftInput(mActivity);
        UMShareAPI umShareApi = UMShareAPI.get(mActivity);
        // When WeChat is missing, the method returns after the toast, before the share config is
        // changed.
        boolean isWechatInstall = umShareApi.isInstall(mActivity, SHARE_MEDIA.WEIXIN);
        if (!isWechatInstall) {
            Toast.makeText(mContext.getApplicationContext(), "请先安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        // 授权时获取用户信息
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        // The config goes onto the UMShareAPI instance before the delete and fetch calls below, so
        // both run with it.
        umShareApi.setShareConfig(config);
        // 已授权时先删除旧授权
        if (umShareApi.isAuthorize(mActivity, SHARE_MEDIA.WEIXIN)) {
            // getPlatformInfo is called right after this without waiting for the delete to finish,
            // so the two requests start back to back.
            umShareApi.deleteOauth(mActivity, SHARE_MEDIA.WEIXIN, new MyUMAuthListener() {});
        }
        // The anonymous subclass overrides nothing, so MyUMAuthListener's own methods receive the
        // authorisation result.
        umShareApi.getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, new MyUMAuthListener() {});
    }

    /**
     * 钉钉授权登录
     */
    private void loginByDD() {
        //应用唯一标识
        IDDShareApi mIDDShareApi = DDShareApiFactory.createDDShareApi(mActivity, "YOUR_DINGTALK_APP_ID", false);
        //判断手机是否安装钉钉
        if (!mIDDShareApi.isDDAppInstalled(mActivity)) {
            // Without DingTalk installed, the method stops after the toast and sends nothing.
            Toast.makeText(mContext.getApplicationContext(), "请先安装钉钉客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        //授权登录请求
        SendAuth.Req req = new SendAuth.Req();
        //授权作用域
        req.scope = "sns_login";
        //请求方状态信息，授权完成后原样返回
        req.state = "test";
        // Compares the API level this request needs with the one the installed DingTalk supports.
        // When the request needs more, it toasts and returns, so sendReq runs only on a client
        // that supports it.
        if (req.getSupportVersion() > mIDDShareApi.getDDSupportAPI()) {
            Toast.makeText(mContext.getApplicationContext(), "钉钉版本过低，不支持登录授权", Toast.LENGTH_SHORT).show();
            return;
        }
        // The call only sends the request; nothing in this method waits for DingTalk's reply.
        mIDDShareApi.sendReq(req);
    }
}
