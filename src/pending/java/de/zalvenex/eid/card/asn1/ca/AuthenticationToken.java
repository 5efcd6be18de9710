/*
 * Reads an authentication token from an ASN.1 primitive as the bytes of an octet string under
 * context tag 2. The constructor is private, so getInstance is the only way to create one.
 */
package de.zalvenex.eid.card.asn1.ca;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.asn1.ASN1Utils;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;

import java.io.IOException;

public final class AuthenticationToken {
  private final ByteArray bytes;

  private AuthenticationToken(ByteArray pBytes) {
    bytes = pBytes;
  }

  public static AuthenticationToken getInstance(ASN1Primitive pAsn1Primitive) throws IOException {
    return new AuthenticationToken(
        ASN1Utils.extractByteArrayFromTaggedOctetString(2, pAsn1Primitive));
  }

  public ByteArray getBytes() {
    return bytes;
  }
}
