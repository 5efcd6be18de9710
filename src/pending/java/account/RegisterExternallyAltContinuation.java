/*
 * A continuation for AccountRepositoryImpl.registerExternally. On resume it stores the result,
 * marks label and calls registerExternally again with a null first argument and itself.
 */
package account;

import continuation.BaseContinuation;

public final class RegisterExternallyAltContinuation extends BaseContinuation {
    public String key;
    public int label;
    public Object result;
    public final AccountRepositoryImpl owner;

    public RegisterExternallyAltContinuation(AccountRepositoryImpl owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets only the top bit; label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerExternally(null, this);
    }
}
