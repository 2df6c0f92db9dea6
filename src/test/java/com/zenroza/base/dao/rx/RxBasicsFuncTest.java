/*
 * Exercises the response checks directly through apply and also inside a flatMap chain, using
 * envelopes built by hand rather than taken from network answers.
 */
package com.zenroza.base.dao.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zenroza.base.dao.exception.ApiException;
import com.zenroza.base.dao.po.BaseResponse;
import com.zenroza.base.dao.po.BasicsResponse;

import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Test;

/**
 * The success rule every request goes through: 200 and 210 pass the answer on, any other code
 * fails the request with the server's code and message.
 */
public class RxBasicsFuncTest {

    /**
     * Builds an envelope through its setters; data may be null for the failure cases.
     */
    private static <T> BasicsResponse<T> response(int code, String msg, T data) {
        BasicsResponse<T> response = new BasicsResponse<>();
        response.setCode(code);
        response.setMsg(msg);
        response.setData(data);
        return response;
    }

    @Test
    public void codes200And210PassTheAnswerOn() throws Exception {
        for (int code : new int[]{200, 210}) {
            BasicsResponse<String> answer = response(code, "ok", "data");
            // apply returns an observable; test subscribes at once and records what it emits.
            TestObserver<BasicsResponse<String>> observer = new RxBasicsFunc1<String>().apply(answer).test();
            observer.assertNoErrors();
            observer.assertValueCount(1);
            // The same envelope object must come through, not a copy.
            assertSame(answer, observer.values().get(0));
        }
    }

    @Test
    public void otherCodesBecomeApiExceptionWithServerCodeAndMessage() throws Exception {
        // 0 and 201 are included to show that only 200 and 210 pass, not every 2xx code.
        for (int code : new int[]{0, 201, 400, 404, 500}) {
            TestObserver<BasicsResponse<String>> observer =
                    new RxBasicsFunc1<String>().apply(response(code, "server says no", null)).test();
            observer.assertNoValues();
            observer.assertError(ApiException.class);
            ApiException error = (ApiException) observer.errors().get(0);
            assertEquals(code, error.getCode());
            assertEquals("server says no", error.getMsg());
        }
    }

    @Test
    public void func1InAChainSkipsOnNextOnFailure() {
        // The same kind of failing envelope, pushed through flatMap, showing that the error ends
        // the stream without any value.
        TestObserver<BasicsResponse<String>> observer = Observable.just(response(500, "boom", "x"))
                .flatMap(new RxBasicsFunc1<>())
                .test();
        observer.assertNoValues();
        assertTrue(observer.errors().get(0) instanceof ApiException);
    }

    @Test
    public void func3HandsTheListOnAsBaseResponseUnderTheSameRule() throws Exception {
        List<String> items = Arrays.asList("a", "b");
        // Func3 turns an envelope whose data is a list into a BaseResponse that carries the same
        // code and list.
        TestObserver<BaseResponse<String>> ok = new RxBasicsFunc3<String>().apply(response(210, "ok", items)).test();
        ok.assertNoErrors();
        BaseResponse<String> list = ok.values().get(0);
        assertEquals(210, list.getCode());
        assertEquals(items, list.getData());

        // A 403 fails under the same rule even when a list is present.
        TestObserver<BaseResponse<String>> failed = new RxBasicsFunc3<String>().apply(response(403, "denied", items)).test();
        ApiException error = (ApiException) failed.errors().get(0);
        assertEquals(403, error.getCode());
        assertEquals("denied", error.getMsg());
    }
}
