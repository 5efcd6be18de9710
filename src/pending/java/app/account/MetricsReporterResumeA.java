/*
 * Holds a suspended TicketRemoteSource.fetchSimulationOptions call; on resume it records the
 * value, sets the label's top bit and calls that method again with itself.
 */
package app.account;

import coroutines.Continuation2;

public final class MetricsReporterResumeA extends Continuation2 {

        public int label;

        public Object result;

        public final TicketRemoteSource owner;
        public MetricsReporterResumeA(TicketRemoteSource owner, Continuation2 continuation) {
            super(continuation);

            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object object) {

            this.result = object;
            // flag a resumed call
            label |= 0x80000000;

            // By the time of this call, result holds the resumed value and label carries the top
            // bit, e.g. 1 became 0x80000001.
            return this.owner.fetchSimulationOptions(this);
        }
    }
