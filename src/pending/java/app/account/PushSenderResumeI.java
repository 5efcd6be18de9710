/*
 * Keeps a suspended RemoteDataSource.loadForSelectedLanguage call and, on resume, records the
 * value and calls that method again with this object.
 */
package app.account;

import coroutines.Continuation2;

public final class PushSenderResumeI extends Continuation2 {

        public int label;

        /**
         * Written before loadForSelectedLanguage runs again, so the value passed to invokeSuspend
         * is already stored here at that point.
         */
        public Object result;

        public final RemoteDataSource owner;
        public PushSenderResumeI(RemoteDataSource owner, Continuation2 continuation) {
            super(continuation);

            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object object) {

            this.result = object;
            // flag a resumed call
            label |= 0x80000000;

            return this.owner.loadForSelectedLanguage(this);
        }
    }
