/*
 * Resume frame for BankAccountSettingsUseCase.getVerificationSettings; invokeSuspend stores the
 * resumed value, flags label and calls getVerificationSettings again with this frame.
 */
package app.bankaccount;

import continuation.Continuation2;

public final class BankProfileContinuation extends Continuation2 {
    public final BankAccountSettingsUseCase owner;
    public int label;
    public Object result;

    public BankProfileContinuation(BankAccountSettingsUseCase bankAccountSettingsUseCase2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = bankAccountSettingsUseCase2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // label turns negative through the sign bit while its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getVerificationSettings(this);
    }
}
