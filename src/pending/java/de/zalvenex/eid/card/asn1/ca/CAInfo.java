package de.zalvenex.eid.card.asn1.ca;

import de.zalvenex.eid.card.api.security.ObjectIdentifiers;
import de.zalvenex.eid.card.asn1.ASN1Utils;
import de.zalvenex.eid.card.asn1.CryptographicMechanismReference;
import de.zalvenex.eid.card.asn1.ParameterId;
import de.zalvenex.eid.card.asn1.SecurityInfo;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.org.bouncycastle.asn1.ASN1Integer;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.ASN1Sequence;

import java.io.IOException;

public final class CAInfo extends SecurityInfo {

  /**
   * Only the protocol OID and version are mandatory; a third element, if present, is the key id.
   */
  private static final int MIN_EXPECTED_SEQUENCE_SIZE = 2;

  private final Optional<ParameterId> keyId;
  private final CryptographicMechanismReference cryptographicMechanismReference;

  public CAInfo(ASN1ObjectIdentifier pProtocolOid, int pVersion, Optional<Integer> pKeyId) {
    super(pProtocolOid, pVersion);
    // An absent key id stays empty instead of mapping to a default value.
    keyId = pKeyId.map(ParameterId::new);
    cryptographicMechanismReference = new CryptographicMechanismReference(pProtocolOid);
  }

  /**
   * Parses a {@link ASN1Sequence} and returns a {@link CAInfo} object.
   *
   * @param pEncoded the {@link ASN1Sequence} representing a {@link CAInfo}.
   * @return the created {@link CAInfo} object.
   * @throws IOException if the input is not a valid {@link CAInfo}.
   */
  public static CAInfo getInstance(ASN1Sequence pEncoded) throws IOException {
    final var protocolOid =
        ASN1Utils.validateSecurityInfo(pEncoded, MIN_EXPECTED_SEQUENCE_SIZE,
            ObjectIdentifiers.CA_PROTOCOL);

    // Element 1 is the version; intValue() keeps only the low 32 bits of a larger integer.
    return new CAInfo(protocolOid, ASN1Integer.getInstance(pEncoded.getObjectAt(1)).getValue()
                                              .intValue(),
        parseKeyId(pEncoded));
  }

  private static Optional<Integer> parseKeyId(ASN1Sequence pEncoded) {
    // Elements past index 2 are not read.
    if (pEncoded.size() > 2) {
      return Optional.of(ASN1Integer.getInstance(pEncoded.getObjectAt(2)).getValue().intValue());
    }
    return Optional.empty();
  }

  /**
   * Get the {@link CryptographicMechanismReference} defined by this CAInfo structure.
   *
   * @return the {@link CryptographicMechanismReference}.
   */
  public CryptographicMechanismReference getCryptographicMechanismReference() {
    return cryptographicMechanismReference;
  }

  /**
   * Get the keyId of this CAInfo.
   *
   * @return the keyId if specified.
   */
  public Optional<ParameterId> getKeyId() {
    return keyId;
  }

}
