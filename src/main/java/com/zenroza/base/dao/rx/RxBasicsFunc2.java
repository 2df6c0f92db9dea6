/*
 * RxJava step that turns a response with code 200 into a single true value, and turns any other
 * code into an ApiException error carrying the response's code and message.
 */
package com.zenroza.base.dao.rx;

import com.zenroza.base.dao.exception.ApiException;
import com.zenroza.base.dao.po.BasicsResponse;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class RxBasicsFunc2<T> implements Function<BasicsResponse<T>, Observable<Boolean>> {
    @Override
    public Observable<Boolean> apply(BasicsResponse<T> result) throws Exception {

        if (result.getCode() == 200) {
            return Observable.just(true);
        }

        return Observable.error(new ApiException(result.getCode(), result.getMsg()));
    }
}
