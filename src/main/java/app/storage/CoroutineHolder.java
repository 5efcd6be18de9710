/*
 * Holds one ApiService, exposed as scope.
 */
package app.storage;

import app.network.util.ApiService;

public final class CoroutineHolder {
    public final ApiService scope;

    public CoroutineHolder(ApiService scope) {
        this.scope = scope;
    }
}
