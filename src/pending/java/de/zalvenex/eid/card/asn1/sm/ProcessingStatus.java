/*
 * Carries a two-byte card status word under implicit context tag 0x19. It keeps both the DER
 * tagged form for encoding and the decoded short for callers. getInstance checks the tag and the
 * size and then decodes the word, while the constructor takes both forms as given and does not
 * compare them.
 */
package de.zalvenex.eid.card.asn1.sm;

import de.zalvenex.eid.card.asn1.ASN1Utils;
import de.zalvenex.org.bouncycastle.asn1.ASN1OctetString;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.asn1.ASN1TaggedObject;
import de.zalvenex.org.bouncycastle.asn1.BERTags;
import de.zalvenex.org.bouncycastle.asn1.DEROctetString;
import de.zalvenex.org.bouncycastle.asn1.DERTaggedObject;
import de.zalvenex.org.bouncycastle.util.Encodable;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ProcessingStatus implements Encodable {

    private final DERTaggedObject derTaggedObject;
    private final short statusWord;


    public ProcessingStatus(short statusWord, byte[] statusWordBytes) {
        this.statusWord = statusWord;
        this.derTaggedObject = new DERTaggedObject(false, 0x19, new DEROctetString(statusWordBytes));
    }

    public static ProcessingStatus getInstance(ASN1Primitive asn1Primitive) throws IOException {
        ASN1TaggedObject tagged = ASN1TaggedObject.getInstance(asn1Primitive);
        ASN1Utils.validateTag(tagged, 0x19);
        ASN1OctetString encoded = ASN1OctetString.getInstance(tagged.getBaseUniversal(false, BERTags.OCTET_STRING));
        byte[] statusWordBytes = encoded.getOctets();
        // Any length other than two is refused, because the word is read as exactly one short.
        if (statusWordBytes.length != 2) {
            throw new IOException("Invalid status word size in ProcessingStatus SMDO");
        }
        // ByteBuffer reads big-endian by default: bytes 90 00 give 0x9000, which as a signed short
        // is -28672.
        short statusWord = ByteBuffer.allocate(2).put(statusWordBytes).getShort(0);
        return new ProcessingStatus(statusWord, statusWordBytes);
    }

    /**
     * Return a DER encoded ASN.1 object representation of this object.
     */
    @Override
    public byte[] getEncoded() throws IOException {
        return derTaggedObject.getEncoded();
    }

    public short getStatusWord() {
        return statusWord;
    }
}
