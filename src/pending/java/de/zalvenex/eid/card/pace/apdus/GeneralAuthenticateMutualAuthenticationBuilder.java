package de.zalvenex.eid.card.pace.apdus;

import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.asn1.pace.AuthenticationToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

import com.sdk.getidlib.internal.CommonUtils;

@Generated(from="GeneralAuthenticateMutualAuthenticationFactory.generalAuthenticateMutualAuthentication", generator="Immutables")
public final class GeneralAuthenticateMutualAuthenticationBuilder {
  private static final long INIT_BIT_AUTHENTICATION_TOKEN = 0x1L;
  private long initBits = 0x1L;
  private AuthenticationToken authenticationToken;
  public CommandAPDU<MutualAuthenticationResult> build() throws IOException {
    checkRequiredAttributes();
    return GeneralAuthenticateMutualAuthenticationFactory.generalAuthenticateMutualAuthentication(authenticationToken);
  }

  private boolean authenticationTokenIsSet() {
    return (initBits & INIT_BIT_AUTHENTICATION_TOKEN) == 0;
  }

  public final GeneralAuthenticateMutualAuthenticationBuilder authenticationToken(AuthenticationToken authenticationToken) {
    checkNotIsSet(authenticationTokenIsSet(), "authenticationToken");
    this.authenticationToken = Objects.requireNonNull(authenticationToken, "authenticationToken");
    initBits &= ~INIT_BIT_AUTHENTICATION_TOKEN;
    return this;
  }

  private static void checkNotIsSet(boolean isSet, String name) {
    if (isSet) throw new IllegalStateException("Builder of generalAuthenticateMutualAuthentication is strict, attribute is already set: ".concat(name));
  }

  private void checkRequiredAttributes() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if (!authenticationTokenIsSet()) attributes.add("authenticationToken");
    return CommonUtils.concatWithList("Cannot build generalAuthenticateMutualAuthentication, some of required attributes are not set ", attributes);
  }
}
