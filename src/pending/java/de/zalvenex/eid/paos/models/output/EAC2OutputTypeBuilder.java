package de.zalvenex.eid.paos.models.output;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.asn1.ca.AuthenticationToken;
import de.zalvenex.eid.card.asn1.ca.EFCardSecurity;
import de.zalvenex.eid.card.asn1.ca.Nonce;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.paos.models.Result;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.sdk.getidlib.internal.CommonUtils;

import org.immutables.value.Generated;

@Generated(from = "EAC2OutputType.eAC2OutputType", generator = "Immutables")
@SuppressWarnings({ "cast", "unused" })
public final class EAC2OutputTypeBuilder {
  private static final long INIT_BIT_RESULT = 0x1L;
  private static final long INIT_BIT_EF_CARD_SECURITY = 0x2L;
  private static final long INIT_BIT_AUTHENTICATION_TOKEN = 0x4L;
  private static final long INIT_BIT_NONCE = 0x8L;
  private static final long INIT_BIT_CHALLENGE = 0x10L;
  private long initBits = 0x1fL;

  private Result result;
  private Optional<EFCardSecurity> efCardSecurity;
  private Optional<AuthenticationToken> authenticationToken;
  private Optional<Nonce> nonce;
  private Optional<ByteArray> challenge;

  public EAC2OutputTypeBuilder() {
  }

  public final EAC2OutputTypeBuilder result(Result result) {
    checkNotIsSet(resultIsSet(), "result");
    this.result = Objects.requireNonNull(result, "result");
    initBits &= ~INIT_BIT_RESULT;
    return this;
  }

  public final EAC2OutputTypeBuilder efCardSecurity(Optional<EFCardSecurity> efCardSecurity) {
    checkNotIsSet(efCardSecurityIsSet(), "efCardSecurity");
    this.efCardSecurity = Objects.requireNonNull(efCardSecurity, "efCardSecurity");
    initBits &= ~INIT_BIT_EF_CARD_SECURITY;
    return this;
  }

  public final EAC2OutputTypeBuilder authenticationToken(Optional<AuthenticationToken> authenticationToken) {
    checkNotIsSet(authenticationTokenIsSet(), "authenticationToken");
    this.authenticationToken = Objects.requireNonNull(authenticationToken, "authenticationToken");
    initBits &= ~INIT_BIT_AUTHENTICATION_TOKEN;
    return this;
  }

  public final EAC2OutputTypeBuilder nonce(Optional<Nonce> nonce) {
    checkNotIsSet(nonceIsSet(), "nonce");
    this.nonce = Objects.requireNonNull(nonce, "nonce");
    initBits &= ~INIT_BIT_NONCE;
    return this;
  }

  public final EAC2OutputTypeBuilder challenge(Optional<ByteArray> challenge) {
    checkNotIsSet(challengeIsSet(), "challenge");
    this.challenge = Objects.requireNonNull(challenge, "challenge");
    initBits &= ~INIT_BIT_CHALLENGE;
    return this;
  }

  public EAC2OutputType build() {
    checkRequiredAttributes();
    return EAC2OutputType.eAC2OutputType(result, efCardSecurity, authenticationToken, nonce, challenge);
  }

  private boolean resultIsSet() {
    return (initBits & INIT_BIT_RESULT) == 0;
  }

  private boolean efCardSecurityIsSet() {
    return (initBits & INIT_BIT_EF_CARD_SECURITY) == 0;
  }

  private boolean authenticationTokenIsSet() {
    return (initBits & INIT_BIT_AUTHENTICATION_TOKEN) == 0;
  }

  private boolean nonceIsSet() {
    return (initBits & INIT_BIT_NONCE) == 0;
  }

  private boolean challengeIsSet() {
    return (initBits & INIT_BIT_CHALLENGE) == 0;
  }

  private static void checkNotIsSet(boolean isSet, String name) {
    if (isSet) throw new IllegalStateException("Builder of eAC2OutputType is strict, attribute is already set: ".concat(name));
  }

  private void checkRequiredAttributes() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if (!resultIsSet()) attributes.add("result");
    if (!efCardSecurityIsSet()) attributes.add("efCardSecurity");
    if (!authenticationTokenIsSet()) attributes.add("authenticationToken");
    if (!nonceIsSet()) attributes.add("nonce");
    if (!challengeIsSet()) attributes.add("challenge");
    return CommonUtils.concatWithList("Cannot build eAC2OutputType, some of required attributes are not set ",attributes);
  }
}
