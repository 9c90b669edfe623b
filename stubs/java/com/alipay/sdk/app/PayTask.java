// Stand-in for the Alipay SDK: pay() answers "user cancelled" (6001), unpaid, unless a test's own call to
// setTestPaid(true) makes it answer paid (9000) until setTestPaid(false).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static boolean testPaid;

    public PayTask(Activity activity) {
    }

    /** Test hook: whether pay() answers paid. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    public String pay(String orderInfo) {
        if (testPaid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "}";
        }
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
