/*
 * Keeps a suspended CasinoRemoteDataSource.fetchCasinoFavourites call; resuming stores the value
 * and calls that method again with itself.
 */
package app.account;

import coroutines.Continuation2;

public final class SyncWorkerResumeL extends Continuation2 {

        public int label;

        public Object result;

        public final CasinoRemoteDataSource owner;
        public SyncWorkerResumeL(CasinoRemoteDataSource owner, Continuation2 continuation) {
            super(continuation);

            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object object) {

            this.result = object;
            // flag a resumed call
            label |= 0x80000000;

            // By this call result holds the resumed value and label carries the top bit, e.g. 2
            // became 0x80000002.
            return this.owner.fetchCasinoFavourites(this);
        }
    }
