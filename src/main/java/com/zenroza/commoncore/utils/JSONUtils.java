package com.zenroza.commoncore.utils;

import com.google.gson.Gson;

/**
 * JSON text to and from objects.
 */
public class JSONUtils {

    private static final Gson GSON = new Gson();

    private JSONUtils() {
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * null for empty text; malformed text throws Gson's JsonSyntaxException.
     */
    public static <T> T jsonString2Bean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
