/*
 * Fills an EACAdditionalInputType. It first validates the header and DID fields through
 * DIDAuthenticateParser, then stores the hex-decoded signature of the EACAdditional block.
 */
package de.zalvenex.eid.paos.parser;

import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.core.utils.XmlParser;
import de.zalvenex.eid.paos.models.input.EACAdditionalInputType;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import java.io.IOException;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;

class EACAdditionalInputTypeParser implements XmlParser.Parser<EACAdditionalInputType> {

    private final PAOSExpressions paosExpressions;

    private final DIDAuthenticateParser didAuthenticateParser;

    public EACAdditionalInputTypeParser(PAOSExpressions paosExpressions) {
        this.paosExpressions = paosExpressions;
        didAuthenticateParser = new DIDAuthenticateParser(paosExpressions);
    }

    @Override
    public void parse(Node doc, EACAdditionalInputType output) throws XPathExpressionException, IOException {
        didAuthenticateParser.parse(doc, output);
        // The signature is required here: a missing or blank element raises the missing-signature
        // IOException, and more than one raises the single-element IOException.
        String signature = PaosUtils.onlyOneElementValue(paosExpressions.eacAdditionalExpressions().signature(), doc)
                .orElseThrow(EACAdditionalInputTypeParser::createMissingSignatureError);
        output.setSignature(ImmutableByteArray.of(Hex.decode(signature)));
    }

    private static IOException createMissingSignatureError() {
        return new IOException("Missing signature");
    }
}
