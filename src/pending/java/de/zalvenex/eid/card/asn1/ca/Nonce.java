/*
 * Reads a nonce from an ASN.1 primitive as the bytes of an octet string under context tag 1.
 * Instances come only from getInstance, since the constructor is private.
 */
package de.zalvenex.eid.card.asn1.ca;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.asn1.ASN1Utils;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;

import java.io.IOException;

public final class Nonce {
  private final ByteArray bytes;

  private Nonce(ByteArray pBytes) {
    bytes = pBytes;
  }

  public static Nonce getInstance(ASN1Primitive pAsn1Primitive) throws IOException {
    return new Nonce(ASN1Utils.extractByteArrayFromTaggedOctetString(1, pAsn1Primitive));
  }

  public ByteArray getBytes() {
    return bytes;
  }
}
