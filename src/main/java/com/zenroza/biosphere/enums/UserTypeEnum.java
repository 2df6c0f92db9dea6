/*
 * Enumerates the three user types; each constant carries the integer code 1, 2 or 3, which
 * getUserType() returns.
 */
package com.zenroza.biosphere.enums;

public enum UserTypeEnum {
    /**
     * 普通用户
     */
    USER_NORMAL(1),
    /**
     * 注册用户
     */
    USER_USER_AUTH(2),
    /**
     * 老师认证
     */
    USER_TEACHER_AUTH(3);

    private Integer userType;

    UserTypeEnum(int userType) {
        this.userType = userType;
    }
    public Integer getUserType(){
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
