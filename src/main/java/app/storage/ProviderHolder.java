/*
 * Holds one ProviderGateway, set at construction and never reassigned.
 */
package app.storage;

import app.sync2.ProviderGateway;

public final class ProviderHolder {
    public final ProviderGateway provider;

    public ProviderHolder(ProviderGateway provider) {
        this.provider = provider;
    }
}
