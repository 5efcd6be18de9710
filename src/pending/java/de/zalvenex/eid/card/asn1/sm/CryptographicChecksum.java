/*
 * Wraps a checksum byte string as an implicitly tagged ASN.1 octet string under context tag 0x0E.
 * Instances are built from raw bytes or read from a parsed primitive, and equality, hashing and
 * DER output all go through the one stored tagged object.
 */
package de.zalvenex.eid.card.asn1.sm;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.asn1.ASN1Utils;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.asn1.DEROctetString;
import de.zalvenex.org.bouncycastle.asn1.DERTaggedObject;
import de.zalvenex.org.bouncycastle.util.Encodable;

import java.io.IOException;
import java.util.Objects;

public class CryptographicChecksum implements Encodable {
    private final DERTaggedObject derTaggedObject;

    public CryptographicChecksum(ByteArray checksum) {
        // The false flag makes the tag implicit, so tag 0x0E sits directly on the octet bytes
        // instead of wrapping a nested universal octet string.
        derTaggedObject = new DERTaggedObject(false, 0x0E, new DEROctetString(checksum.getBytes()));
    }

    public static CryptographicChecksum getInstance(ASN1Primitive asn1Primitive) throws IOException {
        // Reading unwraps the value and then rebuilds the tagged object through the constructor,
        // so a parsed instance compares equal to one built from the same bytes.
        ByteArray value = ASN1Utils.extractByteArrayFromTaggedOctetString(0x0E, asn1Primitive);
        return new CryptographicChecksum(value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CryptographicChecksum)) {
            return false;
        }
        CryptographicChecksum that = (CryptographicChecksum) o;
        return Objects.equals(derTaggedObject, that.derTaggedObject);
    }

    /**
     * Return a DER encoded ASN.1 object representation of this object.
     */
    @Override
    public byte[] getEncoded() throws IOException {
        return derTaggedObject.getEncoded();
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(derTaggedObject);
    }

}
