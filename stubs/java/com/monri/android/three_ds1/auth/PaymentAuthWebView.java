package com.monri.android.three_ds1.auth;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;

/**
 * Stand-in for the Monri payment SDK (not served by any registry): the 3-D Secure authentication
 * web view, with the SDK's static logger accessor {@code a()}, whose {@code trace} writes the
 * message to the device log.
 */
public class PaymentAuthWebView extends WebView {
    private static final Logger LOGGER = new Logger();

    public PaymentAuthWebView(Context context) {
        super(context);
    }

    public static Logger a() {
        return LOGGER;
    }

    public static final class Logger {
        public void trace(String message) {
            Log.v("PaymentAuthWebView", message);
        }
    }
}
