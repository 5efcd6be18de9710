/*
 * Holds the BalanceRefresher it is given in repository; it adds nothing beyond OraUtils.
 */
package app.menu;

import app.ora.util.OraUtils;

import app.storage.BalanceRefresher;

public final class NavigationViewModel extends OraUtils {
    public final BalanceRefresher repository;

    public NavigationViewModel(BalanceRefresher balanceRefresher) {
        this.repository = balanceRefresher;
    }
}
