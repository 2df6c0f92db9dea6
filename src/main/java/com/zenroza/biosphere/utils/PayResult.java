/*
 * Wraps the result map of a payment call in three string fields, resultStatus, result and memo,
 * read once in the constructor and then only returned. Other keys in the map are ignored, and a
 * field stays null when its key is missing or when the whole map is null.
 */
package com.zenroza.biosphere.utils;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of Alipay's PayTask.payV2, read from its map: resultStatus ("9000" paid, "6001"
 * cancelled, ...), the signed result string, and the memo to show the user.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Matching is by exact key, so a key with another case or extra spaces leaves its field
        // null, and the last value seen for a key wins.
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(key, "result")) {
                result = entry.getValue();
            } else if (TextUtils.equals(key, "memo")) {
                memo = entry.getValue();
            }
        }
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

    @Override
    public String toString() {
        // The fields are printed as they are, so a missing one shows as the text null inside its
        // braces.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
