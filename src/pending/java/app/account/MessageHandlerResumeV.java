/*
 * Saves a suspended call to V on a w_2 owner; resuming records the value and calls V again with
 * this object alone.
 */
package app.account;

import com.google.firebase.messaging.w_2;
import coroutines.Continuation2;

public final class MessageHandlerResumeV extends Continuation2 {

        public int label;

        /**
         * Set before V is called again, so the value passed to invokeSuspend is already stored
         * here when V runs.
         */
        public Object result;

        public final w_2 owner;
        public MessageHandlerResumeV(w_2 owner, Continuation2 continuation) {
            super(continuation);

            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object object) {

            this.result = object;
            // flag a resumed call
            label |= 0x80000000;

            return this.owner.V(this);
        }
    }
