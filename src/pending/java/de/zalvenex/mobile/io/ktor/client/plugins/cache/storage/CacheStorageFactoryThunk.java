/*
 * Acts as a no-argument factory over eight static cache-storage helpers. The only state is kind,
 * which picks the helper; invoke returns whatever that helper returns.
 */
package de.zalvenex.mobile.io.ktor.client.plugins.cache.storage;

import lambdas.Function0;

public final class CacheStorageFactoryThunk implements Function0 {

    // Selects which of the grouped lambda bodies this instance runs.
    public final int kind;

    public CacheStorageFactoryThunk(int kind) {
        this.kind = kind;
    }

    @Override // lambdas.Function0
    public final Object invoke() {
        // Kinds 0 through 6 each map to one helper. Kind 7 and any other value, negatives
        // included, take the default branch.
        switch (kind) {
            case 0:
                return FileCacheStorage.a();
            case 1:
                return FileCacheStorage$writeCache$2.b();
            case 2:
                return CacheStorage.Companion.a();
            case 3:
                return HttpCacheStorage.a();
            case 4:
                return UnlimitedCacheStorage.b();
            case 5:
                return UnlimitedCacheStorage.c();
            case 6:
                return UnlimitedStorage.a();
            default:
                return UnlimitedStorage.b();
        }
    }
}
