/*
 * Pairs a PromoHeaderRepository and a SportLeagueService as two final fields, with no behaviour.
 */
package app.storage;

import app.account.SportLeagueService;
import app.sync2.PromoHeaderRepository;

public final class PairHolder {
    public final PromoHeaderRepository left;
    public final SportLeagueService right;

    public PairHolder(PromoHeaderRepository left, SportLeagueService right) {
        this.left = left;
        this.right = right;
    }
}
