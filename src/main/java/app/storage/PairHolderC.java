/*
 * Pairs an EntrySource and a CasinoRemoteSource as first and second, with no behaviour.
 */
package app.storage;

import app.account.CasinoRemoteSource;
import app.sync2.EntrySource;

public final class PairHolderC {
    public final EntrySource first;
    public final CasinoRemoteSource second;

    public PairHolderC(EntrySource first, CasinoRemoteSource second) {
        this.first = first;
        this.second = second;
    }
}
