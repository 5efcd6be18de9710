/*
 * Wraps an ExtendedPasswordCallbackHelper as both the first-ask supplier and the retry function
 * used for PACE passwords, choosing the password type by kind.
 */
package de.zalvenex.eid.core;

import de.zalvenex.eid.core.api.callbacks.PasswordCallback;
import de.zalvenex.eid.core.api.passwords.ChangeablePassword;
import de.zalvenex.eid.core.api.passwords.PersonalIdentificationNumber;
import de.zalvenex.eid.core.callback.CallbackException;
import de.zalvenex.eid.core.callback.ExtendedPasswordCallbackHelper;
import de.zalvenex.eid.core.pace.PacePasswordSupplier;

public final class PasswordRetrySupplier implements PacePasswordSupplier.ResultCallbackSupplier,
        PacePasswordSupplier.ResultCallbackFunction {
    // Selects which password type is requested.
    public final int kind;
    public final ExtendedPasswordCallbackHelper helper;

    public PasswordRetrySupplier(ExtendedPasswordCallbackHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    /**
     * Retry path: kind 1 casts the helper's passwordWrong result to ChangeablePassword, any other
     * kind to PersonalIdentificationNumber; triesLeft is passed through unchanged.
     */
    @Override
    public Object apply(PasswordCallback.TriesLeft triesLeft) throws StopException, CallbackException {
        switch (this.kind) {
            case 1: {
                return (ChangeablePassword)this.helper.passwordWrong(triesLeft);
            }
        }
        return (PersonalIdentificationNumber)this.helper.passwordWrong(triesLeft);
    }

    /**
     * First ask: kind 0 yields a ChangeablePassword, kind 2 calls askForCan instead of
     * askForPassword and returns it uncast, and any other kind yields a
     * PersonalIdentificationNumber.
     */
    @Override
    public Object get() throws StopException, CallbackException {
        switch (this.kind) {
            case 0: {
                return (ChangeablePassword)this.helper.askForPassword();
            }
            case 2: {
                return this.helper.askForCan();
            }
        }
        return (PersonalIdentificationNumber)this.helper.askForPassword();
    }
}
