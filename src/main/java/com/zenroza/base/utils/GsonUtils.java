/*
 * Gives one Gson instance to all app code that needs plain JSON.
 */
package com.zenroza.base.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for the app's own JSON (the stored user, items passed between screens).
 */
public class GsonUtils {

    private GsonUtils() {
    }

    /**
     * Loaded on the first getInstance call, so the Gson is built lazily and only once.
     */
    private static final class Holder {
        /**
         * A plain new Gson() with default settings and no custom adapters; JVM class
         * initialisation makes its creation thread-safe.
         */
        static final Gson INSTANCE = new Gson();
    }

    /**
     * fromJson of an empty string answers null, which UserUtil reads as "no user stored".
     */
    public static Gson getInstance() {
        return Holder.INSTANCE;
    }
}
