/*
 * Keeps the signed-in user's record as one JSON string under the preference key SP_USERINFO, with
 * field reads, field updates and a login check built on it. Every getter reparses the stored JSON
 * through getUserInfo. Every setter reads the record, changes one field and writes the whole
 * record back, so each call costs a full parse and serialize. clearUser overwrites the record with
 * an empty string rather than removing the key.
 */
package com.zenroza.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zenroza.base.bean.UserInfoBean;

/**
 * 从sp中获取用户信息
 */
public class UserUtil {
    /**
     * 获取用户token，登录才有
     */
    public static String getUserToken(Context context) {
        // Returns "" when no record is available, and isLogin treats that as signed out.
        UserInfoBean userInfoBean = getUserInfo(context);
        if (userInfoBean != null) {
            return userInfoBean.getToken();
        }
        return "";
    }

    /**
     * 获取用户id
     */
    public static int getUserId(Context context) {
        UserInfoBean userInfoBean = getUserInfo(context);
        if (userInfoBean != null) {
            return userInfoBean.getId();
        }
        // -1 marks that no user record could be read.
        return -1;
    }

    /**
     * 获取用户头像
     */
    public static String getHeadImage(Context context) {
        UserInfoBean userInfoBean = getUserInfo(context);
        if (userInfoBean != null) {
            return userInfoBean.getHeadImg();
        }
        return "";
    }

    /**
     * 获取用户类型
     */
    public static int getUserType(Context context) {
        UserInfoBean userInfoBean = getUserInfo(context);
        if (userInfoBean != null) {
            return userInfoBean.getUserType();
        }
        return -1;
    }

    /**
     * 获取保存的用户信息
     */
    public static UserInfoBean getUserInfo(Context context) {
        // Passing "" as the default makes SPUtils read the key as a String, and it returns "" when
        // nothing is stored yet.
        String userInfoJson = (String) SPUtils.getInstance().get(context, "SP_USERINFO", "");
        return GsonUtils.getInstance().fromJson(userInfoJson,UserInfoBean.class);
    }

    /***清除用户信息**/
    public static void clearUser(Context context) {
        SPUtils.getInstance().put(context, "SP_USERINFO", "");
    }

    /***判断用户是否登录**/
    public static boolean isLogin(Context context) {
        // Login is judged by the token alone: a stored record whose token is null or empty counts
        // as signed out.
        String token = getUserToken(context);
        return !TextUtils.isEmpty(token);
    }

    /***
     * 设置用户类型
     * */
    public static void setUserType(Context context, int type) {
        // Read-modify-write: the whole record is reloaded, one field is changed and the full
        // record is reserialized, so the other fields keep their stored values.
        UserInfoBean userInfoBean = getUserInfo(context);
        if(userInfoBean!=null){
            userInfoBean.setUserType(type);
        }
        SPUtils.getInstance().put(context, "SP_USERINFO",GsonUtils.getInstance().toJson(userInfoBean));
    }

    /***
     * 设置用户圈子
     * */
    public static void setCircle(Context context, int circleId) {
        UserInfoBean userInfoBean = getUserInfo(context);
        if(userInfoBean!=null){
            userInfoBean.setCircle(circleId);
        }
        SPUtils.getInstance().put(context, "SP_USERINFO",GsonUtils.getInstance().toJson(userInfoBean));
    }

    /***
     * 设置用户电话号码
     * */
    public static void setMobile(Context context, String mobile) {
        UserInfoBean userInfoBean = getUserInfo(context);
        if(userInfoBean!=null){
            userInfoBean.setMobile(mobile);
        }
        SPUtils.getInstance().put(context, "SP_USERINFO",GsonUtils.getInstance().toJson(userInfoBean));
    }

    /***
     * 设置用户标签
     * */
    public static void setUserLabel(Context context, String labels) {
        UserInfoBean userInfoBean = getUserInfo(context);
        if(userInfoBean!=null){
            userInfoBean.setUserLabel(labels);
        }
        SPUtils.getInstance().put(context, "SP_USERINFO",GsonUtils.getInstance().toJson(userInfoBean));
    }

    /***
     * 设置用户头像
     * */
    public static void setHeadImage(Context context, String url) {
        UserInfoBean userInfoBean = getUserInfo(context);
        if(userInfoBean!=null){
            userInfoBean.setHeadImg(url);
        }
        SPUtils.getInstance().put(context, "SP_USERINFO",GsonUtils.getInstance().toJson(userInfoBean));
    }

    /***
     * 设置用户信息
     * */
    public static void setUserInfo(Context context,UserInfoBean userInfoBean) {
        // Replaces the whole stored record. Fields missing from the given bean are not merged in
        // from the old one.
        SPUtils.getInstance().put(context, "SP_USERINFO",GsonUtils.getInstance().toJson(userInfoBean));
    }

}
