package com.syremex.base.model.order;

import java.util.Map;

/**
 * Alipay's pay result: the map its pay call returns, keyed "resultStatus", "result" and "memo".
 * resultStatus 9000 is paid, 6001 cancelled by the user.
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
}
