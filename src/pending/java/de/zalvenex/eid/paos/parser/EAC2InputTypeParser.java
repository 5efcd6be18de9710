/*
 * Builds an EAC2InputType from a PAOS envelope. DIDAuthenticateParser validates the header and DID
 * fields first. Then the certificates, the optional signature and the required ephemeral public
 * key are read from the EAC2 block and hex-decoded. All values are decoded before any EAC2 setter
 * runs, so a failure leaves those fields unset.
 */
package de.zalvenex.eid.paos.parser;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.asn1.CVCertificate;
import de.zalvenex.eid.card.asn1.ca.EphemeralPublicKey;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.utils.XmlParser;
import de.zalvenex.eid.paos.models.input.EAC2InputType;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import java.io.IOException;
import java.util.List;

import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;

class EAC2InputTypeParser implements XmlParser.Parser<EAC2InputType> {

    private final PAOSExpressions paosExpressions;

    private final DIDAuthenticateParser didAuthenticateParser;

    public EAC2InputTypeParser(PAOSExpressions paosExpressions) {
        this.paosExpressions = paosExpressions;
        didAuthenticateParser = new DIDAuthenticateParser(paosExpressions);
    }

    @Override
    public void parse(Node doc, EAC2InputType input) throws XPathExpressionException, IOException {
        didAuthenticateParser.parse(doc, input);

        EAC2Expressions eac2Expressions = paosExpressions.eac2Expressions();
        // No minimum count is enforced here, so an EAC2 block with no Certificate elements yields
        // an empty list.
        List<CVCertificate> certificates = getCertificates(eac2Expressions.certificates(), doc);
        Optional<ByteArray> signature = signature(eac2Expressions.signature(), doc);
        EphemeralPublicKey ephemeralPublicKey = ephemeralPublicKey(eac2Expressions.ephemeralPublicKey(), doc);

        input.setCvCertificates(certificates);
        input.setEphemeralPublicKey(ephemeralPublicKey);
        input.setSignature(signature);
    }

    private EphemeralPublicKey ephemeralPublicKey(XPathExpression expression, Node doc)
            throws XPathExpressionException, IOException {
        // A missing or blank EphemeralPublicKey ends parsing with an IOException. The decoded
        // bytes are wrapped as they are, with no ASN.1 parsing.
        String ephemeralPublicKeyValue = PaosUtils.onlyOneElementValue(expression, doc)
                .orElseThrow(EAC2InputTypeParser::createEphemeralPublicKeyError);
        return new EphemeralPublicKey(ImmutableByteArray.of(Hex.decode(ephemeralPublicKeyValue)));
    }

    private static IOException createEphemeralPublicKeyError() {
        return new IOException("EphemeralPublicKey is invalid");
    }

    private Optional<ByteArray> signature(XPathExpression expression, Node doc)
            throws IOException, XPathExpressionException {
        // A missing signature stays empty instead of failing, but more than one Signature text
        // node is still an IOException from onlyOneElementValue.
        return PaosUtils.onlyOneElementValue(expression, doc)
                .map(EAC2InputTypeParser::decodeSignature);
    }

    private static ByteArray decodeSignature(String hex) {
        return ImmutableByteArray.of(Hex.decode(hex));
    }

    private List<CVCertificate> getCertificates(XPathExpression certificates, Node doc)
            throws IOException, XPathExpressionException {
        List<CVCertificate> cvCertificates = PaosUtils.extractCertificates(certificates, doc);
        return cvCertificates;
    }

}
