/*
 * A continuation for AccountRepositoryImpl.getAccountExternally. On resume it stores the result,
 * marks label and calls that method again with itself and a null first argument.
 */
package account;

import be.evvaria.meridianbet.core.usecase.model.GetAccountExternallyValue;

import continuation.BaseContinuation;

public final class ExternalAccountValueStep extends BaseContinuation {
    public GetAccountExternallyValue value;
    public int label;
    public Object result;
    public final AccountRepositoryImpl owner;

    public ExternalAccountValueStep(AccountRepositoryImpl owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the top bit, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAccountExternally(null, this);
    }
}
