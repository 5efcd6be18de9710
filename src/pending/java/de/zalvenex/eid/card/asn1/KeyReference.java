/*
 * Wraps a key reference, given as one byte or as a byte array, and encodes it as an octet string
 * under implicit context tag 3.
 */
package de.zalvenex.eid.card.asn1;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.org.bouncycastle.asn1.ASN1Encodable;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.asn1.DEROctetString;
import de.zalvenex.org.bouncycastle.asn1.DERTaggedObject;

public final class KeyReference implements ASN1Encodable {

  private final ByteArray keyReference;

  public KeyReference(byte pKeyReference) {
    this(ImmutableByteArray.of(new byte[] {pKeyReference}));
  }

  public KeyReference(ByteArray pKeyReference) {
    keyReference = pKeyReference;
  }

  @Override
  public ASN1Primitive toASN1Primitive() {
    // With explicit set to false, tag [3] replaces the octet string tag, so a reader identifies
    // the field by that tag alone.
    return new DERTaggedObject(false, 3, new DEROctetString(keyReference.getBytes()));
  }
}
