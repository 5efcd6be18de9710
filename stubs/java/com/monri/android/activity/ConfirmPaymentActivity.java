package com.monri.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Monri payment SDK (not served by any registry): the screen that confirms a
 * payment. A request travels to it in the intent; its answer is the result code and the payment
 * status the screen put in the result intent.
 */
public final class ConfirmPaymentActivity extends Activity {
    public static final String EXTRA_REQUEST = "com.monri.android.CONFIRM_PAYMENT_REQUEST";
    public static final String EXTRA_RESPONSE = "com.monri.android.CONFIRM_PAYMENT_RESPONSE";

    /** What the confirmation screen is asked to confirm. */
    public static final class Request implements java.io.Serializable {
        public final String paymentId;

        public Request(String paymentId) {
            this.paymentId = paymentId;
        }
    }

    public static Intent createIntent(Context context, Request request) {
        return new Intent(context, ConfirmPaymentActivity.class).putExtra(EXTRA_REQUEST, request);
    }

    /** The status string the screen returned, or null when it was cancelled or gave none. */
    public static String parseResponse(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getStringExtra(EXTRA_RESPONSE);
    }
}
