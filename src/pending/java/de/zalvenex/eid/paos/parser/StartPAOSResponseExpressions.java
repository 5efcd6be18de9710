/*
 * Compiles, once per instance, the XPath queries that read the Result block of a StartPAOSResponse
 * SOAP message, so that parsers can reuse them instead of compiling them again for each document.
 */
package de.zalvenex.eid.paos.parser;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

final class StartPAOSResponseExpressions {
    private static final String START_PAOS_RESPONSE_PATH = "/Envelope/Body/StartPAOSResponse";

    private final XPathExpression result;
    private final XPathExpression resultMajor;
    private final XPathExpression resultMinor;
    private final XPathExpression resultMessage;

    public StartPAOSResponseExpressions() throws XPathExpressionException {
        XPath xpath = XPathFactory.newInstance().newXPath();
        // This absolute path is evaluated against the document root. The three expressions below
        // are relative, so they must be evaluated with a Result node as context, and each one
        // selects the text nodes of that child.
        result = xpath.compile(START_PAOS_RESPONSE_PATH + "/Result");
        resultMajor = xpath.compile("ResultMajor/text()");
        resultMinor = xpath.compile("ResultMinor/text()");
        resultMessage = xpath.compile("ResultMessage/text()");
    }

    public XPathExpression result() {
        return result;
    }

    public XPathExpression resultMajor() {
        return resultMajor;
    }

    public XPathExpression resultMessage() {
        return resultMessage;
    }

    public XPathExpression resultMinor() {
        return resultMinor;
    }
}
