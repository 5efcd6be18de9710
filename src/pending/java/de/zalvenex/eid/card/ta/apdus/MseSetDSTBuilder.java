package de.zalvenex.eid.card.ta.apdus;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.asn1.KeyReference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
    from = "MSESetDSTFactory.mseSetDST",
    generator = "Immutables")
public final class MseSetDSTBuilder {
  private static final long INIT_BIT_PUBLIC_KEY_REFERENCE = 0x1L;
  private long initBits = 0x1L;

  private KeyReference publicKeyReference;

  public final MseSetDSTBuilder publicKeyReference(KeyReference publicKeyReference) {
    checkNotIsSet(publicKeyReferenceIsSet(), "publicKeyReference");
    this.publicKeyReference = Objects.requireNonNull(publicKeyReference, "publicKeyReference");
    initBits &= ~INIT_BIT_PUBLIC_KEY_REFERENCE;
    return this;
  }

  public CommandAPDU<Void> build() throws IOException {
    checkRequiredAttributes();
    return MSESetDSTFactory.mseSetDST(publicKeyReference);
  }

  private boolean publicKeyReferenceIsSet() {
    return (initBits & INIT_BIT_PUBLIC_KEY_REFERENCE) == 0;
  }

  private static void checkNotIsSet(boolean isSet, String name) {
    if (isSet) throw new IllegalStateException("Builder of mseSetDST is strict, attribute is already set: " + name);
  }

  private void checkRequiredAttributes() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if (!publicKeyReferenceIsSet()) attributes.add("publicKeyReference");
    return CommonUtils.concatWithList("Cannot build mseSetDST, some of required attributes are not set ", attributes);
  }
}
