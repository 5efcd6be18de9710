/*
 * Adapts a stop receiver into a card supplier, with the selector choosing which receiver type to
 * read from.
 */
package de.zalvenex.eid.core.pace;

import de.zalvenex.eid.core.Stoppable;
import de.zalvenex.eid.core.card.CardLostLooper;
import de.zalvenex.eid.core.support.ThrowingSupplier;

public final class ExecutorCardSupplier
implements ThrowingSupplier {

    public final int selector;
    public final Stoppable.StopReceiver receiver;

    public ExecutorCardSupplier(Stoppable.StopReceiver receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object get() {
        // Selector 0 returns a ChangeablePasswordPaceExecutor's original card; any other value
        // casts the receiver to CardLostLooper instead.
        switch (this.selector) {
            case 0: {
                return ChangeablePasswordPaceExecutor.fetchOriginalCard((ChangeablePasswordPaceExecutor) this.receiver);
            }
        }
        return CardLostLooper.fetchCard((CardLostLooper) this.receiver);
    }
}
