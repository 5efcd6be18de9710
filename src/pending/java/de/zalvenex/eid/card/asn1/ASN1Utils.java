/*
 * Static helpers that unwrap implicitly tagged ASN.1 values and reject unexpected tags or object
 * identifiers by throwing IOException. Callers can chain parsing steps this way and let any
 * mismatch abort the whole parse.
 */
package de.zalvenex.eid.card.asn1;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.org.bouncycastle.asn1.ASN1Encodable;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.ASN1OctetString;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.asn1.ASN1Sequence;
import de.zalvenex.org.bouncycastle.asn1.ASN1TaggedObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ASN1Utils {

  private ASN1Utils() {
  }

  public static ByteArray extractByteArrayFromTaggedOctetString(int tag, ASN1Primitive asn1PrimitiveTag)
      throws IOException {
    ASN1TaggedObject tagged = ASN1TaggedObject.getInstance(asn1PrimitiveTag);
    validateTag(tagged, tag);
    // Universal tag 4 reads the implicit content as an OCTET STRING.
    ASN1OctetString octetString = ASN1OctetString.getInstance(tagged.getBaseUniversal(false, 4));
    return ImmutableByteArray.of(octetString.getOctets());
  }

  /**
   * No tag number is checked here. The content is read as an implicit SEQUENCE (universal tag 16)
   * and the encodings of its elements are concatenated, so an empty sequence yields an empty
   * array.
   */
  public static ByteArray extractByteArrayFromTaggedSequence(ASN1TaggedObject asn1PrimitiveTag) throws IOException {
    ASN1Sequence sequence = ASN1Sequence.getInstance(asn1PrimitiveTag.getBaseUniversal(false, 16));
    ByteArrayOutputStream result = new ByteArrayOutputStream();
    for (ASN1Encodable obj : sequence) {
      result.write(obj.toASN1Primitive().getEncoded());
    }
    return ImmutableByteArray.of(result.toByteArray());
  }

  private static void validateOid(ASN1ObjectIdentifier oid, ASN1ObjectIdentifier expected) throws IOException {
    // Accepts the expected identifier itself or any identifier beneath it; for example,
    // bsi_de.2.2.4.2 passes when bsi_de.2.2.4 is expected.
    if (!(oid.on(expected) || oid.equals(expected))) {
      throw new IOException("Invalid oid");
    }
  }

  public static ASN1ObjectIdentifier validateSecurityInfo(ASN1Sequence securityInfo, int expectedSize,
      ASN1ObjectIdentifier id) throws IOException {
    ASN1ObjectIdentifier oid = ASN1ObjectIdentifier.getInstance(securityInfo.getObjectAt(0));
    validateOid(oid, id);
    // The size check is a minimum only, so extra trailing elements are allowed.
    if (securityInfo.size() < expectedSize) {
      throw new IOException("Invalid sequence size");
    }
    return oid;
  }

  public static void validateTag(ASN1TaggedObject tagged, int expected) throws IOException {
    validateTag(expected, tagged.getTagNo());
  }

  private static void validateTag(int expected, int tag) throws IOException {
    if (tag != expected) {
      throw new IOException("Invalid tag");
    }
  }
}
