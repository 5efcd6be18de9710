/*
 * Holds the single compiled query for the Signature text in the DIDAuthenticate block whose type
 * attribute, after its prefix colon, is EACAdditionalInputType.
 */
package de.zalvenex.eid.paos.parser;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;

final class EACAdditionalExpressions {

    private static final String EACADDITIONAL_TYPE = "EACAdditionalInputType";

    private static final String EACADDITIONAL_INPUTTYPE_PATH = PaosUtils.DIDAUTHENTICATE_PATH + "/AuthenticationProtocolData[substring-after(@type,':')='" + EACADDITIONAL_TYPE + "']";

    private final XPathExpression signature;

    public EACAdditionalExpressions(XPath xpath) throws XPathExpressionException {
        signature = xpath.compile(EACADDITIONAL_INPUTTYPE_PATH + "/Signature/text()");
    }

    public XPathExpression signature() {
        return signature;
    }

}
