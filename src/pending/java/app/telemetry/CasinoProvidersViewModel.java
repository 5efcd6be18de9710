/*
 * Pairs a storage handle with a config source; both are given at construction and stored in final,
 * public fields.
 */
package app.telemetry;

import playback.ConfigSource;
import storage.StorageHandle;

public final class CasinoProvidersViewModel {

    public final StorageHandle store;
    public final ConfigSource options;

    public CasinoProvidersViewModel(ConfigSource configSource, StorageHandle storageHandle) {
        this.options = configSource;
        this.store = storageHandle;
    }
}
