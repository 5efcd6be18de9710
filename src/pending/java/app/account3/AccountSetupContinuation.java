/*
 * Suspended state for UseCaseHandler.verifySumSubData. The two models, the String and the boolean
 * Z$0 carry its values across a suspension, and label marks where to continue.
 */
package app.account3;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel2;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;

import app.ticket.UseCaseHandler;

import coroutines.Continuation2;

public final class AccountSetupContinuation extends Continuation2 {
    public InitialConfigurationModel2 L$0;
    public MyAccountModel L$1;
    public String L$2;
    public int label;
    public boolean Z$0;
    public Object result;
    public final UseCaseHandler this$0;

    public AccountSetupContinuation(UseCaseHandler accountRepository, Continuation2 completion) {
        super(completion);
        this.this$0 = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the first argument, so any value needed after resuming has to sit in
        // the fields above.
        return this.this$0.verifySumSubData(null, this);
    }
}
