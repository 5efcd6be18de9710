package de.zalvenex.eid.card.pace.crypto;

import java.util.Arrays;

import org.immutables.value.Generated;

import unnamed.CollectionUtils;

@Generated(from = "Nonce", generator = "Immutables")
public final class ImmutableNonce implements Nonce {
    private final byte[] bytes;

    /**
     * Construct a new immutable {@code Nonce} instance.
     *
     * @param bytes The value for the {@code bytes} attribute
     */
    private ImmutableNonce(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /**
     * This instance is equal to all instances of {@code ImmutableNonce} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another)
            return true;
        return another instanceof ImmutableNonce && equalTo((ImmutableNonce) another);
    }

    private boolean equalTo(ImmutableNonce another) {
        return Arrays.equals(bytes, another.bytes);
    }

    /**
     * Construct a new {@code ImmutableNonce} instance.
     *
     * @param bytes The value for the {@code bytes} attribute
     * @return An immutable ImmutableNonce instance
     */
    public static ImmutableNonce of(byte[] bytes) {
        return new ImmutableNonce(bytes);
    }

    /**
     * @return A cloned {@code byte[]} array
     */
    @Override
    public byte[] getBytes() {
        return bytes.clone();
    }

    /**
     * Computes a hash code from attributes: {@code bytes}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 5381;
        h += (h << 5) + Arrays.hashCode(bytes);
        return h;
    }

    /**
     * Prints the immutable value {@code Nonce} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return CollectionUtils.concat("Nonce{bytes=", Arrays.toString(bytes), "}");
    }
}
