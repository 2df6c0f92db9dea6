// Stand-in for the Agora Flexible Classroom core (AgoraEduCore, not served): the core's HTTP
// client. The classroom server can't be had, so requests go to the base URL set with setBaseUrl
// (none by default: requests then go to localhost and fail), with Retrofit and Gson.
package io.agora.agoraeducore.core.internal.education.impl.network;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CoreRetrofitManager {
    private static final Gson GSON = new Gson();
    private static String baseUrl = "http://localhost/";
    private static Retrofit retrofit;

    public static synchronized void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
        retrofit = null;
    }

    public static synchronized <T> T getService(Class<T> service) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(new GsonConverterFactory())
                    .build();
        }
        return retrofit.create(service);
    }

    /**
     * Runs the call in the background and reports on the main thread: a server code other than 0
     * or an HTTP error goes to onError, as does a failed connection (httpCode -1).
     */
    public static <T> void exc(Call<T> call, HttpCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (!response.isSuccessful()) {
                    callback.onError(response.code(), -1, response.message());
                    return;
                }
                T body = response.body();
                if (body instanceof HttpBaseRes && ((HttpBaseRes<?>) body).getCode() != 0) {
                    HttpBaseRes<?> res = (HttpBaseRes<?>) body;
                    callback.onError(response.code(), res.getCode(), res.getMsg());
                } else {
                    callback.onSuccess(body);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onError(-1, -1, t.getMessage());
            }
        });
    }

    private static final class GsonConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                                Retrofit retrofit) {
            return body -> {
                try {
                    return GSON.fromJson(body.charStream(), type);
                } finally {
                    body.close();
                }
            };
        }
    }
}
