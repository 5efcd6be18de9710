package com.monri.android.model;

/**
 * Stand-in for the Monri payment SDK (not served by any registry): a payment confirmation request (the
 * payment's client secret, its payment method and transaction fields). A plain holder.
 */
public final class ConfirmPaymentParams {
    private final String clientSecret;
    private final PaymentMethodParams paymentMethod;
    private final TransactionParams transaction;

    private ConfirmPaymentParams(String clientSecret, PaymentMethodParams paymentMethod, TransactionParams transaction) {
        this.clientSecret = clientSecret;
        this.paymentMethod = paymentMethod;
        this.transaction = transaction;
    }

    public static ConfirmPaymentParams create(String clientSecret, PaymentMethodParams paymentMethod, TransactionParams transaction) {
        return new ConfirmPaymentParams(clientSecret, paymentMethod, transaction);
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public PaymentMethodParams getPaymentMethod() {
        return paymentMethod;
    }

    public TransactionParams getTransaction() {
        return transaction;
    }
}
