/*
 * An exception carrying the secret state that triggered it; the message embeds the state's enum
 * name, so a null state fails with NullPointerException while building the message.
 */
package de.zalvenex.eid.card.pace.apdus;

import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.pace.SecretState;

public class InvalidSecretException extends CardProcessingException {

    private static final long serialVersionUID = 1391245492641284945L;
    private final SecretState secretState;

    public InvalidSecretException(SecretState secretState) {
        super("Invalid secret, state: " + secretState.name());
        this.secretState = secretState;
    }

    public SecretState getSecretState() {
        return secretState;
    }
}
