/*
 * Base for the one-key auth page setups. init picks the subclass for an OneKeyType, and the
 * constructor stores the activity, its application context and the auth helper. Each subclass's
 * configAuthPage then applies its page settings to that helper, and subclasses may override the
 * two logo-click hooks, which do nothing here.
 */
package com.zenroza.biosphere.onekey;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 一键登录页 UI 配置基类
 */
public abstract class BaseUIConfig {

    public Context mContext;
    public Activity mActivity;
    public PhoneNumberAuthHelper mAuthHelper;

    /**
     * A null type makes the switch throw NullPointerException. This overload builds
     * PhoneLoginConfig with both flags left true.
     */
    public static BaseUIConfig init(OneKeyType type, Activity activity, PhoneNumberAuthHelper helper) {
        BaseUIConfig baseUIConfig = null;
        switch (type) {
            case BIND_PHONE:
                baseUIConfig = new BindPhoneConfig(activity, helper);
                break;
            case PHONE_LOGIN:
                baseUIConfig = new PhoneLoginConfig(activity, helper);
                break;
        }
        return baseUIConfig;
    }

    /**
     * hasDingTalk and hasWeChat reach only PhoneLoginConfig; BIND_PHONE ignores them.
     */
    public static BaseUIConfig init(OneKeyType type, Activity activity, PhoneNumberAuthHelper helper, boolean hasDingTalk, boolean hasWeChat) {
        BaseUIConfig baseUIConfig = null;
        switch (type) {
            case BIND_PHONE:
                baseUIConfig = new BindPhoneConfig(activity, helper);
                break;
            case PHONE_LOGIN:
                baseUIConfig = new PhoneLoginConfig(activity, helper, hasDingTalk, hasWeChat);
                break;
        }
        return baseUIConfig;
    }

    public BaseUIConfig(final Activity activity, PhoneNumberAuthHelper authHelper) {
        this.mActivity = activity;
        // Subclasses load their drawables from this application context.
        this.mContext = mActivity.getApplicationContext();
        this.mAuthHelper = authHelper;
    }

    public abstract void configAuthPage();

    public void quitLoginPage() {
        mAuthHelper.quitLoginPage();
    }

    public void onDingDingLogoClick() {

    }

    public void onWeChatLogoClick() {

    }
}
