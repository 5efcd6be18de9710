/*
 * Compiles, once per XPath, the six queries that pick the EAC1 parameters out of a DIDAuthenticate
 * body, and hands them to EAC1InputTypeParser through accessors. Every query ends in text(), so it
 * yields text nodes rather than elements.
 */
package de.zalvenex.eid.paos.parser;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;

final class EAC1Expressions {

    private static final String EAC1_TYPE = "EAC1InputType";

    /**
     * The predicate compares the part of the type attribute after the first colon. A value such as
     * "x:EAC1InputType" matches whatever the prefix is, but a plain "EAC1InputType" does not,
     * because substring-after returns an empty string when there is no colon.
     */
    private static final String EAC1_INPUTTYPE_PATH = PaosUtils.DIDAUTHENTICATE_PATH + "/AuthenticationProtocolData[substring-after(@type,':')='" + EAC1_TYPE + "']";

    private final XPathExpression certificates;

    private final XPathExpression requiredChat;

    private final XPathExpression transactionInfo;

    private final XPathExpression optionalChat;

    private final XPathExpression authenticatedAuxiliaryData;

    private final XPathExpression certificateDescription;

    public EAC1Expressions(XPath xpath) throws XPathExpressionException {
        certificates = xpath.compile(EAC1_INPUTTYPE_PATH + "/Certificate/text()");
        requiredChat = xpath.compile(EAC1_INPUTTYPE_PATH + "/RequiredCHAT/text()");
        transactionInfo = xpath.compile(EAC1_INPUTTYPE_PATH + "/TransactionInfo/text()");
        optionalChat = xpath.compile(EAC1_INPUTTYPE_PATH + "/OptionalCHAT/text()");
        authenticatedAuxiliaryData = xpath.compile(EAC1_INPUTTYPE_PATH + "/AuthenticatedAuxiliaryData/text()");
        certificateDescription = xpath.compile(EAC1_INPUTTYPE_PATH + "/CertificateDescription/text()");
    }

    public XPathExpression authenticatedAuxiliaryData() {
        return authenticatedAuxiliaryData;
    }

    public XPathExpression certificateDescription() {
        return certificateDescription;
    }

    public XPathExpression certificates() {
        return certificates;
    }

    public XPathExpression optionalChat() {
        return optionalChat;
    }

    public XPathExpression requiredChat() {
        return requiredChat;
    }

    public XPathExpression transactionInfo() {
        return transactionInfo;
    }
}
