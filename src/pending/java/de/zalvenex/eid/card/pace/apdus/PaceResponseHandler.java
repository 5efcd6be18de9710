/*
 * A response handler that selects a parser by its int kind. Kind 0 parses an encrypted nonce
 * response and kind 1 a mutual authentication response.
 */
package de.zalvenex.eid.card.pace.apdus;

import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.api.ResponseAPDUHandler;

public final class PaceResponseHandler implements ResponseAPDUHandler {

    public final int kind;

    public PaceResponseHandler(final int kindArg) {
        this.kind = kindArg;
    }

    @Override
    public final Object handle(final ResponseAPDU response) {
        Object obj;
        switch (kind) {
            case 0:obj = GeneralAuthenticateEncryptedNonceFactory.parseEncryptedNonceResponse(response);return (Object) obj;
            case 1:obj = GeneralAuthenticateMutualAuthenticationFactory.parseMutualAuthenticationResponse(response);break;
            // Kind 2, which MSESetATFactory uses, and any other unmatched value land here and
            // yield a SecretState.
            default:obj = MSESetATFactory.toSecretState(response);break;
        }
        return obj;
    }
}
