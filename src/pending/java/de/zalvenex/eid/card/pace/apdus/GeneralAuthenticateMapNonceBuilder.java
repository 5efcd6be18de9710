package de.zalvenex.eid.card.pace.apdus;

import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.org.bouncycastle.crypto.params.ECPublicKeyParameters;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

import com.sdk.getidlib.internal.CommonUtils;

@Generated(from="GeneralAuthenticateMapNonceFactory.generalAuthenticateMapNonce", generator="Immutables")
public final class GeneralAuthenticateMapNonceBuilder {
  private static final long INIT_BIT_EC_PUBLIC_KEY_PARAMETERS = 0x1L;
  private long initBits = 0x1L;
  private ECPublicKeyParameters ecPublicKeyParameters;
  public CommandAPDU<ECPublicKeyParameters> build() throws IOException {
    checkRequiredAttributes();
    return GeneralAuthenticateMapNonceFactory.generalAuthenticateMapNonce(ecPublicKeyParameters);
  }

  private boolean ecPublicKeyParametersIsSet() {
    return (initBits & INIT_BIT_EC_PUBLIC_KEY_PARAMETERS) == 0;
  }

  public final GeneralAuthenticateMapNonceBuilder ecPublicKeyParameters(ECPublicKeyParameters ecPublicKeyParameters) {
    checkNotIsSet(ecPublicKeyParametersIsSet(), "ecPublicKeyParameters");
    this.ecPublicKeyParameters = Objects.requireNonNull(ecPublicKeyParameters, "ecPublicKeyParameters");
    initBits &= ~INIT_BIT_EC_PUBLIC_KEY_PARAMETERS;
    return this;
  }

  private static void checkNotIsSet(boolean isSet, String name) {
    if (isSet) throw new IllegalStateException("Builder of generalAuthenticateMapNonce is strict, attribute is already set: ".concat(name));
  }

  private void checkRequiredAttributes() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if (!ecPublicKeyParametersIsSet()) attributes.add("ecPublicKeyParameters");
    return CommonUtils.concatWithList("Cannot build generalAuthenticateMapNonce, some of required attributes are not set ", attributes);
  }
}
