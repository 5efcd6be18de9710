/*
 * Builds an EAC1InputType from a PAOS DIDAuthenticate envelope. DIDAuthenticateParser first checks
 * the header and fills the common DID fields. Each EAC1 element is then located with the compiled
 * EAC1Expressions, and its hex text is decoded into the matching object. The certificate
 * description and at least two CV certificates are required. The two CHATs, the transaction info
 * and the auxiliary data are optional and stay empty when absent.
 */
package de.zalvenex.eid.paos.parser;

import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.asn1.CVCertificate;
import de.zalvenex.eid.card.asn1.CertificateHolderAuthorizationTemplate;
import de.zalvenex.eid.card.asn1.ta.AuthenticatedAuxiliaryData;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.utils.XmlParser;
import de.zalvenex.eid.paos.asn1.CertificateDescription;
import de.zalvenex.eid.paos.models.input.EAC1InputType;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import java.io.IOException;
import java.util.List;

import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;

class EAC1InputTypeParser implements XmlParser.Parser<EAC1InputType> {

    private final PAOSExpressions paosExpressions;

    private final DIDAuthenticateParser didAuthenticateParser;

    public EAC1InputTypeParser(PAOSExpressions paosExpressions) {
        this.paosExpressions = paosExpressions;
        didAuthenticateParser = new DIDAuthenticateParser(paosExpressions);
    }

    @Override
    public void parse(Node doc, EAC1InputType input) throws XPathExpressionException, IOException {
        // Runs first, so an envelope with a wrong Action or a missing MessageID, DIDName or
        // SlotHandle is rejected before any EAC1 decoding.
        didAuthenticateParser.parse(doc, input);

        EAC1Expressions eac1Expressions = paosExpressions.eac1Expressions();
        CertificateDescription certDesc = getCertificateDescription(eac1Expressions.certificateDescription(), doc);
        List<CVCertificate> certificates = getCertificates(eac1Expressions.certificates(), doc);
        Optional<CertificateHolderAuthorizationTemplate> requiredChat = getChat(eac1Expressions.requiredChat(), doc);
        Optional<CertificateHolderAuthorizationTemplate> optionalChat = getChat(eac1Expressions.optionalChat(), doc);
        Optional<String> transactionInfo = getTransactionInfo(eac1Expressions.transactionInfo(), doc);
        Optional<AuthenticatedAuxiliaryData> authenticatedAuxiliaryData = getAuthenticatedAuxiliaryData(
                eac1Expressions.authenticatedAuxiliaryData(), doc);

        // Every EAC1 value is decoded before the first setter runs, so a decoding failure leaves
        // the EAC1 fields unset.
        input.setCvCertificates(certificates);
        input.setRequiredChat(requiredChat);
        input.setOptionalChat(optionalChat);
        input.setAuthenticatedAuxiliaryData(authenticatedAuxiliaryData);
        input.setCertificateDescription(certDesc);
        input.setTransactionInfo(transactionInfo);
    }

    /**
     * Receives the auxiliary-data query. At most one non-blank value is allowed, and its decoded
     * bytes are wrapped without further parsing.
     */
    private Optional<AuthenticatedAuxiliaryData> getAuthenticatedAuxiliaryData(XPathExpression certificates, Node doc)
            throws IOException, XPathExpressionException {
        Optional<String> optionalAuxiliaryData = PaosUtils.onlyOneElementValue(certificates, doc);
        if (!optionalAuxiliaryData.isPresent()) {
            return Optional.empty();
        }

        return Optional
                .of(new AuthenticatedAuxiliaryData(ImmutableByteArray.of(Hex.decode(optionalAuxiliaryData.get()))));
    }

    private CertificateDescription getCertificateDescription(XPathExpression certDescription, Node doc)
            throws XPathExpressionException, IOException {
        // The description is mandatory: a missing or whitespace-only element ends parsing with the
        // invalid-description IOException. The hex-decoded bytes go straight to
        // CertificateDescription.getInstance.
        String hex = PaosUtils.onlyOneElementValue(certDescription, doc)
                .orElseThrow(EAC1InputTypeParser::createCertificateDescriptionError);
        return CertificateDescription.getInstance(Hex.decode(hex));
    }

    private static IOException createCertificateDescriptionError() {
        return new IOException("CertificateDescription is invalid");
    }

    private List<CVCertificate> getCertificates(XPathExpression certificates, Node doc)
            throws IOException, XPathExpressionException {
        List<CVCertificate> cvCertificates = PaosUtils.extractCertificates(certificates, doc);
        // A single certificate is rejected as well as none: one Certificate element gives a list
        // of size 1 and this IOException.
        if (cvCertificates.size() < 2) {
            throw new IOException("EAC1InputType must contain at least 2 CV Certificates");
        }
        return cvCertificates;
    }

    /**
     * Used for both RequiredCHAT and OptionalCHAT; more than one value of either kind is an
     * IOException from onlyOneElementValue.
     */
    private Optional<CertificateHolderAuthorizationTemplate> getChat(XPathExpression chat, Node doc)
            throws IOException, XPathExpressionException {
        Optional<String> optionalChat = PaosUtils.onlyOneElementValue(chat, doc);
        if (!optionalChat.isPresent()) {
            return Optional.empty();
        }

        return Optional
                .of(getChat(optionalChat.get()));
    }

    private Optional<String> getTransactionInfo(XPathExpression transactionInfo, Node doc)
            throws IOException, XPathExpressionException {
        // The transaction info is kept as trimmed text, without hex decoding.
        return PaosUtils.onlyOneElementValue(transactionInfo, doc);
    }

    /**
     * The CHAT bytes are first parsed into an ASN1Primitive and then converted, so malformed DER
     * can fail here with an IOException.
     */
    private CertificateHolderAuthorizationTemplate getChat(String hex)
            throws IOException {
        return CertificateHolderAuthorizationTemplate.getInstance(ASN1Primitive.fromByteArray(Hex.decode(hex)));
    }

}
