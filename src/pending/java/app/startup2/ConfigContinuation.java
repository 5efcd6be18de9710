/*
 * Continuation object for PostLoginTasks.runPostLoginChecks. On resumption it stores the resumed
 * value and calls that method again with itself, so the method can read the result and state kept
 * here.
 */
package app.startup2;

import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;

import app.auth.signin.PostLoginTasks;

import coroutine.Continuation2;

public final class ConfigContinuation extends Continuation2 {
        public Object result;
        public int state;
        public InitialConfigurationModel config;
        public final PostLoginTasks owner;

        public ConfigContinuation(PostLoginTasks owner, Continuation2 completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            result = obj;
            // mark the call as a resumption before re-entering the suspend function
            state |= Integer.MIN_VALUE;
            return owner.runPostLoginChecks(this);
        }
    }
