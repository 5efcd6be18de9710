/*
 * Wraps an ephemeral public key and encodes it as an octet string under implicit context tag 0.
 * The constructor makes sure the stored bytes start with 4.
 */
package de.zalvenex.eid.card.asn1.ca;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.org.bouncycastle.asn1.ASN1Encodable;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.asn1.DEROctetString;
import de.zalvenex.org.bouncycastle.asn1.DERTaggedObject;
import de.zalvenex.org.bouncycastle.util.Arrays;

public final class EphemeralPublicKey implements ASN1Encodable {

  private final ByteArray bytes;

  public EphemeralPublicKey(ByteArray pBytes) {
    final var plainBytes = pBytes.getBytes();
    // Example: 64 bytes starting 0x1A become 65 bytes starting 0x04, while input already starting
    // 0x04 is kept as given. An empty array throws here on index 0.
    if (plainBytes[0] != 4) {
      bytes = ImmutableByteArray.of(Arrays.prepend(plainBytes, (byte) 4));
    } else {
      bytes = pBytes;
    }
  }

  public ByteArray getBytes() {
    return bytes;
  }

  @Override
  public ASN1Primitive toASN1Primitive() {
    return new DERTaggedObject(false, 0, new DEROctetString(bytes.getBytes()));
  }
}
