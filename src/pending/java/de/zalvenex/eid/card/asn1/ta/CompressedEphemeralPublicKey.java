/*
 * Reduces a public key point to its first coordinate and stores that coordinate both as bytes and
 * under implicit context tag 0x11.
 */
package de.zalvenex.eid.card.asn1.ta;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.org.bouncycastle.asn1.ASN1Encodable;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.asn1.DEROctetString;
import de.zalvenex.org.bouncycastle.asn1.DERTaggedObject;

import java.util.Arrays;

public class CompressedEphemeralPublicKey implements ASN1Encodable {

    private final DERTaggedObject encoded;
    private final ByteArray compressedBytes;

    public CompressedEphemeralPublicKey(ByteArray publicKey) {
        byte[] compressed = extractCompressed(publicKey.getBytes());
        compressedBytes = ImmutableByteArray.of(compressed);
        encoded = new DERTaggedObject(false, 0x11, new DEROctetString(compressed));
    }

    private byte[] extractCompressed(byte[] uncompressed) {
        // A leading 0x04 byte is skipped and left out of the halving. Example: 65 bytes starting
        // with 04 give offset 1 and length 32, so bytes 1 to 32 are copied; 64 bytes without it
        // give the first 32. An empty array fails when index 0 is read.
        int offset = uncompressed[0] == 4 ? 1 : 0;
        int length = (uncompressed.length - (offset != 0 ? 1 : 0)) / 2;
        return Arrays.copyOfRange(uncompressed, offset, uncompressed.length - length);
    }

    public ByteArray getCompressedBytes() {
        return compressedBytes;
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return encoded;
    }
}
