/*
 * Continuation object for RemoteDataSource.runRemoteTask. On resumption it stores the resumed
 * value and calls that method again with itself, so the method can read the result and state kept
 * here.
 */
package app.startup2;

import coroutine.Continuation2;

import app.remote.RemoteDataSource;

public final class ResultContinuation extends Continuation2 {
        public Object result;
        public int state;
        public final RemoteDataSource owner;

        public ResultContinuation(RemoteDataSource owner, Continuation2 completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            result = obj;
            // mark the call as a resumption before re-entering the suspend function
            state |= Integer.MIN_VALUE;
            return owner.runRemoteTask(this);
        }
    }
