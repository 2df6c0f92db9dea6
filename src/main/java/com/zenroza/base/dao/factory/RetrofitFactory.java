/*
 * Keeps one shared Retrofit built on an OkHttp client. getInstance compares the current base URL
 * with the one the cached instance was built for and rebuilds both when they differ. The token
 * interceptor reads appContext and the stored token on every request, not at build time. A context
 * set after the Retrofit exists, or a user who signs in later, therefore still takes effect.
 * getInstance() is synchronized, so concurrent callers share one build.
 */
package com.zenroza.base.dao.factory;

import android.content.Context;
import android.text.TextUtils;

import com.zenroza.base.dao.filter.CustomGsonConverterFactory;
import com.zenroza.base.utils.GsonUtils;
import com.zenroza.base.utils.UserUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit that every presenter creates its API from.
 * The server address comes from the system property {@value #BASE_URL_PROPERTY}, read on each
 * call, so pointing it elsewhere (the backend stand-in does at start) gives a new Retrofit; unset,
 * it is {@value #DEFAULT_BASE_URL}. Each request carries the signed-in user's token, read from
 * the stored user at the time of the request, in the {@value #TOKEN_HEADER} header.
 */
public class RetrofitFactory {

    public static final String BASE_URL_PROPERTY = "biosphere.api.url";

    public static final String DEFAULT_BASE_URL = "http://localhost/";

    /**
     * The header name the API files use where they pass a token themselves (ChangePwdApi,
     * ChangePhoneApi).
     */
    public static final String TOKEN_HEADER = "user-token";

    /**
     * Connect, read and write each time out after this many seconds.
     */
    private static final int TIMEOUT_SECONDS = 30;

    /**
     * The application context the token is read through. Any getInstance(context) call sets it;
     * BasicsActivity makes one on create, so getInstance() without a context sends it too.
     */
    private static volatile Context appContext;

    /**
     * Guarded by the class lock in getInstance(); replaced together with its client when the URL
     * changes.
     */
    private static Retrofit retrofit;

    /**
     * The URL the cached Retrofit was built with, compared on every call to detect a change.
     */
    private static String retrofitBaseUrl;

    private RetrofitFactory() {
    }

    public static Retrofit getInstance(Context context) {
        if (context != null) {
            // The application context is kept instead of the given one, so the static field does
            // not hold on to an activity. When it is null, the given context is used.
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
        return getInstance();
    }

    public static synchronized Retrofit getInstance() {
        String baseUrl = getBaseUrl();
        // A changed property builds a new Retrofit and client. Retrofit instances that callers
        // kept from earlier still point at the old address.
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(buildClient())
                    .addConverterFactory(CustomGsonConverterFactory.create(GsonUtils.getInstance()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }

    /**
     * Retrofit needs the base URL to end with "/"; one is added when the setting lacks it.
     */
    private static String getBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        // TextUtils.isEmpty treats null and an empty string alike, so both fall back to the
        // default.
        if (TextUtils.isEmpty(url)) {
            return DEFAULT_BASE_URL;
        }
        return url.endsWith("/") ? url : url + "/";
    }

    private static OkHttpClient buildClient() {
        // The interceptor is added as an application interceptor, so it runs once per call, before
        // any redirects or retries.
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .build();
    }

    /**
     * Adds the stored token unless the request already names one (an API method that takes the
     * token as a parameter keeps its own). With no user signed in the header is left out.
     */
    private static final class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Context context = appContext;
            // A null context means no getInstance(context) call has run yet, so requests go out
            // without a token.
            if (context != null && request.header(TOKEN_HEADER) == null) {
                String token = UserUtil.getUserToken(context);
                if (!TextUtils.isEmpty(token)) {
                    request = request.newBuilder().header(TOKEN_HEADER, token).build();
                }
            }
            // proceed is always called, so a missing token never stops the request; the server
            // decides how to answer it.
            return chain.proceed(request);
        }
    }
}
