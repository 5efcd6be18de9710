/*
 * Saves a suspended RemoteDataSource.loadByTwoKeys call and, when resumed, records the value and
 * calls that method again with two nulls and itself.
 */
package app.account;

import coroutines.Continuation2;

public final class PushSenderResumeG extends Continuation2 {

        public int label;

        public Object result;

        public final RemoteDataSource owner;
        public PushSenderResumeG(RemoteDataSource owner, Continuation2 continuation) {
            super(continuation);

            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object object) {

            this.result = object;
            // flag a resumed call
            label |= 0x80000000;

            // Both key arguments are null here; this object, with label and result already
            // updated, goes as the third argument.
            return this.owner.loadByTwoKeys(null, null, this);
        }
    }
