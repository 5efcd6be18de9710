package de.zalvenex.eid.card.ta.apdus;

import com.sdk.getidlib.internal.CommonUtils;

import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.asn1.CryptographicMechanismReference;
import de.zalvenex.eid.card.asn1.KeyReference;
import de.zalvenex.eid.card.asn1.ta.AuthenticatedAuxiliaryData;
import de.zalvenex.eid.card.asn1.ta.CompressedEphemeralPublicKey;
import de.zalvenex.eid.core.support.Optional;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(
    from = "MSESetATFactory.mseSetAT",
    generator = "Immutables")
public final class MseSetATBuilder {
  private static final long INIT_BIT_CRYPTOGRAPHIC_MECHANISM_REFERENCE = 0x1L;
  private static final long INIT_BIT_PUBLIC_KEY_REFERENCE = 0x2L;
  private static final long INIT_BIT_COMPRESSED_EPHEMERAL_PUBLIC_KEY = 0x4L;
  private static final long INIT_BIT_AUX_DATA = 0x8L;
  private long initBits = 0xfL;

  private CryptographicMechanismReference cryptographicMechanismReference;
  private KeyReference publicKeyReference;
  private CompressedEphemeralPublicKey compressedEphemeralPublicKey;
  private Optional<AuthenticatedAuxiliaryData> auxData;

  public final MseSetATBuilder cryptographicMechanismReference(CryptographicMechanismReference cryptographicMechanismReference) {
    checkNotIsSet(cryptographicMechanismReferenceIsSet(), "cryptographicMechanismReference");
    this.cryptographicMechanismReference = Objects.requireNonNull(cryptographicMechanismReference, "cryptographicMechanismReference");
    initBits &= ~INIT_BIT_CRYPTOGRAPHIC_MECHANISM_REFERENCE;
    return this;
  }

  public final MseSetATBuilder publicKeyReference(KeyReference publicKeyReference) {
    checkNotIsSet(publicKeyReferenceIsSet(), "publicKeyReference");
    this.publicKeyReference = Objects.requireNonNull(publicKeyReference, "publicKeyReference");
    initBits &= ~INIT_BIT_PUBLIC_KEY_REFERENCE;
    return this;
  }

  public final MseSetATBuilder compressedEphemeralPublicKey(CompressedEphemeralPublicKey compressedEphemeralPublicKey) {
    checkNotIsSet(compressedEphemeralPublicKeyIsSet(), "compressedEphemeralPublicKey");
    this.compressedEphemeralPublicKey = Objects.requireNonNull(compressedEphemeralPublicKey, "compressedEphemeralPublicKey");
    initBits &= ~INIT_BIT_COMPRESSED_EPHEMERAL_PUBLIC_KEY;
    return this;
  }

  public final MseSetATBuilder auxData(Optional<AuthenticatedAuxiliaryData> auxData) {
    checkNotIsSet(auxDataIsSet(), "auxData");
    this.auxData = Objects.requireNonNull(auxData, "auxData");
    initBits &= ~INIT_BIT_AUX_DATA;
    return this;
  }

  public CommandAPDU<Void> build() throws IOException {
    checkRequiredAttributes();
    return MSESetATFactory.mseSetAT(cryptographicMechanismReference, publicKeyReference, compressedEphemeralPublicKey, auxData);
  }

  private boolean cryptographicMechanismReferenceIsSet() {
    return (initBits & INIT_BIT_CRYPTOGRAPHIC_MECHANISM_REFERENCE) == 0;
  }

  private boolean publicKeyReferenceIsSet() {
    return (initBits & INIT_BIT_PUBLIC_KEY_REFERENCE) == 0;
  }

  private boolean compressedEphemeralPublicKeyIsSet() {
    return (initBits & INIT_BIT_COMPRESSED_EPHEMERAL_PUBLIC_KEY) == 0;
  }

  private boolean auxDataIsSet() {
    return (initBits & INIT_BIT_AUX_DATA) == 0;
  }

  private static void checkNotIsSet(boolean isSet, String name) {
    if (isSet) throw new IllegalStateException("Builder of mseSetAT is strict, attribute is already set: " + name);
  }

  private void checkRequiredAttributes() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if (!cryptographicMechanismReferenceIsSet()) attributes.add("cryptographicMechanismReference");
    if (!publicKeyReferenceIsSet()) attributes.add("publicKeyReference");
    if (!compressedEphemeralPublicKeyIsSet()) attributes.add("compressedEphemeralPublicKey");
    if (!auxDataIsSet()) attributes.add("auxData");
    return CommonUtils.concatWithList("Cannot build mseSetAT, some of required attributes are not set ", attributes);
  }
}
