/*
 * Saves a suspended call to Q on a w_2 owner and, on resume, stores the value and calls Q again
 * with two nulls and this object.
 */
package app.account;

import com.google.firebase.messaging.w_2;
import coroutines.Continuation2;

public final class MessageHandlerResumeQ extends Continuation2 {

        public int label;

        /**
         * Written before Q is called again, so the value handed to invokeSuspend is already stored
         * on this object when that call starts.
         */
        public Object result;

        public final w_2 owner;
        public MessageHandlerResumeQ(w_2 owner, Continuation2 continuation) {
            super(continuation);

            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object object) {

            this.result = object;
            // flag a resumed call
            label |= 0x80000000;

            return this.owner.Q(null, null, this);
        }
    }
