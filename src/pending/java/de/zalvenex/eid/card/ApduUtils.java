/*
 * Static helpers that turn a response APDU's data field into an ASN.1 tagged object and create the
 * exception used when that field is absent.
 */
package de.zalvenex.eid.card;

import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.asn1.ASN1TaggedObject;

import java.io.IOException;

public final class ApduUtils {

    private ApduUtils() {
        // static utils class
    }

    public static CardProcessingException createMissingDataException() {
        return missingDataException();
    }

    /**
     * A response without data fails with CardProcessingException before parsing; malformed bytes
     * surface as an IOException from the parser.
     */
    public static ASN1TaggedObject extractData(ResponseAPDU responseAPDU) throws IOException, CardProcessingException {
        return ASN1TaggedObject.getInstance(ASN1Primitive.fromByteArray(responseAPDU.getData()
                .orElseThrow(ApduUtils::missingDataException)));
    }

    private static CardProcessingException missingDataException() {
        return new CardProcessingException("Missing data");
    }

}
