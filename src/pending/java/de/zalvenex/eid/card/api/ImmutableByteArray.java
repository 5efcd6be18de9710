package de.zalvenex.eid.card.api;

import java.util.Arrays;

import org.immutables.value.Generated;

import unnamed.CollectionUtils;

/**
 * Immutable implementation of {@link ByteArray}.
 * <p>
 * Use the static factory method to create immutable instances:
 * {@code ImmutableByteArray.of()}.
 */
@Generated(from = "ByteArray", generator = "Immutables")
public final class ImmutableByteArray
        implements ByteArray {
    private final byte[] bytes;

    private ImmutableByteArray(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    private boolean equalTo(ImmutableByteArray another) {
        return Arrays.equals(bytes, another.bytes);
    }

    /**
     * Construct a new immutable {@code ByteArray} instance.
     *
     * @param bytes The value for the {@code bytes} attribute
     * @return An immutable ByteArray instance
     */
    public static ImmutableByteArray of(byte[] bytes) {
        return new ImmutableByteArray(bytes);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableByteArray} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableByteArray
                && equalTo((ImmutableByteArray) another);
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
     * Prints the immutable value {@code ByteArray} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return CollectionUtils.concatParts("ByteArray{bytes=",
                Arrays.toString(bytes),
                "}");
    }
}
