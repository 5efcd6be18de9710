/*
 * Wraps one Consumer callback around a held target and routes each accepted value to one of two
 * side effects, chosen by an integer fixed at construction. Neither the target's type nor the
 * argument's type is checked until accept runs.
 */
package de.zalvenex.eid.core.authentication.paos.steps;

import de.zalvenex.cz.msebera.android.httpclient.entity.ByteArrayEntity;
import de.zalvenex.cz.msebera.android.httpclient.message.BasicHttpEntityEnclosingRequest;
import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.core.support.Consumer;
import de.zalvenex.eid.paos.models.output.EAC1OutputTypeBuilder;

// The selector picks how the accepted value is applied to the target
public final class DispatchingConsumer implements Consumer {
    public final int selector;
    public final Object target;

    public DispatchingConsumer(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        // Selector 0 adds the argument to an EAC1OutputTypeBuilder target as a certification
        // authority reference. Any other value, such as 1 or -5, sets the argument as the entity
        // of an HTTP request target. If the target or argument does not match the chosen branch, a
        // ClassCastException is thrown on each call.
        switch (selector) {
            case 0:
                ((EAC1OutputTypeBuilder)this.target).addCertificationAuthorityReference((ByteArray)arg);
                return;
            default:
                ((BasicHttpEntityEnclosingRequest)this.target).setEntity((ByteArrayEntity)arg);
                return;
        }
    }
}
