/*
 * Parses a tagged structure of auxiliary data and pulls out a date of birth when one is present.
 * The constructor checks the outer tag 0x07 and walks each element of the inner sequence. Any
 * element whose first object identifier matches DATE_OF_BIRTH has its inner sequence handed to
 * parseDateOfBirth. The original tagged object is kept unchanged and returned by toASN1Primitive,
 * while the date is offered as an Optional.
 */
package de.zalvenex.eid.card.asn1.ta;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.asn1.ASN1Utils;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.org.bouncycastle.asn1.ASN1Encodable;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.ASN1OctetString;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.asn1.ASN1Sequence;
import de.zalvenex.org.bouncycastle.asn1.ASN1TaggedObject;
import de.zalvenex.org.bouncycastle.asn1.BERTags;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class AuthenticatedAuxiliaryData implements ASN1Encodable {

    private static final ASN1ObjectIdentifier DATE_OF_BIRTH = new ASN1ObjectIdentifier("0.4.0.127.0.7.3.1.4.1");
    private static final String DATE_FORMAT = "yyyyMMdd";

    private final ASN1TaggedObject encoded;
    /**
     * Stays null when no matching element is found, which getDateOfBirth turns into an empty
     * Optional.
     */
    private Date dateOfBirth;

    public AuthenticatedAuxiliaryData(ByteArray authenticatedAuxiliaryData) throws IOException {
        final ASN1TaggedObject tag = ASN1TaggedObject.getInstance(authenticatedAuxiliaryData.getBytes());
        ASN1Utils.validateTag(tag, 0x07);

        encoded = tag;

        final ASN1Sequence auxiliaryDataSequense = ASN1Sequence.getInstance(encoded.getBaseUniversal(false, BERTags.SEQUENCE));

        dateOfBirth = null;

        // Every element must carry tag 0x13 or parsing fails; if the date identifier appears more
        // than once, the last one parsed wins.
        for (final ASN1Encodable seq : auxiliaryDataSequense.toArray()) {
            final ASN1TaggedObject taggedObject = ASN1TaggedObject.getInstance(seq);
            ASN1Utils.validateTag(taggedObject, 0x13);

            final ASN1Sequence innderSeq = ASN1Sequence.getInstance(taggedObject.getBaseUniversal(false, BERTags.SEQUENCE));

            final ASN1ObjectIdentifier oid = ASN1ObjectIdentifier.getInstance(innderSeq.getObjectAt(0));
            if (Objects.equals(oid, DATE_OF_BIRTH)) {
                dateOfBirth = parseDateOfBirth(innderSeq);
            }
        }
    }


    private Date parseDateOfBirth(final ASN1Sequence innderSeq) throws IOException {
        final ASN1TaggedObject taggedDateObject = ASN1TaggedObject.getInstance(innderSeq.getObjectAt(1));
        ASN1Utils.validateTag(taggedDateObject, 0x13);
        // SimpleDateFormat uses the default time zone, so the resulting Date is local midnight of
        // the eight-digit yyyyMMdd value.
        final DateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());

        try {
            final ASN1OctetString dobAsn1String = ASN1OctetString.getInstance(taggedDateObject.getBaseUniversal(false, BERTags.OCTET_STRING));
            // Each octet is read as one ISO-8859-1 character, so the digits map byte for byte onto
            // the pattern.
            final String dobString = new String(dobAsn1String.getOctets(), StandardCharsets.ISO_8859_1);
            return formatter.parse(dobString);
        } catch (ParseException e) {
            throw new IOException("Failed to parse age verification date of birth", e);
        }
    }

    public Optional<Date> getDateOfBirth() {
        return Optional.ofNullable(dateOfBirth);
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        return encoded;
    }
}
