package app.storage;

import app.account.ConfigRepository;
import app.sync2.EntrySource;

/**
 * Groups two dependencies for injection.
 */
public final class PairHolderC {
    public final EntrySource first;
    public final ConfigRepository second;

    public PairHolderC(EntrySource first, ConfigRepository second) {
        this.first = first;
        this.second = second;
    }
}
