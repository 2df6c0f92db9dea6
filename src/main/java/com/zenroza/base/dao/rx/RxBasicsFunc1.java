/*
 * Turns each BasicsResponse into an Observable, a signature that fits flatMap. Codes 200 and 210
 * pass through unchanged; any other code becomes an ApiException carrying the server's code and
 * message.
 */
package com.zenroza.base.dao.rx;

import com.zenroza.base.dao.exception.ApiException;
import com.zenroza.base.dao.po.BasicsResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 基础操作封装
 * 先统一处理接口数据 然后在 RxBasicsObserver 中解析返回所需数据
 */
public class RxBasicsFunc1<T> implements Function<BasicsResponse<T>, Observable<BasicsResponse<T>>> {

    @Override
    public Observable<BasicsResponse<T>> apply(BasicsResponse<T> TBasicsResponse) throws Exception {
        // 请求服务器返回的code不是200或210时 直接抛出异常 走返回的error
        if (TBasicsResponse.getCode()!=200&&TBasicsResponse.getCode()!=210) {
            // Example: code 400 becomes ApiException(400, msg), which RxBasicsObserver then posts
            // on the bus instead of showing a toast.
            return  Observable.error(new ApiException(TBasicsResponse.getCode(), TBasicsResponse.getMsg()));
        }
        // 返回正常的数据
        return Observable.just(TBasicsResponse);
    }
}
