/*
 * Saves a suspended TicketApi.getClientSummary call; resuming records the value and calls that
 * method again with this object.
 */
package app.account;

import coroutines.Continuation2;

public final class RemoteCacheResumeX extends Continuation2 {

        public int label;

        public Object result;

        public final TicketApi owner;
        public RemoteCacheResumeX(TicketApi owner, Continuation2 continuation) {
            super(continuation);

            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object object) {

            this.result = object;
            // flag a resumed call
            label |= 0x80000000;

            // At this call result holds the resumed value and label carries the top bit; both
            // travel with this object.
            return this.owner.getClientSummary(this);
        }
    }
