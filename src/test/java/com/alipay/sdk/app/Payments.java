package com.alipay.sdk.app;

import com.dortanor.assistant.AppTest;

import java.util.HashMap;
import java.util.Map;

/**
 * For tests alone: has the payment stand-in answer every order paid, and tell the server so
 * through the order's notify_url, as the payment service does.
 */
public final class Payments {
    private static final PayTask.Answer UNPAID = PayTask.answer;

    public static void payAll() {
        PayTask.answer = orderInfo -> {
            Map<String, String> order = new HashMap<>();
            for (String pair : orderInfo.split("&")) {
                order.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
            AppTest.send(order.get("notify_url").substring(AppTest.host().length() - 1),
                    "out_trade_no", order.get("out_trade_no"), "trade_status", "TRADE_SUCCESS");
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            return result;
        };
    }

    public static void unpaid() {
        PayTask.answer = UNPAID;
    }
}
