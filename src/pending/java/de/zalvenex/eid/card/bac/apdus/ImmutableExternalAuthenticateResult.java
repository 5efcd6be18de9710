package de.zalvenex.eid.card.bac.apdus;

import de.zalvenex.eid.card.api.ByteArray;
import com.sdk.getidlib.internal.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ExternalAuthenticateResult", generator = "Immutables")
public final class ImmutableExternalAuthenticateResult implements ExternalAuthenticateResult {
  private final ByteArray eICC;
  private final ByteArray mICC;

  private ImmutableExternalAuthenticateResult(ByteArray eICC, ByteArray mICC) {
    this.eICC = eICC;
    this.mICC = mICC;
  }

  /**
   * @return The value of the {@code eICC} attribute
   */
  @Override
  public ByteArray eICC() {
    return eICC;
  }

  /**
   * @return The value of the {@code mICC} attribute
   */
  @Override
  public ByteArray mICC() {
    return mICC;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExternalAuthenticateResult#eICC() eICC} attribute.
   * A reference equality check is used to prevent copying if the value is not changing.
   * @param value A new value for eICC
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExternalAuthenticateResult withEICC(ByteArray value) {
    if (this.eICC == value) return this;
    ByteArray newValue = Objects.requireNonNull(value, "eICC");
    return new ImmutableExternalAuthenticateResult(newValue, this.mICC);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ExternalAuthenticateResult#mICC() mICC} attribute.
   * A reference equality check is used to prevent copying if the value is not changing.
   * @param value A new value for mICC
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableExternalAuthenticateResult withMICC(ByteArray value) {
    if (this.mICC == value) return this;
    ByteArray newValue = Objects.requireNonNull(value, "mICC");
    return new ImmutableExternalAuthenticateResult(this.eICC, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableExternalAuthenticateResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableExternalAuthenticateResult
        && equalTo((ImmutableExternalAuthenticateResult) another);
  }

  private boolean equalTo(ImmutableExternalAuthenticateResult another) {
    return eICC.equals(another.eICC)
        && mICC.equals(another.mICC);
  }

  /**
   * Computes a hash code from attributes: {@code eICC}, {@code mICC}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + eICC.hashCode();
    h += (h << 5) + mICC.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ExternalAuthenticateResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ExternalAuthenticateResult{"
        + "eICC=" + eICC
        + ", mICC=" + mICC
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ExternalAuthenticateResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ExternalAuthenticateResult instance
   */
  public static ImmutableExternalAuthenticateResult copyOf(ExternalAuthenticateResult instance) {
    if (instance instanceof ImmutableExternalAuthenticateResult) {
      return (ImmutableExternalAuthenticateResult) instance;
    }
    return ImmutableExternalAuthenticateResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableExternalAuthenticateResult ImmutableExternalAuthenticateResult}.
   * <pre>
   * ImmutableExternalAuthenticateResult.builder()
   *    .eICC(de.zalvenex.eid.card.api.ByteArray) // required {@link ExternalAuthenticateResult#eICC() eICC}
   *    .mICC(de.zalvenex.eid.card.api.ByteArray) // required {@link ExternalAuthenticateResult#mICC() mICC}
   *    .build();
   * </pre>
   * @return A new ImmutableExternalAuthenticateResult builder
   */
  public static ImmutableExternalAuthenticateResult.Builder builder() {
    return new ImmutableExternalAuthenticateResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableExternalAuthenticateResult ImmutableExternalAuthenticateResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ExternalAuthenticateResult", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_E_I_C_C = 0x1L;
    private static final long INIT_BIT_M_I_C_C = 0x2L;
    private long initBits = 0x3L;

    private ByteArray eICC;
    private ByteArray mICC;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ExternalAuthenticateResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ExternalAuthenticateResult instance) {
      Objects.requireNonNull(instance, "instance");
      eICC(instance.eICC());
      mICC(instance.mICC());
      return this;
    }

    /**
     * Initializes the value for the {@link ExternalAuthenticateResult#eICC() eICC} attribute.
     * @param eICC The value for eICC 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder eICC(ByteArray eICC) {
      this.eICC = Objects.requireNonNull(eICC, "eICC");
      initBits &= ~INIT_BIT_E_I_C_C;
      return this;
    }

    /**
     * Initializes the value for the {@link ExternalAuthenticateResult#mICC() mICC} attribute.
     * @param mICC The value for mICC 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder mICC(ByteArray mICC) {
      this.mICC = Objects.requireNonNull(mICC, "mICC");
      initBits &= ~INIT_BIT_M_I_C_C;
      return this;
    }

    /**
     * Builds a new {@link ImmutableExternalAuthenticateResult ImmutableExternalAuthenticateResult}.
     * @return An immutable instance of ExternalAuthenticateResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableExternalAuthenticateResult build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableExternalAuthenticateResult(eICC, mICC);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_E_I_C_C) != 0) attributes.add("eICC");
      if ((initBits & INIT_BIT_M_I_C_C) != 0) attributes.add("mICC");
      return CommonUtils.concatWithList("Cannot build ExternalAuthenticateResult, some of required attributes are not set ", attributes);
    }
  }
}
