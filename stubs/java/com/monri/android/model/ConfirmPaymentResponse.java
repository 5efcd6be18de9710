package com.monri.android.model;

import java.util.Date;

/**
 * Stand-in for the Monri payment SDK (not served by any registry): the answer to a payment confirmation
 * (the redirect of a payment that still needs authentication, or the transaction the Monri host approved
 * or declined, with its response code).
 */
public final class ConfirmPaymentResponse {
    private final ActionRequired actionRequired;
    private final String stan;
    private final Integer amount;
    private final String currency;
    private final String orderNumber;
    private final String responseCode;
    private final Date date;

    public ConfirmPaymentResponse(ActionRequired actionRequired, String stan, Integer amount, String currency,
                                  String orderNumber, String responseCode, Date date) {
        this.actionRequired = actionRequired;
        this.stan = stan;
        this.amount = amount;
        this.currency = currency;
        this.orderNumber = orderNumber;
        this.responseCode = responseCode;
        this.date = date;
    }

    /** Set when the payment still needs authentication (3-D Secure) at {@link ActionRequired#getRedirectTo()}. */
    public ActionRequired getActionRequired() {
        return actionRequired;
    }

    public String getStan() {
        return stan;
    }

    /** In minor units (cents). */
    public Integer getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public Date getDate() {
        return date;
    }

    public static final class ActionRequired {
        private final String redirectTo;

        public ActionRequired(String redirectTo) {
            this.redirectTo = redirectTo;
        }

        public String getRedirectTo() {
            return redirectTo;
        }
    }
}
