/*
 * RxJava step that passes a response through unchanged when its code is 0, and otherwise emits an
 * ApiException error carrying the response's code and message.
 */
package com.zenroza.base.dao.rx;

import com.zenroza.base.dao.exception.ApiException;
import com.zenroza.base.dao.po.BasicsResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class RxBasicsFunc4<T> implements Function<BasicsResponse<T>, Observable<BasicsResponse<T>>> {

    @Override
    public Observable<BasicsResponse<T>> apply(BasicsResponse<T> result) throws Exception {

        if (result.getCode() == 0) {
            return Observable.just(result);
        }

        return Observable.error(new ApiException(result.getCode(), result.getMsg()));
    }

}
