/*
 * Collects app-wide constants: login, share and crash-report app keys, string keys for events
 * passed between screens, pay-type codes, and request or result codes.
 */
package com.zenroza.biosphere.constants;

/**
 * 自定义常量
 */
public class Constants {
    public static final String  WX_APP_ID= "YOUR_WX_APP_ID";//微信appid
    public static final String  WX_APP_KEY= "YOUR_WX_APP_KEY";//微信appkey
    public static final String  QQ_APP_ID= "YOUR_QQ_APP_ID";//QQ appid
    public static final String  QQ_APP_KEY= "YOUR_QQ_APP_KEY";//QQ appkey
    public static final String  SINA_APP_ID= "YOUR_SINA_APP_ID";//新浪 appid
    public static final String  SINA_APP_KEY= "YOUR_SINA_APP_KEY";//新浪 appkey
    public static final String  SINA_REDIRECT_URL="https://sns.whalecloud.com/sina2/callback";//新浪回调地址
    public static final String UM_APP_KEY = "YOUR_UM_APP_KEY";//应用key



    public static final String  LOGIN_SUCCESS = "login_success";//登录成功传递


    public static final String AGREE = "1";

    public static final String DD_APP_ID = "YOUR_DD_APP_ID";

    // bugly 的appId
    public static final String CRASH_REPORT_APP_ID = "YOUR_CRASH_REPORT_APP_ID";

    public static final String IS_JUST_REGISTER = "is_just";

    public static final String WX_PAY_SUCCESS = "wx_pay_success";

    public static final String WX_PAY_CANCEL = "wx_pay_cancel";


    /**
     * Pay-type codes: WECHAT is 1 and ALIPAY is 2. They must stay distinct so that code branching
     * on the pay type picks exactly one channel.
     */
    public static final int WECHAT = 1;

    public static final int ALIPAY = 2;
    /*登录成功回调*/
    public static final int RESULT_LOGIN_SUCCESS = 1002;//登录界面与登陆之前界面的请求返回码
    public static final String PUBLISH_SUCCESS = "publish_success";

    /*绑定手机号成功的状态码*/
    public static final int BIND_PHONE_SUCCESS = 1012;
    /*绑定手机号失败的状态码*/
    public static final int BIND_PHONE_FAILURE = 1013;
}
