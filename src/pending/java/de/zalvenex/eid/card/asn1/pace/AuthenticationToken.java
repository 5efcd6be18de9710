/*
 * Holds an authentication token as bytes compared by value. It is parsed from context tag 6 and
 * written under implicit context tag 5.
 */
package de.zalvenex.eid.card.asn1.pace;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.asn1.ASN1Utils;
import de.zalvenex.org.bouncycastle.asn1.ASN1Encodable;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.asn1.DEROctetString;
import de.zalvenex.org.bouncycastle.asn1.DERTaggedObject;

import java.io.IOException;
import java.util.Objects;

public final class AuthenticationToken implements ASN1Encodable {

  private final ByteArray bytes;

  public AuthenticationToken(ByteArray pBytes) {
    bytes = pBytes;
  }

  /**
   * This reads tag 6, while toASN1Primitive writes tag 5, so the output of toASN1Primitive is not
   * what this method expects.
   */
  public static AuthenticationToken getInstance(ASN1Primitive pAsn1Primitive) throws IOException {
    return new AuthenticationToken(
        ASN1Utils.extractByteArrayFromTaggedOctetString(6, pAsn1Primitive));
  }

  @Override
  public boolean equals(Object pO) {
    if (this == pO) {
      return true;
    }
    if (!(pO instanceof AuthenticationToken)) {
      return false;
    }
    final var that = (AuthenticationToken) pO;
    // Equality and hashCode both rest only on the bytes field, so two tokens match exactly when
    // their ByteArray values are equal; two null fields also count as equal.
    return Objects.equals(bytes, that.bytes);
  }

  public ByteArray getBytes() {
    return bytes;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(bytes);
  }

  @Override
  public ASN1Primitive toASN1Primitive() {
    return new DERTaggedObject(false, 5, new DEROctetString(bytes.getBytes()));
  }
}
