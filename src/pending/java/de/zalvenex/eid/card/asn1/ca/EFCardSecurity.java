/*
 * Parses a CMS ContentInfo into its SignedData, the CA entries carried in the encapsulated
 * content, and the lowest qualifying signer serial number. getInstance reads one object from the
 * stream and unwraps ContentInfo to SignedData. It checks that the encapsulated content type is
 * the security info identifier, then decodes the encapsulated octets as a set of sequences.
 * Sequences whose first object identifier lies under the CA protocol arc become CAInfo objects,
 * and all other sequences are skipped. The encoding of the object read is stored and returned by
 * getASN1Encoded.
 */
package de.zalvenex.eid.card.asn1.ca;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.api.security.ObjectIdentifiers;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.org.bouncycastle.asn1.ASN1InputStream;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.ASN1OctetString;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.asn1.ASN1Sequence;
import de.zalvenex.org.bouncycastle.asn1.ASN1Set;
import de.zalvenex.org.bouncycastle.asn1.cms.ContentInfo;
import de.zalvenex.org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import de.zalvenex.org.bouncycastle.asn1.cms.SignedData;
import de.zalvenex.org.bouncycastle.asn1.cms.SignerInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class EFCardSecurity {

  /**
   * A SignerInfo with this version identifies its signer by issuer and serial number. Signers with
   * any other version are ignored by extractCertificateSerialNumber.
   */
  private static final int CMS_VERSION_SERIAL_NUMBER_CHOICE = 1;

  private final List<CAInfo> caInfos;

  private final SignedData signedData;

  private final ByteArray source;

  private final Optional<Integer> certificateSerialNumber;

  private EFCardSecurity(ByteArray pSource, SignedData pSignedData, List<CAInfo> pCaInfos,
      Optional<Integer> pSerialNumber) {
    source = pSource;
    signedData = pSignedData;
    caInfos = pCaInfos;
    certificateSerialNumber = pSerialNumber;
  }

  /**
   * Walks every signer info and keeps the smallest serial number among those with version 1. It
   * returns empty when none qualify. Example: versions 1, 1, 3 with serials 7, 4, 9 give 4.
   */
  public static Optional<Integer> extractCertificateSerialNumber(final SignedData pSignedData) {
    int min = Integer.MAX_VALUE;
    final var it = pSignedData.getSignerInfos().iterator();
    while (it.hasNext()) {
      final var signerInfo = SignerInfo.getInstance(it.next());
      if (signerInfo.getVersion().getValue().intValue() == CMS_VERSION_SERIAL_NUMBER_CHOICE) {
        final var issuerAndSerialNumber =
            IssuerAndSerialNumber.getInstance(signerInfo.getSID());

        final var serialNumber =
            issuerAndSerialNumber.getSerialNumber().getValue().intValue();

        if (serialNumber < min) {
          min = serialNumber;
        }
      }
    }
    // A minimum still at MAX_VALUE means no version-1 signer updated it.
    if (min == Integer.MAX_VALUE) {
      return Optional.empty();
    }
    return Optional.of(min);
  }

  /**
   * Parses a EF.CardSecurity structure from a given ASN1InputStream.
   *
   * @param pInputStream the input stream.
   * @return the created EF.CardSecurity object.
   * @throws IOException if the input is not encoded as in the specification.
   */
  public static EFCardSecurity getInstance(ASN1InputStream pInputStream) throws IOException {
    final var efCardSecurity = pInputStream.readObject();

    final var contentInfo =
        ContentInfo.getInstance(ASN1Sequence.getInstance(efCardSecurity));
    final var signedData = SignedData.getInstance(contentInfo.getContent());
    final var encapsulatedSignedData = signedData.getEncapContentInfo();
    // Any other content type is rejected before the payload is decoded.
    if (!Objects.equals(encapsulatedSignedData.getContentType(),
        ObjectIdentifiers.SECURITY_INFO)) {
      throw new IOException("No security object in EFCardSecurity found!");
    }
    Optional<Integer> serialNumber =
        EFCardSecurity.extractCertificateSerialNumber(signedData);

    // The encapsulated content must be an octet string whose octets decode to a SET. Each element
    // must be a sequence starting with an object identifier, or the getInstance calls below fail.
    final var authenticationInfos =
        ASN1Set.getInstance(ASN1Primitive
            .fromByteArray(ASN1OctetString.getInstance(encapsulatedSignedData.getContent())
                                          .getOctets()));
    final var caInfos = new ArrayList<CAInfo>();
    for (var info : authenticationInfos) {
      final var securityInfo = ASN1Sequence.getInstance(info);
      final var protocolOid =
          ASN1ObjectIdentifier.getInstance(securityInfo.getObjectAt(0));
      // ECDH and DH variants are parsed in full. Any other CA identifier gets version 0 and no key
      // id, because its remaining fields are not read.
      if (protocolOid.on(ObjectIdentifiers.CA_PROTOCOL)) {
        if (protocolOid.on(ObjectIdentifiers.CA_ECDH_PROTOCOL)
            || protocolOid.on(ObjectIdentifiers.CA_DH_PROTOCOL)) {
          caInfos.add(CAInfo.getInstance(securityInfo));
        } else {
          caInfos.add(new CAInfo(protocolOid, 0, Optional.empty()));
        }
      }
    }
    // getEncoded produces a fresh encoding of the object read, and getASN1Encoded later returns
    // exactly that.
    return new EFCardSecurity(ImmutableByteArray.of(efCardSecurity.getEncoded()), signedData,
        caInfos, serialNumber);
  }

  public byte[] getASN1Encoded() {
    return source.getBytes();
  }

  public List<CAInfo> getCaInfos() {
    // Callers get a read-only view; nothing in this class changes the list after construction.
    return Collections.unmodifiableList(caInfos);
  }

  public Optional<Integer> getCertificateSerialNumber() {
    return certificateSerialNumber;
  }

  public SignedData getSignedData() {
    return signedData;
  }
}
