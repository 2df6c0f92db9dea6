/*
 * Checks how RxBasicsObserver.onError sorts ApiException codes by feeding errors into an anonymous
 * observer whose error() only records calls, while a listener on RxBus collects any
 * TokenOverdueBean. Each test compares what reached the bus with what reached error(). The bus
 * listener is set up before each test and disposed after it, so one test's listener does not keep
 * collecting into a list the next test never reads.
 */
package com.zenroza.base.dao.rx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenroza.base.config.BasicsConfig;
import com.zenroza.base.dao.exception.ApiException;
import com.zenroza.commoncore.utils.RxBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * An expired login (API code 400 or 404) is not shown to the screen: it is posted on RxBus as a
 * TokenOverdueBean, which App answers with its login dialog. Other codes reach error().
 */
public class RxBasicsObserverTest {

    /**
     * Beans in arrival order; the first test reads index 0 for the 400 error and index 1 for the
     * 404 error.
     */
    private final List<BasicsConfig.TokenOverdueBean> posted = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private Disposable subscription;

    private final RxBasicsObserver<Object> observer = new RxBasicsObserver<Object>() {
        @Override
        protected void success(Object o) {
        }

        @Override
        protected void error(int code, String message) {
            // Records code and message as one string, e.g. 500 and "server error" give "500:server
            // error", the form the second test compares.
            errors.add(code + ":" + message);
        }
    };

    @Before
    public void listen() {
        // Must be in place before any onError call, or a posted bean would never land in posted.
        subscription = RxBus.getInstance().toObservable(BasicsConfig.TokenOverdueBean.class).subscribe(posted::add);
    }

    @After
    public void stop() {
        subscription.dispose();
    }

    @Test
    public void codes400And404PostTokenOverdueBean() {
        observer.onError(new ApiException(400, "login expired"));
        observer.onError(new ApiException(404, "user gone"));

        assertEquals(2, posted.size());
        assertEquals(400, posted.get(0).code);
        assertEquals("login expired", posted.get(0).msg);
        assertEquals(404, posted.get(1).code);
        assertEquals("user gone", posted.get(1).msg);
        // An expired login goes only to the bus: error() is never called for 400 or 404.
        assertTrue(errors.isEmpty());
    }

    @Test
    public void otherApiCodesReachErrorAndPostNothing() {
        observer.onError(new ApiException(500, "server error"));

        assertTrue(posted.isEmpty());
        assertEquals(1, errors.size());
        assertEquals("500:server error", errors.get(0));
    }
}
