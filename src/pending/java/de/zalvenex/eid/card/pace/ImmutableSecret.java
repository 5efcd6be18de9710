package de.zalvenex.eid.card.pace;

import java.util.Arrays;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link Secret}.
 */
@Generated(from = "Secret", generator = "Immutables")
public final class ImmutableSecret implements Secret {
  private final byte[] bytes;

  private ImmutableSecret(byte[] bytes) {
    this.bytes = bytes.clone();
  }

  /**
   * @return A cloned {@code bytes} array
   */
  @Override
  public byte[] getBytes() {
    return bytes.clone();
  }

  /**
   * This instance is equal to all instances of {@code ImmutableSecret} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableSecret
        && equalTo((ImmutableSecret) another);
  }

  private boolean equalTo(ImmutableSecret another) {
    return Arrays.equals(bytes, another.bytes);
  }

  /**
   * Computes a hash code from attributes: {@code bytes}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Arrays.hashCode(bytes);
    return h;
  }

  /**
   * Prints the immutable value {@code Secret} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Secret{"
        + "bytes=" + Arrays.toString(bytes)
        + "}";
  }

  /**
   * Construct a new immutable {@code Secret} instance.
   * @param bytes The value for the {@code bytes} attribute
   * @return An immutable Secret instance
   */
  public static ImmutableSecret of(byte[] bytes) {
    return new ImmutableSecret(bytes);
  }
}
