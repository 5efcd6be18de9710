package com.monri.android.model;

import java.util.Map;

/**
 * Stand-in for the Monri payment SDK (not served by any registry): the payment method of a confirmation
 * (its type, e.g. "card", and that type's data). A plain holder.
 */
public final class PaymentMethodParams {
    private String type;
    private Map<String, Object> data;

    public PaymentMethodParams setType(String type) {
        this.type = type;
        return this;
    }

    public PaymentMethodParams setData(Map<String, Object> data) {
        this.data = data;
        return this;
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
