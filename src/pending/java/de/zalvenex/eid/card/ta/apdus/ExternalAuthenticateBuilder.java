package de.zalvenex.eid.card.ta.apdus;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.CommandAPDU;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
    from = "ExternalAuthenticateFactory.externalAuthenticate",
    generator = "Immutables")
public final class ExternalAuthenticateBuilder {
  private static final long INIT_BIT_SIGNATURE_BYTES = 0x1L;
  private long initBits = 0x1L;

  private ByteArray signatureBytes;

  public final ExternalAuthenticateBuilder signatureBytes(ByteArray signatureBytes) {
    checkNotIsSet(signatureBytesIsSet(), "signatureBytes");
    this.signatureBytes = Objects.requireNonNull(signatureBytes, "signatureBytes");
    initBits &= ~INIT_BIT_SIGNATURE_BYTES;
    return this;
  }

  public CommandAPDU<Void> build() {
    checkRequiredAttributes();
    return ExternalAuthenticateFactory.externalAuthenticate(signatureBytes);
  }

  private boolean signatureBytesIsSet() {
    return (initBits & INIT_BIT_SIGNATURE_BYTES) == 0;
  }

  private static void checkNotIsSet(boolean isSet, String name) {
    if (isSet) throw new IllegalStateException("Builder of externalAuthenticate is strict, attribute is already set: " + name);
  }

  private void checkRequiredAttributes() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if (!signatureBytesIsSet()) attributes.add("signatureBytes");
    return CommonUtils.concatWithList("Cannot build externalAuthenticate, some of required attributes are not set ", attributes);
  }
}
