/*
 * Parses a certificate body from a tagged ASN.1 value, checking each element's tag at a fixed
 * position. getInstance walks the inner sequence in order: version, CAR, public key, CHR, CHAT,
 * effective date, expiration date and optional extensions. It hands the CHAT and the extensions to
 * their own parsers. Any tag or version mismatch aborts with IOException, and the parsed tagged
 * object is kept so that encoding returns it unchanged.
 */
package de.zalvenex.eid.card.asn1;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.org.bouncycastle.asn1.ASN1Encodable;
import de.zalvenex.org.bouncycastle.asn1.ASN1OctetString;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.asn1.ASN1Sequence;
import de.zalvenex.org.bouncycastle.asn1.ASN1TaggedObject;
import de.zalvenex.org.bouncycastle.asn1.eac.PublicKeyDataObject;

import java.io.IOException;

public final class CVCertificateBody implements ASN1Encodable {

  /**
   * Kept so toASN1Primitive returns the parsed structure instead of one rebuilt from the fields.
   */
  private final ASN1TaggedObject asn1TaggedObject;

  private final ByteArray car;
  private final PublicKeyDataObject publicKeyData;
  private final ByteArray        chr;
  private final CertificateHolderAuthorizationTemplate       chat;
  private final ByteArray        effectiveDate;
  private final ByteArray        expirationDate;
  /**
   * Null when the body has fewer than eight elements; getExtensions exposes it as an Optional.
   */
  private final Extensions       extensions;

  private CVCertificateBody(ASN1TaggedObject asn1TaggedObject, ByteArray car, PublicKeyDataObject publicKeyData, ByteArray chr,
          CertificateHolderAuthorizationTemplate chat, ByteArray effectiveDate, ByteArray expirationDate, Extensions extensionsTag)
  {
    this.asn1TaggedObject = asn1TaggedObject;
    this.car = car;
    this.publicKeyData = publicKeyData;
    this.chr = chr;
    this.chat = chat;
    this.effectiveDate = effectiveDate;
    this.expirationDate = expirationDate;
    this.extensions = extensionsTag;
  }

  /**
   * Checks the tag number, then reads the element's implicit OCTET STRING content. It is called
   * with 0x25 for the effective date and 0x24 for the expiration date.
   */
  private static ByteArray getDate(int tag, ASN1Encodable prefix) throws IOException {
    ASN1TaggedObject tagged = ASN1TaggedObject.getInstance(prefix);
    ASN1Utils.validateTag(tagged, tag);
    ASN1OctetString octetString = ASN1OctetString.getInstance(tagged.getBaseUniversal(false, 4));
    return ImmutableByteArray.of(octetString.getOctets());
  }

  public static CVCertificateBody getInstance(ASN1Primitive asn1Primitive) throws IOException {
    ASN1TaggedObject asn1TaggedObject = ASN1TaggedObject.getInstance(asn1Primitive);
    ASN1Utils.validateTag(asn1TaggedObject, 0x4e);
    // The body content is read as an implicit SEQUENCE and needs at least seven elements, because
    // indexes 0 to 6 are read unconditionally.
    ASN1Sequence sequence = ASN1Sequence.getInstance(asn1TaggedObject.getBaseUniversal(false, 16));
    ASN1TaggedObject taggedCertBodyVersion = ASN1TaggedObject.getInstance(sequence.getObjectAt(0));
    // The version element must carry tag 0x29 and exactly one zero octet; content {0x00} passes,
    // while {0x01} or {0x00, 0x00} is rejected.
    if (taggedCertBodyVersion.getTagNo() != 0x29
        || isInvalidIdentifierVersion(taggedCertBodyVersion)
            )
    {
      throw new IOException("Unsupported version");
    }

    ByteArray car = getCAR(sequence.getObjectAt(1));

    PublicKeyDataObject publicKeyHolder = parsePublicKeyHolder(sequence.getObjectAt(2));
    ByteArray chr = getCHR(sequence.getObjectAt(3));

    CertificateHolderAuthorizationTemplate chat = getCHAT(sequence.getObjectAt(4));
    ByteArray effDate = getDate(0x25, sequence.getObjectAt(5));
    ByteArray expDate = getDate(0x24, sequence.getObjectAt(6));

    Extensions extensionsTag = null;
    // An eighth element is parsed as extensions, and any elements after it are ignored.
    if (sequence.size() >= 8) {
      extensionsTag = Extensions.getInstance(sequence.getObjectAt(7));
    }

    return new CVCertificateBody(asn1TaggedObject, car, publicKeyHolder, chr, chat, effDate, expDate, extensionsTag);
  }

  private static boolean isInvalidIdentifierVersion(ASN1TaggedObject taggedCertBodyVersion) {
    ASN1OctetString certBodyVersUw = ASN1OctetString.getInstance(taggedCertBodyVersion.getBaseUniversal(false, 4));
    // The length is tested first, so getOctets()[0] is never read on an empty value.
    return certBodyVersUw.getOctetsLength() != 1 || certBodyVersUw.getOctets()[0] != 0;
  }

  private static PublicKeyDataObject parsePublicKeyHolder(ASN1Encodable prefix) throws IOException {
    ASN1TaggedObject tagged = ASN1TaggedObject.getInstance(prefix);
    ASN1Utils.validateTag(tagged, 0x49);
    // After tag 0x49 is checked, the inner object is encoded and passed to PublicKeyDataObject,
    // which does the key-specific parsing.
    return PublicKeyDataObject.getInstance(tagged.getBaseObject().getEncoded());
  }

  public ByteArray getCAR() {
    return car;
  }

  public CertificateHolderAuthorizationTemplate getCHAT() {
    return chat;
  }

  public ByteArray getCHR() {
    return chr;
  }

  public ByteArray getEffectiveDate() {
    return effectiveDate;
  }

  public ByteArray getExpirationDate() {
    return expirationDate;
  }

  public Optional<Extensions> getExtensions() {
    return Optional.ofNullable(extensions);
  }

  public PublicKeyDataObject getPublicKeyData() {
    return publicKeyData;
  }

  @Override
  public ASN1Primitive toASN1Primitive() {
    return asn1TaggedObject;
  }

  private static ByteArray getCAR(ASN1Encodable prefix) throws IOException {
    ASN1TaggedObject tagged = ASN1TaggedObject.getInstance(prefix);
    ASN1Utils.validateTag(tagged, 2);
    ASN1OctetString octetString = ASN1OctetString.getInstance(tagged.getBaseUniversal(false, 4));
    return ImmutableByteArray.of(octetString.getOctets());
  }

  private static CertificateHolderAuthorizationTemplate getCHAT(ASN1Encodable prefix) throws IOException {
    // There is no tag check here because CertificateHolderAuthorizationTemplate.getInstance
    // rejects anything not tagged 0x4C.
    ASN1Primitive object = prefix.toASN1Primitive();
    return CertificateHolderAuthorizationTemplate.getInstance(object);
  }

  private static ByteArray getCHR(ASN1Encodable prefix) throws IOException {
    ASN1TaggedObject tagged = ASN1TaggedObject.getInstance(prefix);
    ASN1Utils.validateTag(tagged, 0x20);
    ASN1OctetString octetString = ASN1OctetString.getInstance(tagged.getBaseUniversal(false, 4));
    return ImmutableByteArray.of(octetString.getOctets());
  }
}
