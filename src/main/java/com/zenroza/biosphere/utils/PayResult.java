package com.zenroza.biosphere.utils;

import java.util.Map;

/**
 * The result map that Alipay's PayTask.payV2 hands back: resultStatus ("9000" paid, "8000" and
 * "6004" still being processed, anything else failed or cancelled), result (the signed answer) and
 * memo (the message to show).
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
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
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
