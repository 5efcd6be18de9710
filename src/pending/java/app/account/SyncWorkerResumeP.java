/*
 * Keeps a suspended CasinoRemoteDataSource.fetchCasinoGamesByCategory call; when resumed it saves
 * the value and calls that method again with null, 0, 0 and itself.
 */
package app.account;

import coroutines.Continuation2;

public final class SyncWorkerResumeP extends Continuation2 {

        public int label;

        public Object result;

        public final CasinoRemoteDataSource owner;
        public SyncWorkerResumeP(CasinoRemoteDataSource owner, Continuation2 continuation) {
            super(continuation);

            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object object) {

            this.result = object;
            // flag a resumed call
            label |= 0x80000000;

            // The category is null and both int arguments are 0; this object, with its updated
            // state, goes last.
            return this.owner.fetchCasinoGamesByCategory(null, 0, 0, this);
        }
    }
