/*
 * Carries a suspended PaymentRemoteDataSource.fetchByPair call; resuming records the value and
 * calls that method again with two nulls and itself.
 */
package app.account;

import coroutines.Continuation2;

public final class TopicManagerResumeP extends Continuation2 {

        public int label;

        /**
         * Written before fetchByPair is called again, so the value passed to invokeSuspend is
         * already stored on this object at that point.
         */
        public Object result;

        public final PaymentRemoteDataSource owner;
        public TopicManagerResumeP(PaymentRemoteDataSource owner, Continuation2 continuation) {
            super(continuation);

            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object object) {

            this.result = object;
            // flag a resumed call
            label |= 0x80000000;

            return this.owner.fetchByPair(null, null, this);
        }
    }
