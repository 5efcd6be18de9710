/*
 * Holds the compiled XPath queries for a Transmit request. The slot handle text and the list of
 * InputAPDUInfo elements are located from the document root. The InputAPDU and
 * AcceptableStatusCode queries are relative and are evaluated once for each InputAPDUInfo node.
 */
package de.zalvenex.eid.paos.parser;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

final class TransmitExpressions {
    private static final String TRANSMIT_PATH = "/Envelope/Body/Transmit";

    private final XPathExpression inputAPDUInfos;
    private final XPathExpression inputAPDU;
    private final XPathExpression acceptableStatusCode;
    private final XPathExpression slotHandle;

    public TransmitExpressions() throws XPathExpressionException {
        XPath xpath = XPathFactory.newInstance().newXPath();
        slotHandle = xpath.compile(TRANSMIT_PATH + "/SlotHandle/text()");
        inputAPDUInfos = xpath.compile(TRANSMIT_PATH + "/InputAPDUInfo");
        // These two select the text nodes of children of whatever context node they are evaluated
        // against.
        inputAPDU = xpath.compile("InputAPDU/text()");
        acceptableStatusCode = xpath.compile("AcceptableStatusCode/text()");
    }

    public XPathExpression getAcceptableStatusCode() {
        return acceptableStatusCode;
    }

    public XPathExpression getInputAPDU() {
        return inputAPDU;
    }

    public XPathExpression inputAPDUInfos() {
        return inputAPDUInfos;
    }

    public XPathExpression slotHandle() {
        return slotHandle;
    }
}
