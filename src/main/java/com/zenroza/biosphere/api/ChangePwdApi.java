/*
 * Declares one form-encoded POST that sets a new login password, authorised by the user-token
 * header.
 */
package com.zenroza.biosphere.api;

import com.zenroza.base.dao.po.BasicsResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ChangePwdApi {

    //设置登录新密码
    @FormUrlEncoded
    @POST("v1/5da9ab4c4c7af")
    Observable<BasicsResponse<Object>> changePwd(@Header("user-token") String token,
                                                 @Field("security_code") String security_code,
                                                 @Field("password_code") String password_code,
                                                 @Field("password") String password);
}
