// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (the Alipay SDK is not on Maven Central).
// No payment is ever made here: pay() answers the SDK's "user cancelled" result (resultStatus 6001),
// so every order stays unpaid. Only a test may queue another answer through setNextResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PayTask {
    /** The SDK's answer when the payment sheet is closed without paying. */
    public static final String RESULT_CANCELLED = "resultStatus={6001};memo={用户中途取消};result={}";

    private static final List<String> QUEUED = Collections.synchronizedList(new ArrayList<>());
    private static final List<String> ORDERS = Collections.synchronizedList(new ArrayList<>());

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Blocks like the SDK would and answers the raw result string
     * ("resultStatus={..};memo={..};result={..}"). The order info is recorded.
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        ORDERS.add(orderInfo);
        synchronized (QUEUED) {
            if (!QUEUED.isEmpty()) {
                return QUEUED.remove(0);
            }
        }
        return RESULT_CANCELLED;
    }

    public String getVersion() {
        return "stand-in";
    }

    /** For tests only: the answer of the next pay() call. */
    public static void setNextResult(String rawResult) {
        QUEUED.add(rawResult);
    }

    /** The order strings passed to pay(), oldest first. */
    public static List<String> getRequestedOrderInfos() {
        return new ArrayList<>(ORDERS);
    }

    public static void reset() {
        QUEUED.clear();
        ORDERS.clear();
    }
}
