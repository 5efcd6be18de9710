package de.zalvenex.eid.card.pace.crypto;

import org.immutables.value.Value;

/** Represents a nonce for PACE */
@Value.Immutable(copy = false, builder = false)
public interface Nonce {

    /**
     * Exposed as the single constructor parameter, so ImmutableNonce.of takes the bytes directly.
     */
    @Value.Parameter
    byte[] getBytes();

}
