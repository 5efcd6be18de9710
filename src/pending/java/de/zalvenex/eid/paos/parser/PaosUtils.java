/*
 * Shared helpers for the PAOS parsers: the root path of the DIDAuthenticate body, and two ways to
 * read the text nodes found by a compiled expression. One reads them as a list of CV certificates,
 * the other as a single optional value.
 */
package de.zalvenex.eid.paos.parser;

import de.zalvenex.eid.card.asn1.CVCertificate;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.org.bouncycastle.asn1.ASN1Primitive;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

final class PaosUtils {

    static final String DIDAUTHENTICATE_PATH = "/Envelope/Body/DIDAuthenticate";

    private PaosUtils() {
    }

    public static List<CVCertificate> extractCertificates(XPathExpression expression, Node doc) throws IOException, XPathExpressionException {
        List<CVCertificate> certificates = new ArrayList<>();
        // Each matched text node is hex-decoded and parsed as one CV certificate, in document
        // order. No match gives an empty list, and decoding errors are not caught here, so one bad
        // entry ends the whole call.
        NodeList certificateNodeList = (NodeList) expression.evaluate(doc, XPathConstants.NODESET);
        for (int i = 0; i < certificateNodeList.getLength(); i++) {
            byte[] certificateBuffer = Hex.decode(certificateNodeList.item(i).getNodeValue());
            CVCertificate certificate = CVCertificate.getInstance(ASN1Primitive.fromByteArray(certificateBuffer));
            certificates.add(certificate);
        }
        return certificates;
    }

    public static Optional<String> onlyOneElementValue(XPathExpression expression, Node doc) throws IOException, XPathExpressionException {
        NodeList nodes = (NodeList) expression.evaluate(doc, XPathConstants.NODESET);
        // This counts text nodes, not elements: two elements, or one element whose text is split
        // by a comment, both raise this IOException.
        if (nodes.getLength() > 1) {
            throw new IOException("Only one element of this type allowed");
        } else if (nodes.getLength() == 1) {
            String value = nodes.item(0).getNodeValue().trim();
            // An empty or whitespace-only value counts as absent, so callers get an empty result
            // for it, just as for a missing element.
            if (!value.isEmpty()) {
                return Optional.of(value);
            }
        }
        return Optional.empty();
    }
}
