/*
 * Plugs one Gson instance into Retrofit's response path: for each declared return type, Retrofit
 * asks this factory for a converter, which pairs the shared Gson with the adapter for that type.
 */
package com.zenroza.base.dao.filter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands Retrofit a CustomGsonResponseConverter for every answer, so each body passes through its
 * empty-array clean-up before Gson reads it. The API sends form fields and multipart parts only,
 * so no request-body converter is needed.
 */
public final class CustomGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        // A null Gson fails here, when the factory is built, rather than on the first response
        // that needs an adapter.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new CustomGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up for the call's declared type, such as BasicsResponse<List<T>>
        // for a list endpoint; Gson caches adapters, so repeated lookups are cheap.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new CustomGsonResponseConverter<>(gson, adapter);
    }
}
