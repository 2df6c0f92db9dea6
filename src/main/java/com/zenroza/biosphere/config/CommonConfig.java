/*
 * Shared constants: int request and result codes, string keys naming app events, and two
 * payment-method ids.
 */
package com.zenroza.biosphere.config;

public class CommonConfig {

    public static final String DD_APP_ID = "YOUR_DD_APP_ID";

    // 登录页请求码
    public static final int LOGIN_REQUEST = 1000;

    // 登录成功消息
    public static final String LOGIN_SUCCESS = "login_success";

    // 编辑频道成功
    public static final String EDIT_CHANNEL_SUCCESS = "edit_channel_success";

    // 编辑信息成功
    public static final String EDIT_INFO_SUCCESS = "edit_info_success";

    // 点赞状态改变
    public static final String CHANGE_LIKE_SUCCESS = "change_like_success";

    // 发布成功
    public static final String PUBLISH_SUCCESS = "publish_success";

    public static final int RESULT_LOGIN_SUCCESS = 1002;

    public static final int REGISTER_SUCCESS = 1003;// 注册成功

    /**
     * Equal to TO_SEND_VIDEO (1008), so any comparison against one constant also matches the
     * other.
     */
    public static final int BACK_VIDEO = 1008;
    public static final int BIND_PHONE_SUCCESS = 1012;//绑定手机成功
    public static final int BIND_PHONE_FAILURE = 1013;//绑定手机失败
    public static final int TO_BIND_PHONE = 1011;//去绑定手机

    public static final int TO_EDIT_CHANNEL = 1010;//去编辑频道

    public static final int TO_SEND_VIDEO = 1008;//去发布视频

    /**
     * Boxed Integer, so equals() compares the value, while == compares references and holds here
     * only because values from -128 to 127 are cached.
     */
    public static final Integer WECHAT = 1;//微信

    public static final Integer ALIPAY = 2;//支付宝

}
