/*
 * Declares a single form-encoded POST that fetches question data for a category and a question
 * type.
 */
package com.zenroza.biosphere.api;

import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.biosphere.bean.QuestionBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TestApi {
    /**
     * Emits one BasicsResponse whose payload is a list of QuestionBean, and no user-token header
     * is sent with this request.
     */
    @FormUrlEncoded
    @POST("v1/5f9009994e551")
    Observable<BasicsResponse<List<QuestionBean>>> getTestData(
                                           @Field("cate_id") String cate_id,
                                           @Field("question_type") String question_type);
}
