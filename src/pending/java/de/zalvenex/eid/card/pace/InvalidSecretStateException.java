/*
 * Checked exception that carries the SecretState which made a secret unusable. Its message appends
 * the state's enum name, so a null state fails in the constructor.
 */
package de.zalvenex.eid.card.pace;

import util.StringFormatter;

public class InvalidSecretStateException extends Exception {

    private static final long serialVersionUID = -4367839459664308207L;
    private final SecretState secretState;

    public InvalidSecretStateException(final SecretState secretState) {
        super(StringFormatter.concat("Secret is in an invalid state: ", secretState.name()));
        this.secretState = secretState;
    }

    public SecretState getSecretState() {
        return secretState;
    }
}
