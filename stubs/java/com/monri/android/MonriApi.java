package com.monri.android;

import com.monri.android.model.ConfirmPaymentParams;
import com.monri.android.model.ConfirmPaymentResponse;
import com.monri.android.model.MonriApiOptions;

/**
 * Stand-in for the Monri payment SDK (not served by any registry): the payment calls of a Monri client.
 * This build has no Monri client, so a payment confirmation is refused at once through the callback's
 * onError; nothing reaches Monri's servers and the card data is not kept.
 */
public final class MonriApi {
    private final MonriApiOptions options;

    MonriApi(MonriApiOptions options) {
        this.options = options;
    }

    public void confirmPayment(ConfirmPaymentParams params, ResultCallback<ConfirmPaymentResponse> callback) {
        callback.onError(new IllegalStateException(
                "Monri payment confirmation is not available: this build carries a stand-in of the Monri SDK"));
    }
}
