/*
 * Holds one AccountService, exposed as source.
 */
package app.storage;

import app.account.AccountService;

public final class SourceHolderC {
    public final AccountService source;

    public SourceHolderC(AccountService source) {
        this.source = source;
    }
}
