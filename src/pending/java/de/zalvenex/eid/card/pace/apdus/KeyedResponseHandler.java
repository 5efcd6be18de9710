/*
 * A response handler that routes a response APDU to one of three parsers, chosen by the int kind
 * and fed the stored argument. Kind 0 goes to key agreement parsing and kind 1 to map nonce
 * parsing, both with an EC public key. Any other kind passes a nested handler to the generic
 * General Authenticate response handling.
 */
package de.zalvenex.eid.card.pace.apdus;

import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.api.ResponseAPDUHandler;
import de.zalvenex.org.bouncycastle.crypto.params.ECPublicKeyParameters;

public final class KeyedResponseHandler implements ResponseAPDUHandler {

    public final int kind;

    /**
     * The cast for this value happens only in handle, so a wrong type for the kind shows up there
     * as a ClassCastException, not at construction.
     */
    public final Object argument;

    public KeyedResponseHandler(final Object argumentArg, final int kindArg) {
        this.kind = kindArg;
        this.argument = argumentArg;
    }

    @Override
    public final Object handle(final ResponseAPDU response) {
        Object obj;
        switch (kind) {
            // Returning here has the same effect as the break in the other cases.
            case 0:obj = GeneralAuthenticateKeyAgreementFactory.parseKeyAgreementResponse((ECPublicKeyParameters) argument, response);return (Object) obj;
            case 1:obj = GeneralAuthenticateMapNonceFactory.parseMapNonceResponse((ECPublicKeyParameters) argument, response);break;
            default:obj = BaseGeneralAuthenticateFactory.handleResponse((ResponseAPDUHandler) argument, response);break;
        }
        return obj;
    }
}
