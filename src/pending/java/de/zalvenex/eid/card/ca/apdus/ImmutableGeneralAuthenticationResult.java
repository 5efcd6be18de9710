package de.zalvenex.eid.card.ca.apdus;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.card.asn1.ca.AuthenticationToken;
import de.zalvenex.eid.card.asn1.ca.Nonce;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "GeneralAuthenticationResult", generator = "Immutables")
public final class ImmutableGeneralAuthenticationResult implements GeneralAuthenticationResult {
  private final Nonce nonce;
  private final AuthenticationToken authenticationToken;

  private ImmutableGeneralAuthenticationResult(
      Nonce nonce,
      AuthenticationToken authenticationToken) {
    this.nonce = nonce;
    this.authenticationToken = authenticationToken;
  }

  /**
   * @return The value of the {@code nonce} attribute
   */
  @Override
  public Nonce getNonce() {
    return nonce;
  }

  /**
   * @return The value of the {@code authenticationToken} attribute
   */
  @Override
  public AuthenticationToken getAuthenticationToken() {
    return authenticationToken;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GeneralAuthenticationResult#getNonce() nonce} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nonce
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGeneralAuthenticationResult withNonce(Nonce value) {
    if (this.nonce == value) return this;
    Nonce newValue = Objects.requireNonNull(value, "nonce");
    return new ImmutableGeneralAuthenticationResult(newValue, this.authenticationToken);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link GeneralAuthenticationResult#getAuthenticationToken() authenticationToken} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for authenticationToken
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableGeneralAuthenticationResult withAuthenticationToken(AuthenticationToken value) {
    if (this.authenticationToken == value) return this;
    AuthenticationToken newValue = Objects.requireNonNull(value, "authenticationToken");
    return new ImmutableGeneralAuthenticationResult(this.nonce, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableGeneralAuthenticationResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableGeneralAuthenticationResult
        && equalTo((ImmutableGeneralAuthenticationResult) another);
  }

  private boolean equalTo(ImmutableGeneralAuthenticationResult another) {
    return nonce.equals(another.nonce)
        && authenticationToken.equals(another.authenticationToken);
  }

  /**
   * Computes a hash code from attributes: {@code nonce}, {@code authenticationToken}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + nonce.hashCode();
    h += (h << 5) + authenticationToken.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code GeneralAuthenticationResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "GeneralAuthenticationResult{"
        + "nonce=" + nonce
        + ", authenticationToken=" + authenticationToken
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link GeneralAuthenticationResult} value.
   * Returns {@code instance} itself if it already is an {@code ImmutableGeneralAuthenticationResult}.
   * @param instance The instance from which to copy attribute values
   * @return A copied immutable GeneralAuthenticationResult instance
   */
  public static ImmutableGeneralAuthenticationResult copyOf(GeneralAuthenticationResult instance) {
    if (instance instanceof ImmutableGeneralAuthenticationResult) {
      return (ImmutableGeneralAuthenticationResult) instance;
    }
    return ImmutableGeneralAuthenticationResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder {@link ImmutableGeneralAuthenticationResult.Builder} of immutable instances
   * of {@link GeneralAuthenticationResult GeneralAuthenticationResult}.
   * @return A new immutable instance builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableGeneralAuthenticationResult ImmutableGeneralAuthenticationResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "GeneralAuthenticationResult", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_NONCE = 0x1L;
    private static final long INIT_BIT_AUTHENTICATION_TOKEN = 0x2L;
    private long initBits = 0x3L;

    private Nonce nonce;
    private AuthenticationToken authenticationToken;

    private Builder() {
    }

    /**
     * Fills the initial copy values from the {@code instance}.
     * @param instance The instance to copy the values from
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(GeneralAuthenticationResult instance) {
      Objects.requireNonNull(instance, "instance");
      nonce(instance.getNonce());
      authenticationToken(instance.getAuthenticationToken());
      return this;
    }

    /**
     * Initializes the value for the {@link GeneralAuthenticationResult#getNonce() nonce} attribute.
     * @param nonce The value for nonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nonce(Nonce nonce) {
      this.nonce = Objects.requireNonNull(nonce, "nonce");
      initBits &= ~INIT_BIT_NONCE;
      return this;
    }

    /**
     * Initializes the value for the {@link GeneralAuthenticationResult#getAuthenticationToken() authenticationToken} attribute.
     * @param authenticationToken The value for authenticationToken 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder authenticationToken(AuthenticationToken authenticationToken) {
      this.authenticationToken = Objects.requireNonNull(authenticationToken, "authenticationToken");
      initBits &= ~INIT_BIT_AUTHENTICATION_TOKEN;
      return this;
    }

    /**
     * Builds a new {@link ImmutableGeneralAuthenticationResult ImmutableGeneralAuthenticationResult}.
     * @return An immutable instance of GeneralAuthenticationResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableGeneralAuthenticationResult build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableGeneralAuthenticationResult(nonce, authenticationToken);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NONCE) != 0) attributes.add("nonce");
      if ((initBits & INIT_BIT_AUTHENTICATION_TOKEN) != 0) attributes.add("authenticationToken");
      return CommonUtils.concatWithList("Cannot build GeneralAuthenticationResult, some of required attributes are not set ", attributes);
    }
  }
}
