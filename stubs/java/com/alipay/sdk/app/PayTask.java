package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Plain stand-in for the Alipay SDK, a billing service that is not rebuilt here: it takes no
 * money and answers every order unpaid (resultStatus 6001, the answer of a payment the user
 * left). Only tests replace the answer.
 */
public class PayTask {
    /**
     * Answers an order string with Alipay's result map.
     */
    interface Answer {
        Map<String, String> pay(String orderInfo);
    }

    static Answer answer = new Answer() {
        @Override
        public Map<String, String> pay(String orderInfo) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "6001");
            result.put("memo", "支付未完成");
            result.put("result", "");
            return result;
        }
    };

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        return answer.pay(orderInfo);
    }
}
