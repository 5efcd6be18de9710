/*
 * Compiles the EAC2 queries for certificates, signature and ephemeral public key against the
 * DIDAuthenticate body, and hands them to EAC2InputTypeParser through accessors.
 */
package de.zalvenex.eid.paos.parser;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;

final class EAC2Expressions {

    private static final String EAC2_TYPE = "EAC2InputType";

    /**
     * Uses the same type match as the other protocol paths: the block is selected only if the part
     * of its type attribute after the first colon is EAC2InputType.
     */
    private static final String EAC2_INPUTTYPE_PATH = PaosUtils.DIDAUTHENTICATE_PATH + "/AuthenticationProtocolData[substring-after(@type,':')='" + EAC2_TYPE + "']";

    private final XPathExpression certificates;

    private final XPathExpression signature;

    private final XPathExpression ephemeralPublicKey;

    public EAC2Expressions(XPath xpath) throws XPathExpressionException {
        certificates = xpath.compile(EAC2_INPUTTYPE_PATH + "/Certificate/text()");
        signature = xpath.compile(EAC2_INPUTTYPE_PATH + "/Signature/text()");
        ephemeralPublicKey = xpath.compile(EAC2_INPUTTYPE_PATH + "/EphemeralPublicKey/text()");
    }

    public XPathExpression certificates() {
        return certificates;
    }

    public XPathExpression ephemeralPublicKey() {
        return ephemeralPublicKey;
    }

    public XPathExpression signature() {
        return signature;
    }
}
