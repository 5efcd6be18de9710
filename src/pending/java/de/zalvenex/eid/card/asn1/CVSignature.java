/*
 * Wraps signature octets parsed from an element with tag 0x37 whose implicit content is read as an
 * OCTET STRING; a different tag raises IOException.
 */
package de.zalvenex.eid.card.asn1;

import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.org.bouncycastle.asn1.ASN1OctetString;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.asn1.ASN1TaggedObject;

import java.io.IOException;

public final class CVSignature {

  private final ImmutableByteArray bytes;

  private CVSignature(ImmutableByteArray bytes) {
    this.bytes = bytes;
  }

  /**
   * With no public constructor, every instance comes from this checked parse.
   */
  public static CVSignature getInstance(ASN1Primitive asn1Primitive) throws IOException {
    ASN1TaggedObject asn1TaggedObject = ASN1TaggedObject.getInstance(asn1Primitive);
    ASN1Utils.validateTag(asn1TaggedObject, 0x37);
    ASN1OctetString octetString = ASN1OctetString.getInstance(asn1TaggedObject.getBaseUniversal(false, 4));
    return new CVSignature(ImmutableByteArray.of(octetString.getOctets()));
  }

  public ImmutableByteArray getBytes() {
    return bytes;
  }
}
