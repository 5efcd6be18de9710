/*
 * Turns a generic Consumer call into a call on one of three static EAC2OutputType handlers. The
 * kind fixed at construction picks the handler, and the stored outputType is passed along on every
 * accept.
 */
package de.zalvenex.eid.paos.models.output;

import de.zalvenex.eid.card.asn1.ca.AuthenticationToken;
import de.zalvenex.eid.card.asn1.ca.EFCardSecurity;
import de.zalvenex.eid.card.asn1.ca.Nonce;
import de.zalvenex.eid.core.support.Consumer;

public final class EAC2OutputConsumer implements Consumer {

    public final int kind;

    public final EAC2OutputType outputType;

    public EAC2OutputConsumer(EAC2OutputType outputType, int kind) {
        this.kind = kind;
        this.outputType = outputType;
    }

    // kind selects which EAC2OutputType handler receives the value
    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0:
                EAC2OutputType.acceptEfCardSecurity(outputType, (EFCardSecurity) o);
                break;
            case 1:
                EAC2OutputType.acceptAuthenticationToken(outputType, (AuthenticationToken) o);
                break;
            // Every kind other than 0 or 1 ends here. The value is then cast to Nonce, so any
            // other type fails with ClassCastException.
            default:
                EAC2OutputType.acceptNonce(outputType, (Nonce) o);
        }
    }
}
