/*
 * Holds a suspended call on a PaymentRemoteDataSource; when resumed it saves the value and calls
 * the same method again with null and this object.
 */
package app.account;

import coroutines.Continuation2;

public final class TopicManagerResumeO extends Continuation2 {

        /**
         * ORing 0x80000000 keeps the low bits, so 3 becomes 0x80000003 and the int turns negative
         * after a resume.
         */
        public int label;

        public Object result;

        public final PaymentRemoteDataSource owner;
        public TopicManagerResumeO(PaymentRemoteDataSource owner, Continuation2 continuation) {
            super(continuation);

            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object object) {

            this.result = object;
            // flag a resumed call
            label |= 0x80000000;

            return this.owner.getCoinspaidProvider(null, this);
        }
    }
