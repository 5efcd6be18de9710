/*
 * Serves as both the first-ask supplier and the retry function for PACE on top of a
 * PasswordCallbackHelper, casting each answer to a CAN or a PUK type chosen by kind.
 */
package de.zalvenex.eid.core;

import de.zalvenex.eid.core.api.callbacks.PasswordCallback;
import de.zalvenex.eid.core.api.passwords.CardAccessNumber;
import de.zalvenex.eid.core.api.passwords.PinUnblockingKey;
import de.zalvenex.eid.core.callback.CallbackException;
import de.zalvenex.eid.core.callback.PasswordCallbackHelper;
import de.zalvenex.eid.core.pace.PacePasswordSupplier;

public final class UnblockPasswordSupplier implements PacePasswordSupplier.ResultCallbackSupplier,
        PacePasswordSupplier.ResultCallbackFunction {
    // Selects which password type is requested.
    public final int kind;
    public final PasswordCallbackHelper helper;

    public UnblockPasswordSupplier(PasswordCallbackHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    /**
     * Only kind 1 yields a CardAccessNumber on retry; every other kind, including 0, casts to
     * PinUnblockingKey.
     */
    @Override
    public Object apply(PasswordCallback.TriesLeft triesLeft) throws StopException, CallbackException {
        switch (this.kind) {
            case 1: {
                PasswordCallbackHelper helper = this.helper;
                return (CardAccessNumber)helper.passwordWrong(triesLeft);
            }
        }
        return (PinUnblockingKey)this.helper.passwordWrong(triesLeft);
    }

    /**
     * Only kind 0 yields a CardAccessNumber on first ask, so kinds 0 and 1 each pick the CAN in a
     * different method; any other kind gives a PinUnblockingKey.
     */
    @Override
    public Object get() throws StopException, CallbackException {
        switch (this.kind) {
            case 0: {
                return (CardAccessNumber)this.helper.askForPassword();
            }
        }
        return (PinUnblockingKey)this.helper.askForPassword();
    }
}
