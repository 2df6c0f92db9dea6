/*
 * Reads an authorisation answer map into four fields in the constructor and exposes them through
 * getters. resultStatus, result and memo are copied from keys of the same names, and resultCode is
 * then cut out of result by splitting it on &. Fields that are not found stay null, and a null map
 * leaves all of them null.
 */
package com.zenroza.biosphere.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of an Alipay authorisation, read from its map like PayResult; the result string is
 * "key=value&key=value" and result_code ("200" granted) is taken from it. With removeBrackets the
 * quotes around each value are dropped.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            // Other keys in the map are ignored.
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(key, "result")) {
                result = entry.getValue();
            } else if (TextUtils.equals(key, "memo")) {
                memo = entry.getValue();
            }
        }
        if (!TextUtils.isEmpty(result)) {
            for (String pair : result.split("&")) {
                // With result a="1"&result_code="200" and removeBrackets true, the pair
                // result_code="200" gives 200; if the key appears twice, the later one wins.
                if (pair.startsWith("result_code=")) {
                    resultCode = value(pair.substring("result_code=".length()), removeBrackets);
                }
            }
        }
    }

    private static String value(String raw, boolean removeBrackets) {
        // Strips only when both ends are quotes, so a lone quote or a value quoted on one side
        // only is returned unchanged.
        if (removeBrackets && raw.length() >= 2 && raw.startsWith("\"") && raw.endsWith("\"")) {
            return raw.substring(1, raw.length() - 1);
        }
        return raw;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }
}
