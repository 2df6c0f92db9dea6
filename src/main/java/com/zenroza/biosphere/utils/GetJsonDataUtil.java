/*
 * Loads an asset file as text for JSON parsing.
 */
package com.zenroza.biosphere.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a JSON file from the app's assets as one string.
 */
public class GetJsonDataUtil {

    /**
     * Returns the file's text, or "" when it can't be read (the caller's parser then reports the
     * failure).
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        // Decoded as UTF-8; the reader and the asset stream are closed by try-with-resources.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so lines are joined directly; JSON does not need
                // them.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
