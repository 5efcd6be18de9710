package de.zalvenex.eid.card.ca;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.card.asn1.ca.AuthenticationToken;
import de.zalvenex.eid.card.asn1.ca.EFCardSecurity;
import de.zalvenex.eid.card.asn1.ca.Nonce;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ChipAuthenticationResult", generator = "Immutables")
public final class ImmutableChipAuthenticationResult implements ChipAuthenticationResult {
  private final EFCardSecurity eFCardSecurity;
  private final Nonce nonce;
  private final AuthenticationToken authenticationToken;

  private ImmutableChipAuthenticationResult(
      EFCardSecurity eFCardSecurity,
      Nonce nonce,
      AuthenticationToken authenticationToken) {
    this.eFCardSecurity = eFCardSecurity;
    this.nonce = nonce;
    this.authenticationToken = authenticationToken;
  }

  /**
   * @return The value of the {@code eFCardSecurity} attribute
   */
  @Override
  public EFCardSecurity getEFCardSecurity() {
    return eFCardSecurity;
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
   * Copy the current immutable object by setting a value for the {@link ChipAuthenticationResult#getEFCardSecurity() eFCardSecurity} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for eFCardSecurity
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChipAuthenticationResult withEFCardSecurity(EFCardSecurity value) {
    if (this.eFCardSecurity == value) return this;
    EFCardSecurity newValue = Objects.requireNonNull(value, "eFCardSecurity");
    return new ImmutableChipAuthenticationResult(newValue, this.nonce, this.authenticationToken);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChipAuthenticationResult#getNonce() nonce} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for nonce
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChipAuthenticationResult withNonce(Nonce value) {
    if (this.nonce == value) return this;
    Nonce newValue = Objects.requireNonNull(value, "nonce");
    return new ImmutableChipAuthenticationResult(this.eFCardSecurity, newValue, this.authenticationToken);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ChipAuthenticationResult#getAuthenticationToken() authenticationToken} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for authenticationToken
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableChipAuthenticationResult withAuthenticationToken(AuthenticationToken value) {
    if (this.authenticationToken == value) return this;
    AuthenticationToken newValue = Objects.requireNonNull(value, "authenticationToken");
    return new ImmutableChipAuthenticationResult(this.eFCardSecurity, this.nonce, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableChipAuthenticationResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableChipAuthenticationResult
        && equalTo((ImmutableChipAuthenticationResult) another);
  }

  private boolean equalTo(ImmutableChipAuthenticationResult another) {
    return eFCardSecurity.equals(another.eFCardSecurity)
        && nonce.equals(another.nonce)
        && authenticationToken.equals(another.authenticationToken);
  }

  /**
   * Computes a hash code from attributes: {@code eFCardSecurity}, {@code nonce}, {@code authenticationToken}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + eFCardSecurity.hashCode();
    h += (h << 5) + nonce.hashCode();
    h += (h << 5) + authenticationToken.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ChipAuthenticationResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "ChipAuthenticationResult{"
        + "eFCardSecurity=" + eFCardSecurity
        + ", nonce=" + nonce
        + ", authenticationToken=" + authenticationToken
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ChipAuthenticationResult} value.
   * Returns {@code instance} itself if it already is an {@code ImmutableChipAuthenticationResult}.
   * @param instance The instance from which to copy attribute values
   * @return A copied immutable ChipAuthenticationResult instance
   */
  public static ImmutableChipAuthenticationResult copyOf(ChipAuthenticationResult instance) {
    if (instance instanceof ImmutableChipAuthenticationResult) {
      return (ImmutableChipAuthenticationResult) instance;
    }
    return ImmutableChipAuthenticationResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder {@link ImmutableChipAuthenticationResult.Builder} of immutable instances
   * of {@link ChipAuthenticationResult ChipAuthenticationResult}.
   * @return A new immutable instance builder
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds instances of type {@link ImmutableChipAuthenticationResult ImmutableChipAuthenticationResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ChipAuthenticationResult", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_E_F_CARD_SECURITY = 0x1L;
    private static final long INIT_BIT_NONCE = 0x2L;
    private static final long INIT_BIT_AUTHENTICATION_TOKEN = 0x4L;
    private long initBits = 0x7L;

    private EFCardSecurity eFCardSecurity;
    private Nonce nonce;
    private AuthenticationToken authenticationToken;

    private Builder() {
    }

    /**
     * Fills the initial copy values from the {@code instance}.
     * @param instance The instance to copy the values from
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder from(ChipAuthenticationResult instance) {
      Objects.requireNonNull(instance, "instance");
      eFCardSecurity(instance.getEFCardSecurity());
      nonce(instance.getNonce());
      authenticationToken(instance.getAuthenticationToken());
      return this;
    }

    /**
     * Initializes the value for the {@link ChipAuthenticationResult#getEFCardSecurity() eFCardSecurity} attribute.
     * @param eFCardSecurity The value for eFCardSecurity 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder eFCardSecurity(EFCardSecurity eFCardSecurity) {
      this.eFCardSecurity = Objects.requireNonNull(eFCardSecurity, "eFCardSecurity");
      initBits &= ~INIT_BIT_E_F_CARD_SECURITY;
      return this;
    }

    /**
     * Initializes the value for the {@link ChipAuthenticationResult#getNonce() nonce} attribute.
     * @param nonce The value for nonce 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder nonce(Nonce nonce) {
      this.nonce = Objects.requireNonNull(nonce, "nonce");
      initBits &= ~INIT_BIT_NONCE;
      return this;
    }

    /**
     * Initializes the value for the {@link ChipAuthenticationResult#getAuthenticationToken() authenticationToken} attribute.
     * @param authenticationToken The value for authenticationToken 
     * @return {@code this} builder for use in a chained invocation
     */
    public final Builder authenticationToken(AuthenticationToken authenticationToken) {
      this.authenticationToken = Objects.requireNonNull(authenticationToken, "authenticationToken");
      initBits &= ~INIT_BIT_AUTHENTICATION_TOKEN;
      return this;
    }

    /**
     * Builds a new {@link ImmutableChipAuthenticationResult ImmutableChipAuthenticationResult}.
     * @return An immutable instance of ChipAuthenticationResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableChipAuthenticationResult build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableChipAuthenticationResult(eFCardSecurity, nonce, authenticationToken);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_E_F_CARD_SECURITY) != 0) attributes.add("eFCardSecurity");
      if ((initBits & INIT_BIT_NONCE) != 0) attributes.add("nonce");
      if ((initBits & INIT_BIT_AUTHENTICATION_TOKEN) != 0) attributes.add("authenticationToken");
      return CommonUtils.concatWithList("Cannot build ChipAuthenticationResult, some of required attributes are not set ", attributes);
    }
  }
}
