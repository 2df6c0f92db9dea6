/*
 * Declares three form-encoded POST requests: one asks for a verification code for a mobile number,
 * one changes the account's phone and one checks a new number. Each returns an RxJava Observable
 * of a BasicsResponse with an untyped Object payload. The two account calls send the token in a
 * user-token header, while the code request sends user_id as a form field instead.
 */
package com.zenroza.biosphere.api;

import com.zenroza.base.dao.po.BasicsResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ChangePhoneApi {

    //根据手机号码获取验证码
    @FormUrlEncoded
    @POST("v1/5b5bdc44796e8")
    Observable<BasicsResponse<Object>> getVerificationCode(@Field("mobile") String mobile,
                                                           @Field("type") String type,
                                                           @Field("is_test") String is_test,
                                                           @Field("user_id") String user_id);

    /**
     * Sends mobile, code, step and type as form fields in one body. As with every Retrofit RxJava
     * call here, nothing is sent until the Observable is subscribed.
     */
    @FormUrlEncoded
    @POST("v1/5d5f4c28b8636")
    Observable<BasicsResponse<Object>> changePhone(@Header("user-token") String token,
                                                   @Field("mobile") String mobile,
                                                   @Field("code") String code,
                                                   @Field("step") String step,
                                                   @Field("type") String type);

    @FormUrlEncoded
    @POST("v1/60f0f20509daf")
    Observable<BasicsResponse<Object>> verifyNewPhone(@Header("user-token") String token,
                                                      @Field("mobile") String mobile);
}
