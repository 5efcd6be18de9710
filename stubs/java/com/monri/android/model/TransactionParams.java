package com.monri.android.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Monri payment SDK (not served by any registry): the transaction fields of a
 * confirmation (cardholder data, meta fields). A plain holder.
 */
public final class TransactionParams {
    private final Map<String, String> data;

    public TransactionParams(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public TransactionParams set(String key, String value) {
        data.put(key, value);
        return this;
    }

    public Map<String, String> getData() {
        return data;
    }
}
