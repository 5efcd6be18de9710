/*
 * Keeps a suspended ApiService.fetchWithOptions call; when resumed it stores the value and calls
 * that method again with two nulls and itself.
 */
package app.account;

import network.ApiService;
import coroutines.Continuation2;

public final class ConfigLoaderResumeK extends Continuation2 {

        /**
         * Setting 0x80000000 leaves the lower 31 bits alone, so 2 becomes 0x80000002, a negative
         * int, after each resume.
         */
        public int label;

        public Object result;

        public final ApiService owner;
        public ConfigLoaderResumeK(ApiService owner, Continuation2 continuation) {
            super(continuation);

            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object object) {

            this.result = object;
            // flag a resumed call
            label |= 0x80000000;

            return this.owner.fetchWithOptions(null, null, this);
        }
    }
