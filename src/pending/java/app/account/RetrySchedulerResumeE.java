/*
 * Holds a suspended AccountRepository.getAccountDetails call and, on resume, saves the value and
 * calls that method again with 0L and itself.
 */
package app.account;

import coroutines.Continuation2;

public final class RetrySchedulerResumeE extends Continuation2 {

        public int label;

        public Object result;

        public final AccountRepository owner;
        public RetrySchedulerResumeE(AccountRepository owner, Continuation2 continuation) {
            super(continuation);

            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object object) {

            this.result = object;
            // flag a resumed call
            label |= 0x80000000;

            // The id argument is 0L here; this object, with label and result already updated, goes
            // as the second argument.
            return this.owner.getAccountDetails(0L, this);
        }
    }
