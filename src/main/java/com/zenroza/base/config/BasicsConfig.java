/*
 * Shared constants for the base layer: preference keys for the token and the user record, the
 * fallback code RxBasicsObserver reports for local failures, and the event it posts on the bus for
 * API codes 400 and 404.
 */
package com.zenroza.base.config;

/*
 *  项目配置
 */
public class BasicsConfig {
    public static final String BASICS_CONFIG_SP_NAME = ""; // SP 存储文件名

    public static final int BASICS_CONFIG_ERROR_CODE = 0; // 通用内部异常设置Code

    public static final String SP_TOKEN = "SP_TOKEN";
    public static final String SP_USERINFO = "SP_USERINFO";

    public static class TokenOverdueBean{
        public int code;
        public String msg;

        public TokenOverdueBean(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }
}
