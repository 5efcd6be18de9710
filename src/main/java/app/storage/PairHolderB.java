/*
 * Pairs an AccountRepository and a ConfigurationRegistrar in two final fields, first and second,
 * with no behaviour.
 */
package app.storage;

import app.account.AccountRepository;
import app.sync2.ConfigurationRegistrar;

public final class PairHolderB {
    public final AccountRepository first;
    public final ConfigurationRegistrar second;

    public PairHolderB(AccountRepository first, ConfigurationRegistrar second) {
        this.first = first;
        this.second = second;
    }
}
