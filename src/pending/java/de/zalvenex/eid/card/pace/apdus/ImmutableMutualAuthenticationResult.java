package de.zalvenex.eid.card.pace.apdus;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.asn1.pace.AuthenticationToken;
import de.zalvenex.eid.core.support.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
  from = "MutualAuthenticationResult",
  generator = "Immutables"
)
public final class ImmutableMutualAuthenticationResult implements MutualAuthenticationResult {
  private final AuthenticationToken authenticationToken;
  private final Optional<ByteArray> firstReference;
  private final Optional<ByteArray> secondReference;

  private ImmutableMutualAuthenticationResult(
      AuthenticationToken authenticationToken,
      Optional<ByteArray> firstReference,
      Optional<ByteArray> secondReference) {
    this.authenticationToken = authenticationToken;
    this.firstReference = firstReference;
    this.secondReference = secondReference;
  }

  /**
   * @return The value of the {@code authenticationToken} attribute
   */
  @Override
  public AuthenticationToken getAuthenticationToken() {
    return authenticationToken;
  }

  /**
   * @return The value of the {@code firstReference} attribute
   */
  @Override
  public Optional<ByteArray> getFirstReference() {
    return firstReference;
  }

  /**
   * @return The value of the {@code secondReference} attribute
   */
  @Override
  public Optional<ByteArray> getSecondReference() {
    return secondReference;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MutualAuthenticationResult#getAuthenticationToken() authenticationToken} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for authenticationToken
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMutualAuthenticationResult withAuthenticationToken(AuthenticationToken value) {
    if (this.authenticationToken == value) return this;
    AuthenticationToken newValue = Objects.requireNonNull(value, "authenticationToken");
    return new ImmutableMutualAuthenticationResult(newValue, this.firstReference, this.secondReference);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MutualAuthenticationResult#getFirstReference() firstReference} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for firstReference
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMutualAuthenticationResult withFirstReference(Optional<ByteArray> value) {
    if (this.firstReference == value) return this;
    Optional<ByteArray> newValue = Objects.requireNonNull(value, "firstReference");
    return new ImmutableMutualAuthenticationResult(this.authenticationToken, newValue, this.secondReference);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link MutualAuthenticationResult#getSecondReference() secondReference} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for secondReference
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableMutualAuthenticationResult withSecondReference(Optional<ByteArray> value) {
    if (this.secondReference == value) return this;
    Optional<ByteArray> newValue = Objects.requireNonNull(value, "secondReference");
    return new ImmutableMutualAuthenticationResult(this.authenticationToken, this.firstReference, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableMutualAuthenticationResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableMutualAuthenticationResult
        && equalTo((ImmutableMutualAuthenticationResult) another);
  }

  private boolean equalTo(ImmutableMutualAuthenticationResult another) {
    return authenticationToken.equals(another.authenticationToken)
        && firstReference.equals(another.firstReference)
        && secondReference.equals(another.secondReference);
  }

  /**
   * Computes a hash code from attributes: {@code authenticationToken}, {@code firstReference}, {@code secondReference}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + authenticationToken.hashCode();
    h += (h << 5) + firstReference.hashCode();
    h += (h << 5) + secondReference.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MutualAuthenticationResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MutualAuthenticationResult{"
        + "authenticationToken=" + authenticationToken
        + ", firstReference=" + firstReference
        + ", secondReference=" + secondReference
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link MutualAuthenticationResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MutualAuthenticationResult instance
   */
  public static ImmutableMutualAuthenticationResult copyOf(MutualAuthenticationResult instance) {
    if (instance instanceof ImmutableMutualAuthenticationResult) {
      return (ImmutableMutualAuthenticationResult) instance;
    }
    return ImmutableMutualAuthenticationResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableMutualAuthenticationResult ImmutableMutualAuthenticationResult}.
   * <pre>
   * ImmutableMutualAuthenticationResult.builder()
   *    .authenticationToken(AuthenticationToken) // required {@link MutualAuthenticationResult#getAuthenticationToken() authenticationToken}
   *    .firstReference(Optional&lt;ByteArray&gt;) // required {@link MutualAuthenticationResult#getFirstReference() firstReference}
   *    .secondReference(Optional&lt;ByteArray&gt;) // required {@link MutualAuthenticationResult#getSecondReference() secondReference}
   *    .build();
   * </pre>
   * @return A new ImmutableMutualAuthenticationResult builder
   */
  public static ImmutableMutualAuthenticationResult.Builder builder() {
    return new ImmutableMutualAuthenticationResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableMutualAuthenticationResult ImmutableMutualAuthenticationResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
    from = "MutualAuthenticationResult",
    generator = "Immutables"
  )
  public static final class Builder {
    private static final long INIT_BIT_AUTHENTICATION_TOKEN = 0x1L;
    private static final long INIT_BIT_FIRST_REFERENCE = 0x2L;
    private static final long INIT_BIT_SECOND_REFERENCE = 0x4L;
    private long initBits = 0x7L;

    private AuthenticationToken authenticationToken;
    private Optional<ByteArray> firstReference;
    private Optional<ByteArray> secondReference;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code MutualAuthenticationResult} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(MutualAuthenticationResult instance) {
      Objects.requireNonNull(instance, "instance");
      authenticationToken(instance.getAuthenticationToken());
      firstReference(instance.getFirstReference());
      secondReference(instance.getSecondReference());
      return this;
    }

    /**
     * Initializes the value for the {@link MutualAuthenticationResult#getAuthenticationToken() authenticationToken} attribute.
     * @param authenticationToken The value for authenticationToken 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder authenticationToken(AuthenticationToken authenticationToken) {
      this.authenticationToken = Objects.requireNonNull(authenticationToken, "authenticationToken");
      initBits &= ~INIT_BIT_AUTHENTICATION_TOKEN;
      return this;
    }

    /**
     * Initializes the value for the {@link MutualAuthenticationResult#getFirstReference() firstReference} attribute.
     * @param firstReference The value for firstReference 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder firstReference(Optional<ByteArray> firstReference) {
      this.firstReference = Objects.requireNonNull(firstReference, "firstReference");
      initBits &= ~INIT_BIT_FIRST_REFERENCE;
      return this;
    }

    /**
     * Initializes the value for the {@link MutualAuthenticationResult#getSecondReference() secondReference} attribute.
     * @param secondReference The value for secondReference 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder secondReference(Optional<ByteArray> secondReference) {
      this.secondReference = Objects.requireNonNull(secondReference, "secondReference");
      initBits &= ~INIT_BIT_SECOND_REFERENCE;
      return this;
    }

    /**
     * Builds a new {@link ImmutableMutualAuthenticationResult ImmutableMutualAuthenticationResult}.
     * @return An immutable instance of MutualAuthenticationResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableMutualAuthenticationResult build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableMutualAuthenticationResult(authenticationToken, firstReference, secondReference);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_AUTHENTICATION_TOKEN) != 0) attributes.add("authenticationToken");
      if ((initBits & INIT_BIT_FIRST_REFERENCE) != 0) attributes.add("firstReference");
      if ((initBits & INIT_BIT_SECOND_REFERENCE) != 0) attributes.add("secondReference");
      return "Cannot build MutualAuthenticationResult, some of required attributes are not set " + attributes;
    }
  }
}
