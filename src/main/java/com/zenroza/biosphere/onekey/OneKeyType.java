/*
 * Selects which page configuration BaseUIConfig.init builds: phone binding or login.
 */
package com.zenroza.biosphere.onekey;

public enum OneKeyType {

    /**
     * 绑定手机号
     */
    BIND_PHONE,

    /**
     * 一键手机快捷登录
     */
    PHONE_LOGIN;
}
