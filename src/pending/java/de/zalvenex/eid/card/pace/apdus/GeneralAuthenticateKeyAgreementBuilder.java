package de.zalvenex.eid.card.pace.apdus;

import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.org.bouncycastle.crypto.params.ECPublicKeyParameters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

import com.sdk.getidlib.internal.CommonUtils;

@Generated(from="GeneralAuthenticateKeyAgreementFactory.generalAuthenticateKeyAgreement", generator="Immutables")
public final class GeneralAuthenticateKeyAgreementBuilder {
  private static final long INIT_BIT_EPHEMERAL_PUBLIC_KEY = 0x1L;
  private long initBits = 0x1L;
  private ECPublicKeyParameters ephemeralPublicKey;
  public CommandAPDU<ECPublicKeyParameters> build() throws IOException {
    checkRequiredAttributes();
    return GeneralAuthenticateKeyAgreementFactory.generalAuthenticateKeyAgreement(ephemeralPublicKey);
  }

  private boolean ephemeralPublicKeyIsSet() {
    return (initBits & INIT_BIT_EPHEMERAL_PUBLIC_KEY) == 0;
  }

  public final GeneralAuthenticateKeyAgreementBuilder ephemeralPublicKey(ECPublicKeyParameters ephemeralPublicKey) {
    checkNotIsSet(ephemeralPublicKeyIsSet(), "ephemeralPublicKey");
    this.ephemeralPublicKey = Objects.requireNonNull(ephemeralPublicKey, "ephemeralPublicKey");
    initBits &= ~INIT_BIT_EPHEMERAL_PUBLIC_KEY;
    return this;
  }

  private static void checkNotIsSet(boolean isSet, String name) {
    if (isSet) throw new IllegalStateException("Builder of generalAuthenticateKeyAgreement is strict, attribute is already set: ".concat(name));
  }

  private void checkRequiredAttributes() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if (!ephemeralPublicKeyIsSet()) attributes.add("ephemeralPublicKey");
    return CommonUtils.concatWithList("Cannot build generalAuthenticateKeyAgreement, some of required attributes are not set ", attributes);
  }
}
