/*
 * Sits in a flatMap between the parsed envelope and the subscriber, and either fails the stream or
 * re-wraps the answer with the same code and msg.
 */
package com.zenroza.base.dao.rx;

import com.zenroza.base.dao.exception.ApiException;
import com.zenroza.base.dao.po.BaseResponse;
import com.zenroza.base.dao.po.BasicsResponse;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * For answers whose data is a list: the same success rule as RxBasicsFunc1 (200 and 210 pass),
 * and the answer is handed on as a BaseResponse of the list's items. Any other code becomes an
 * ApiException with the server's code and message.
 */
public class RxBasicsFunc3<T> implements Function<BasicsResponse<List<T>>, Observable<BaseResponse<T>>> {

    @Override
    public Observable<BaseResponse<T>> apply(BasicsResponse<List<T>> result) throws Exception {
        // Example: code 210 goes on just like 200, while code 500 gives an error carrying 500 and
        // the server's msg, and its data is dropped.
        if (result.getCode() != 200 && result.getCode() != 210) {
            return Observable.error(new ApiException(result.getCode(), result.getMsg()));
        }
        // A null data list still passes on success, so subscribers may receive a BaseResponse
        // whose getData is null.
        return Observable.just(new BaseResponse<>(result.getCode(), result.getMsg(), result.getData()));
    }
}
