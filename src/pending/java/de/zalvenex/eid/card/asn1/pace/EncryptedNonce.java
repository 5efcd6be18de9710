package de.zalvenex.eid.card.asn1.pace;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.asn1.ASN1Utils;
import de.zalvenex.org.bouncycastle.asn1.ASN1Encodable;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.asn1.DEROctetString;
import de.zalvenex.org.bouncycastle.asn1.DERTaggedObject;

import java.io.IOException;

public final class EncryptedNonce implements ASN1Encodable {

  private final ByteArray bytes;

  private EncryptedNonce(ByteArray pBytes) {
    bytes = pBytes;
  }

  /**
   * Parse a EncryptedNonceDataObject from the given pAsn1Primitive.
   *
   * @param pAsn1Primitive an ASN1Primitive representing a EncryptedNonceDataObject.
   * @return the parsed EncryptedNonce DataObject.
   * @throws IOException if pAsn1Primitive is not a EncryptedNonceDataObject.
   */
  public static EncryptedNonce getInstance(ASN1Primitive pAsn1Primitive) throws IOException {
    // Context tag 0 is read here and is also the tag written by toASN1Primitive, so encode and
    // parse match.
    return new EncryptedNonce(ASN1Utils.extractByteArrayFromTaggedOctetString(0, pAsn1Primitive));
  }

  public ByteArray getBytes() {
    return bytes;
  }

  @Override
  public ASN1Primitive toASN1Primitive() {
    // Implicitly tagged, so the encoding carries context tag 0 instead of the octet string tag.
    return new DERTaggedObject(false, 0, new DEROctetString(bytes.getBytes()));
  }
}
