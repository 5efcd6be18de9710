/*
 * Holds a cryptogram carried under implicit context tag 0x07, whose encoded octets start with one
 * 0x01 indicator byte. getInstance checks that byte and strips it, keeping only the bytes after
 * it, and getEncoded puts it back in front, so parsing and encoding mirror each other for the same
 * cryptogram. Equality and hashing look only at the stored cryptogram.
 */
package de.zalvenex.eid.card.asn1.sm;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.asn1.ASN1Utils;
import de.zalvenex.org.bouncycastle.asn1.ASN1OctetString;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.asn1.ASN1TaggedObject;
import de.zalvenex.org.bouncycastle.asn1.BERTags;
import de.zalvenex.org.bouncycastle.asn1.DEROctetString;
import de.zalvenex.org.bouncycastle.asn1.DERTaggedObject;
import de.zalvenex.org.bouncycastle.util.Arrays;
import de.zalvenex.org.bouncycastle.util.Encodable;

import java.io.IOException;
import java.util.Objects;

public final class PaddingContentIndicatorWithCryptogram implements Encodable {
    /**
     * Cryptogram bytes without the leading indicator byte.
     */
    private final ByteArray cryptogram;

    public PaddingContentIndicatorWithCryptogram(ByteArray cryptogram) {
        this.cryptogram = cryptogram;
    }

    public static PaddingContentIndicatorWithCryptogram getInstance(ASN1Primitive asn1Primitive) throws IOException {
        ASN1TaggedObject tagged = ASN1TaggedObject.getInstance(asn1Primitive);
        ASN1Utils.validateTag(tagged, 0x07);

        ASN1OctetString octetStringOfEncryptedData = ASN1OctetString.getInstance(tagged.getBaseUniversal(false, BERTags.OCTET_STRING));
        byte[] cryptogram = octetStringOfEncryptedData.getOctets();

        // An empty octet string has no indicator byte to check, so it is refused before index 0 is
        // read.
        if (cryptogram.length <= 0) {
            throw new IOException("Empty cryptogram");
        }
        if (cryptogram[0] != 1) {
            throw new IOException("Missing Padding Content Indicator");
        }

        // Example: octets 01 AA BB yield a cryptogram of AA BB, while an octet string holding only
        // 01 yields an empty cryptogram, which is accepted.
        cryptogram = Arrays.copyOfRange(cryptogram, 1, cryptogram.length); //remove padding content indicator
        return new PaddingContentIndicatorWithCryptogram(ImmutableByteArray.of(cryptogram));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaddingContentIndicatorWithCryptogram)) {
            return false;
        }
        PaddingContentIndicatorWithCryptogram that = (PaddingContentIndicatorWithCryptogram) o;
        return Objects.equals(cryptogram, that.cryptogram);
    }

    public ByteArray getCryptogram() {
        return cryptogram;
    }

    /**
     * Return a DER encoded ASN.1 object representation of this object.
     */
    @Override
    public byte[] getEncoded() throws IOException {
        // Example: a cryptogram of AA BB becomes 01 AA BB before it is wrapped under implicit tag
        // 7.
        byte[] encodedCryptogram = Arrays.prepend(cryptogram.getBytes(), (byte) 0x01);
        return new DERTaggedObject(false, 7, new DEROctetString(encodedCryptogram)).getEncoded();
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(cryptogram);
    }
}
