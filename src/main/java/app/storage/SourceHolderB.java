/*
 * Holds one CasinoTournamentService, exposed as source.
 */
package app.storage;

import app.account.CasinoTournamentService;

public final class SourceHolderB {
    public final CasinoTournamentService source;

    public SourceHolderB(CasinoTournamentService source) {
        this.source = source;
    }
}
