package de.zalvenex.eid.card.ca.apdus;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.asn1.ca.EphemeralPublicKey;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
  from = "GeneralAuthenticateFactory.generalAuthenticate",
  generator = "Immutables"
)
public final class GeneralAuthenticateBuilder {
  private static final long INIT_BIT_EPHEMERAL_PUBLIC_KEY = 0x1L;
  private EphemeralPublicKey ephemeralPublicKey;

  private long initBits = 0x1L;

  public GeneralAuthenticateBuilder() {
  }

  public final GeneralAuthenticateBuilder ephemeralPublicKey(EphemeralPublicKey ephemeralPublicKey) {
    checkNotIsSet(ephemeralPublicKeyIsSet(), "ephemeralPublicKey");
    this.ephemeralPublicKey = Objects.requireNonNull(ephemeralPublicKey, "ephemeralPublicKey");
    initBits &= ~INIT_BIT_EPHEMERAL_PUBLIC_KEY;
    return this;
  }

  public CommandAPDU<GeneralAuthenticationResult> build() throws IOException {
    checkRequiredAttributes();
    return GeneralAuthenticateFactory.generalAuthenticate(ephemeralPublicKey);
  }

  private boolean ephemeralPublicKeyIsSet() {
    return (initBits & INIT_BIT_EPHEMERAL_PUBLIC_KEY) == 0;
  }

  private static void checkNotIsSet(boolean isSet, String name) {
    if (isSet) throw new IllegalStateException("Builder of generalAuthenticate is strict, attribute is already set: ".concat(name));
  }

  private void checkRequiredAttributes() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if (!ephemeralPublicKeyIsSet()) attributes.add("ephemeralPublicKey");
    return CommonUtils.concatWithList("Cannot build generalAuthenticate, some of required attributes are not set ", attributes);
  }
}
