/*
 * Holds the suspended state of UseCaseHandler.runBackgroundTask. The three model fields keep its
 * object values across a suspension, and label records the resume point. invokeSuspend stores the
 * incoming value in result and calls runBackgroundTask again with this same object.
 */
package app.account3;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel2;
import be.evvaria.meridianbet.core.room.model.MyAccountModel;

import app.ticket.UseCaseHandler;

import coroutines.Continuation2;

public final class AccountLoadContinuation extends Continuation2 {
    public MyAccountModel L$0;
    public InitialConfigurationModel2 L$1;
    public InitialConfigurationModel L$2;
    public int label;
    public Object result;
    public final UseCaseHandler this$0;

    public AccountLoadContinuation(UseCaseHandler accountRepository, Continuation2 completion) {
        super(completion);
        this.this$0 = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit flags a resume while the low bits keep the state index; for
        // example, label 1 becomes 1 | 0x80000000, which is -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runBackgroundTask(this);
    }
}
