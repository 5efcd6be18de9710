package de.zalvenex.eid.card.asn1.pace;

import de.zalvenex.eid.card.api.security.ObjectIdentifiers;
import de.zalvenex.eid.card.asn1.ASN1Utils;
import de.zalvenex.eid.card.asn1.CryptographicMechanismReference;
import de.zalvenex.eid.card.asn1.ParameterId;
import de.zalvenex.eid.card.asn1.SecurityInfo;
import de.zalvenex.org.bouncycastle.asn1.ASN1Integer;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.ASN1Sequence;

import java.io.IOException;

public final class PACEInfo extends SecurityInfo {

  /**
   * The protocol OID, version and parameter id are all mandatory.
   */
  private static final int MIN_EXPECTED_SEQUENCE_SIZE = 3;

  private final ParameterId parameterId;
  private final CryptographicMechanismReference cryptographicMechanismReference;

  public PACEInfo(ASN1ObjectIdentifier pProtocolOid, int pVersion, int pParameterId) {
    super(pProtocolOid, pVersion);
    parameterId = new ParameterId(pParameterId);
    cryptographicMechanismReference = new CryptographicMechanismReference(pProtocolOid);
  }

  /**
   * Parses a {@link ASN1Sequence} and returns a {@link PACEInfo}.
   *
   * @param pEncoded a {@link ASN1Sequence} which represents a {@link PACEInfo}.
   * @return the created {@link PACEInfo}.
   * @throws IOException if the input is not a valid {@link PACEInfo}.
   */
  public static PACEInfo getInstance(ASN1Sequence pEncoded) throws IOException {
    final var protocolOid =
        ASN1Utils.validateSecurityInfo(pEncoded, MIN_EXPECTED_SEQUENCE_SIZE,
            ObjectIdentifiers.PACE_PROTOCOL);

    // Element 1 is the version and element 2 the parameter id; both are truncated to int by
    // intValue().
    return new PACEInfo(protocolOid, ASN1Integer.getInstance(pEncoded.getObjectAt(1))
                                                .getValue().intValue(),
        ASN1Integer.getInstance(pEncoded.getObjectAt(2)).getValue().intValue());
  }

  /**
   * Get the cryptographicMechanismReference defined by this PACEInfo structure.
   *
   * @return the {@link CryptographicMechanismReference}.
   */
  public CryptographicMechanismReference getCryptographicMechanismReference() {
    return cryptographicMechanismReference;
  }

  public ParameterId getParameterId() {
    return parameterId;
  }

}
