/*
 * Compiles every XPath query the PAOS parsers need, once, at construction, and shares them through
 * accessors. The header and DIDAuthenticate queries are held here directly. The EAC1, EAC2 and
 * EACAdditional queries are compiled by their own holder classes from the same XPath instance.
 * PAOSParser passes one instance to each of its parsers, so all of them evaluate the same compiled
 * expressions.
 */
package de.zalvenex.eid.paos.parser;

import java.io.IOException;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

final class PAOSExpressions {

    private final XPathExpression headerMessageId;

    private final XPathExpression headerAction;

    private final XPathExpression didName;

    private final XPathExpression slotHandle;

    private final XPathExpression contextHandle;

    private final EAC1Expressions eac1Expressions;

    private final EAC2Expressions eac2Expressions;

    private final EACAdditionalExpressions eacAdditionalExpressions;

    private final TransmitExpressions transmitExpressions;

    private final StartPAOSResponseExpressions startPAOSResponseExpressions;

    public PAOSExpressions() throws IOException {
        try {
            // A fresh XPath from the default factory; no namespace context is set here, and the
            // paths use unprefixed names.
            XPath xpath = XPathFactory.newInstance().newXPath();

            // The header paths start at the document root, so they match only when Envelope is the
            // root element.
            headerMessageId = xpath.compile("/Envelope/Header/MessageID/text()");
            headerAction = xpath.compile("/Envelope/Header/Action/text()");
            didName = xpath.compile(PaosUtils.DIDAUTHENTICATE_PATH + "/DIDName/text()");
            // The slot and context handles are both read from ConnectionHandle inside
            // DIDAuthenticate.
            slotHandle = xpath.compile(PaosUtils.DIDAUTHENTICATE_PATH + "/ConnectionHandle/SlotHandle/text()");
            contextHandle = xpath.compile(PaosUtils.DIDAUTHENTICATE_PATH + "/ConnectionHandle/ContextHandle/text()");
            eac1Expressions = new EAC1Expressions(xpath);
            eac2Expressions = new EAC2Expressions(xpath);
            eacAdditionalExpressions = new EACAdditionalExpressions(xpath);
            transmitExpressions = new TransmitExpressions();
            startPAOSResponseExpressions = new StartPAOSResponseExpressions();
        } catch (XPathExpressionException e) {
            // Any compile failure, whether here or in a holder constructor, becomes an IOException
            // with the cause attached. An instance is therefore either fully built or not built at
            // all.
            throw new IOException("Could not initialize expressions for paos", e);
        }
    }

    public XPathExpression contextHandle() {
        return contextHandle;
    }

    public XPathExpression didName() {
        return didName;
    }

    public EAC1Expressions eac1Expressions() {
        return eac1Expressions;
    }

    public EAC2Expressions eac2Expressions() {
        return eac2Expressions;
    }

    public EACAdditionalExpressions eacAdditionalExpressions() {
        return eacAdditionalExpressions;
    }

    public XPathExpression headerAction() {
        return headerAction;
    }

    public XPathExpression headerMessageId() {
        return headerMessageId;
    }

    public XPathExpression slotHandle() {
        return slotHandle;
    }

    public StartPAOSResponseExpressions startPAOSResponseExpressions() {
        return startPAOSResponseExpressions;
    }

    public TransmitExpressions transmitExpressions() {
        return transmitExpressions;
    }
}
