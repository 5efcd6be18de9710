/*
 * Decodes a DER certificate description: a sequence that starts with an object identifier, which
 * must equal the plain-format OID, followed by context-tagged fields in a fixed order. getInstance
 * walks a single iterator over the sequence through a chain of helper steps. Each step reads the
 * current tagged object and returns the next one. Optional fields are taken only when their tag
 * matches; otherwise the same object passes unchanged to the next step. Trailing tagged objects
 * supply the redirect URL and the set of certificate hashes. The raw input bytes are kept
 * alongside the parsed strings.
 */
package de.zalvenex.eid.paos.asn1;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.org.bouncycastle.asn1.ASN1Encodable;
import de.zalvenex.org.bouncycastle.asn1.ASN1ObjectIdentifier;
import de.zalvenex.org.bouncycastle.asn1.ASN1OctetString;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.asn1.ASN1PrintableString;
import de.zalvenex.org.bouncycastle.asn1.ASN1Sequence;
import de.zalvenex.org.bouncycastle.asn1.ASN1Set;
import de.zalvenex.org.bouncycastle.asn1.ASN1String;
import de.zalvenex.org.bouncycastle.asn1.ASN1TaggedObject;
import de.zalvenex.org.bouncycastle.asn1.ASN1UTF8String;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class CertificateDescription {
    private static final ASN1ObjectIdentifier DESCRIPTION_IDENTIFIER = new ASN1ObjectIdentifier(
            "0.4.0.127.0.7.3.1.3.1");
    /**
     * The plain-format OID is the description OID with one more arc, giving
     * 0.4.0.127.0.7.3.1.3.1.1; getInstance rejects any other format.
     */
    private static final ASN1ObjectIdentifier PLAIN_FORMAT_IDENTIFIER = DESCRIPTION_IDENTIFIER
            .branch("1");
    /**
     * Only optional fields are matched by tag number; the mandatory issuer name, subject name and
     * terms of usage are read by position, and their tags are never compared.
     */
    private static final int TAG_ISSUER_URL = 2;
    private static final int TAG_SUBJECT_URL = 4;
    private static final int TAG_REDIRECT_URL = 6;
    private static final int TAG_CERT_HASHES = 7;

    /**
     * Filled only by extractCertificateHashes, so it stays empty when no tag 7 element is present.
     */
    private final Set<ByteArray> certificateHashes = new HashSet<>();
    private final ByteArray asn1Data;
    private String issuerName;
    private String issuerUrl;
    private String redirectUrl;
    private String subjectName;
    private String subjectUrl;
    private String termsOfUsage;

    private CertificateDescription(byte[] data) {
        this.asn1Data = ImmutableByteArray.of(data);
    }

    /**
     * Treats the tagged object's base object as an ASN.1 SET and adds each element's octets; an
     * element that is not an OCTET STRING makes ASN1OctetString.getInstance throw.
     */
    private static void extractCertificateHashes(CertificateDescription description,
            ASN1TaggedObject taggedObject) {
        ASN1Set hashes = ASN1Set.getInstance(taggedObject.getBaseObject());
        for (ASN1Encodable encodable : hashes.toArray()) {
            description.certificateHashes
                    .add(ImmutableByteArray.of(ASN1OctetString.getInstance(encodable).getOctets()));
        }
    }

    /**
     * Consumes every remaining sequence element, each of which must be a tagged object. Tag 6 sets
     * the redirect URL, tag 7 adds hashes, and any other tag is skipped. A repeated tag 6
     * overwrites the earlier value, while repeated tag 7 sets add to the same hash set.
     */
    private static void fillOptionals(Iterator<ASN1Encodable> sequenceIterator,
            CertificateDescription description) throws IOException {
        while (sequenceIterator.hasNext()) {
            ASN1TaggedObject taggedObject = ASN1TaggedObject
                    .getInstance(sequenceIterator.next());
            switch (taggedObject.getTagNo()) {
                case TAG_REDIRECT_URL:
                    description.redirectUrl = getString(ASN1PrintableString.getInstance(taggedObject,
                            true));
                    break;
                case TAG_CERT_HASHES:
                    extractCertificateHashes(description, taggedObject);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The calls below follow the encoded field order: issuer name, optional issuer URL (tag 2),
     * subject name, optional subject URL (tag 4), terms of usage, then the optional trailing
     * fields. For example, without tag 2, setIssuerUrl returns the subject-name object unchanged,
     * and setSubjectName reads it next.
     */
    public static CertificateDescription getInstance(byte[] data) throws IOException {
        ASN1Sequence derSequence = ASN1Sequence.getInstance(ASN1Primitive.fromByteArray(data));
        Iterator<ASN1Encodable> sequenceIterator = derSequence.iterator();

        ASN1ObjectIdentifier identifier = ASN1ObjectIdentifier.getInstance(sequenceIterator.next());
        if (!Objects.equals(identifier, PLAIN_FORMAT_IDENTIFIER)) {
            throw new IOException("Unsupported Certificate Description Type");
        }

        // The whole input, including the leading OID, is wrapped before any field is parsed, and
        // getAsn1Data returns it unchanged.
        CertificateDescription description = new CertificateDescription(data);

        ASN1TaggedObject taggedObject = getNextObject(sequenceIterator);
        taggedObject = setIssuerName(sequenceIterator, description, taggedObject);
        taggedObject = setIssuerUrl(sequenceIterator, description, taggedObject);
        taggedObject = setSubjectName(sequenceIterator, description, taggedObject);
        taggedObject = setSubjectUrl(sequenceIterator, description, taggedObject);
        // Terms of usage is mandatory and is read from whichever tagged object the subject URL
        // step returned, without a tag check.
        description.termsOfUsage = getString(
                ASN1UTF8String.getInstance(taggedObject, true));
        fillOptionals(sequenceIterator, description);

        return description;
    }

    private static ASN1TaggedObject getNextObject(Iterator<ASN1Encodable> sequenceIterator) {
        return ASN1TaggedObject.getInstance(sequenceIterator.next());
    }

    /**
     * Unwraps a string without failing on null: a null argument yields null, and otherwise the
     * string value is returned.
     */
    public static String getString(ASN1String s) {
        if (s == null) {
            return null;
        }
        return s.getString();
    }

    private static ASN1TaggedObject setIssuerName(Iterator<ASN1Encodable> sequenceIterator,
            CertificateDescription description, ASN1TaggedObject taggedObject) {
        // The true flag reads the UTF8String as explicitly tagged, so it sits inside the tag; the
        // tag number itself is not checked.
        description.issuerName = getString(ASN1UTF8String.getInstance(taggedObject, true));
        return getNextObject(sequenceIterator);
    }

    private static ASN1TaggedObject setIssuerUrl(Iterator<ASN1Encodable> sequenceIterator,
            CertificateDescription description, ASN1TaggedObject taggedObject) {
        // Tag 2 is consumed and the iterator advances; any other tag is handed back untouched for
        // the subject-name step.
        if (taggedObject.getTagNo() == TAG_ISSUER_URL) {
            description.issuerUrl = getString(ASN1PrintableString.getInstance(taggedObject, true));
            return getNextObject(sequenceIterator);
        }
        return taggedObject;
    }

    private static ASN1TaggedObject setSubjectName(Iterator<ASN1Encodable> sequenceIterator,
            CertificateDescription description, ASN1TaggedObject taggedObject) throws IOException {
        description.subjectName = getString(ASN1UTF8String.getInstance(taggedObject, true));
        return getNextObject(sequenceIterator);
    }

    private static ASN1TaggedObject setSubjectUrl(Iterator<ASN1Encodable> sequenceIterator,
            CertificateDescription description, ASN1TaggedObject taggedObject) throws IOException {
        // Tag 4 is consumed; otherwise the current object is returned so that getInstance reads it
        // as the terms of usage.
        if (taggedObject.getTagNo() == TAG_SUBJECT_URL) {
            description.subjectUrl = getString(
                    ASN1PrintableString.getInstance(taggedObject, true));
            return getNextObject(sequenceIterator);
        }
        return taggedObject;
    }

    public ByteArray getAsn1Data() {
        return asn1Data;
    }

    public Set<ByteArray> getCertificateHashes() {
        // Read-only view over the live set, so callers see the hashes but cannot add or remove
        // any.
        return Collections.unmodifiableSet(certificateHashes);
    }

    public String getIssuerName() {
        return issuerName;
    }

    public String getIssuerUrl() {
        return issuerUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSubjectUrl() {
        return subjectUrl;
    }

    public String getTermsOfUsage() {
        return termsOfUsage;
    }
}
