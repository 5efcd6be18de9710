/*
 * Holds one BraraTroRemoteSource, exposed as source.
 */
package app.storage;

import app.account.BraraTroRemoteSource;

public final class SourceHolder {
    public final BraraTroRemoteSource source;

    public SourceHolder(BraraTroRemoteSource source) {
        this.source = source;
    }
}
