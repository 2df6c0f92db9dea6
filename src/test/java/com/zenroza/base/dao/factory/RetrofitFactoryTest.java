/*
 * Runs the request factory against a local mock web server under Robolectric. Each test points the
 * base address property at the server, enqueues a canned JSON answer, sends one request through a
 * sample form-post interface, and checks both the parsed envelope and the recorded request.
 */
package com.zenroza.base.dao.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.zenroza.base.bean.UserInfoBean;
import com.zenroza.base.dao.po.BasicsResponse;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.UserUtil;

import io.reactivex.Observable;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Requests go to the address in biosphere.api.url and carry the stored user's token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RetrofitFactoryTest {

    /**
     * Minimal form-post endpoint used only to drive requests through the factory.
     */
    interface SampleApi {
        @FormUrlEncoded
        @POST("v1/sample")
        Observable<BasicsResponse<String>> sample(@Field("id") String id);
    }

    private MockWebServer server;
    private Application app;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before any getInstance call in the test, so the factory builds against the mock
        // server.
        System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, server.url("/").toString());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty(RetrofitFactory.BASE_URL_PROPERTY);
        // Signs out after each test so the stored token does not carry into the signed-out test.
        UserUtil.clearUser(app);
        server.shutdown();
    }

    @Test
    public void signedInRequestCarriesTokenAndParsesEnvelope() throws Exception {
        // Signs in a user parsed from JSON with an id and a token; only the token is checked
        // below.
        UserUtil.setUserInfo(app, GsonUtils.getInstance().fromJson("{\"id\":7,\"token\":\"tok-123\"}", UserInfoBean.class));
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":\"hello\"}"));

        // blockingFirst waits on the test thread for the single answer.
        BasicsResponse<String> answer = RetrofitFactory.getInstance(app).create(SampleApi.class).sample("5").blockingFirst();

        assertEquals(200, answer.getCode());
        assertEquals("hello", answer.getData());
        RecordedRequest request = server.takeRequest();
        assertEquals("/v1/sample", request.getPath());
        assertEquals("tok-123", request.getHeader(RetrofitFactory.TOKEN_HEADER));
        assertEquals("id=5", request.getBody().readUtf8());
    }

    @Test
    public void signedOutRequestHasNoToken() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":404,\"msg\":\"expired\"}"));

        BasicsResponse<String> answer = RetrofitFactory.getInstance(app).create(SampleApi.class).sample("1").blockingFirst();

        // A code of 404 still arrives here as a parsed answer, not as an error.
        assertEquals(404, answer.getCode());
        assertNull(server.takeRequest().getHeader(RetrofitFactory.TOKEN_HEADER));
    }

    @Test
    public void changedAddressGivesNewRetrofitSameAddressKeepsIt() {
        // Two calls with an unchanged address return the very same instance.
        assertSame(RetrofitFactory.getInstance(), RetrofitFactory.getInstance());

        System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, "http://127.0.0.1:1/api");
        // A trailing slash is added to an address given without one.
        assertEquals("http://127.0.0.1:1/api/", RetrofitFactory.getInstance().baseUrl().toString());

        System.clearProperty(RetrofitFactory.BASE_URL_PROPERTY);
        // With the property cleared, the factory falls back to its default address.
        assertEquals(RetrofitFactory.DEFAULT_BASE_URL, RetrofitFactory.getInstance().baseUrl().toString());
    }
}
