package app.storage;

import network.ApiService;

/**
 * Holds the API service for injection.
 */
public final class CoroutineHolder {
    public final ApiService scope;

    public CoroutineHolder(ApiService scope) {
        this.scope = scope;
    }
}
