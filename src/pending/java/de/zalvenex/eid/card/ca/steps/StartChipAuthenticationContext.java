/*
 * Holds the state every chip-authentication step shares: the card, the ephemeral public key and
 * one result builder. Each context creates its own builder. Later steps write EFCardSecurity,
 * nonce and token into that builder before it is built.
 */
package de.zalvenex.eid.card.ca.steps;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.asn1.ca.EphemeralPublicKey;
import de.zalvenex.eid.card.ca.ImmutableChipAuthenticationResult;

public class StartChipAuthenticationContext {
    private final Card card;
    private final EphemeralPublicKey ephemeralPublicKey;
    private final ImmutableChipAuthenticationResult.Builder builder;

    public StartChipAuthenticationContext(Card card,
                                          EphemeralPublicKey ephemeralPublicKey) {
        this.builder = ImmutableChipAuthenticationResult.builder();
        this.card = card;
        this.ephemeralPublicKey = ephemeralPublicKey;
    }

    public ImmutableChipAuthenticationResult.Builder getBuilder() {
        return builder;
    }

    public EphemeralPublicKey getEphemeralPublicKey() {
        return ephemeralPublicKey;
    }

    public Card getCard() {
        return card;
    }
}
