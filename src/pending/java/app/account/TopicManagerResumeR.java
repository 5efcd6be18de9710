/*
 * Keeps a suspended PaymentRemoteDataSource.depositWithdrawWithFlags call; when resumed it records
 * the value and calls that method again with null, two false flags and itself.
 */
package app.account;

import coroutines.Continuation2;

public final class TopicManagerResumeR extends Continuation2 {

        public int label;

        public Object result;

        public final PaymentRemoteDataSource owner;
        public TopicManagerResumeR(PaymentRemoteDataSource owner, Continuation2 continuation) {
            super(continuation);

            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object object) {

            this.result = object;
            // flag a resumed call
            label |= 0x80000000;

            // The request argument is null and both boolean flags are false; this object, with
            // label and result updated, goes last.
            return this.owner.depositWithdrawWithFlags(null, false, false, this);
        }
    }
