/*
 * Reads a TC token XML string into an UnvalidatedTCToken by evaluating a fixed set of XPath
 * expressions against the parsed document. The expressions are compiled once in the constructor
 * and reused on every parse. The public parse passes the string, the private parse as the filling
 * callback and a fresh result object to XmlParser.parseDocument. Each element's text goes through
 * StringUtils.toNullIfEmpty before it is stored, and XPath evaluation failures surface as
 * IOException.
 */
package de.zalvenex.eid.core.authentication.tctoken;

import de.zalvenex.eid.core.utils.StringUtils;
import de.zalvenex.eid.core.utils.XmlParser;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;

/**
 * <p>
 * Class to parse a TCToken.
 * </p>
 *
 */
public final class TCTokenParser extends XmlParser<UnvalidatedTCToken> {

    private final XPathExpression serverAddressExpression;

    private final XPathExpression sessionIdentifierExpression;

    private final XPathExpression refreshAddressExpression;

    private final XPathExpression communicationErrorAddressExpression;

    private final XPathExpression bindingExpression;

    private final XPathExpression pathSecurityProtocolExpression;

    private final XPathExpression pathSecurityParametersExpression;

    private final XPathExpression pskExpression;


    public TCTokenParser() throws ParserConfigurationException, XPathExpressionException {
        super();
        final XPath xPath = XPathFactory.newInstance().newXPath();
        // Every path is absolute from a root element named TCTokenType, so a document with a
        // differently named root yields empty strings for all fields.
        serverAddressExpression = xPath.compile("/TCTokenType/ServerAddress");
        sessionIdentifierExpression = xPath.compile("/TCTokenType/SessionIdentifier");
        refreshAddressExpression = xPath.compile("/TCTokenType/RefreshAddress");
        communicationErrorAddressExpression = xPath.compile("/TCTokenType/CommunicationErrorAddress");
        bindingExpression = xPath.compile("/TCTokenType/Binding");
        pathSecurityProtocolExpression = xPath.compile("/TCTokenType/PathSecurity-Protocol");
        // Unlike the others, this expression returns the element's name through name():
        // "PathSecurity-Parameters" when the element exists, an empty string when it does not;
        // parse uses it only as a presence test.
        pathSecurityParametersExpression = xPath.compile("name(/TCTokenType/PathSecurity-Parameters)");
        pskExpression = xPath.compile("/TCTokenType/PathSecurity-Parameters/PSK");
    }

    /**
     * Parses the given TC token.
     *
     * @param tcToken the TC token as XML
     * @return the parsed TC token, not validated yet
     * @throws IOException if parsing the TC token fails
     */
    public UnvalidatedTCToken parse(String tcToken) throws IOException {
        // A new UnvalidatedTCToken is created on every call, so separate parses share no result
        // state.
        return parseDocument(tcToken, this::parse, new UnvalidatedTCToken());
    }

    private void parse(Node doc, UnvalidatedTCToken result) throws IOException {
        try {
            // evaluate returns the string value of the first matching node, its concatenated text;
            // an absent element and an empty one both give an empty string, so the two cannot be
            // told apart afterwards.
            result.setServerAddress(StringUtils.toNullIfEmpty(serverAddressExpression.evaluate(doc)));
            result.setSessionIdentifier(StringUtils.toNullIfEmpty(sessionIdentifierExpression.evaluate(doc)));
            result.setRefreshAddress(StringUtils.toNullIfEmpty(refreshAddressExpression.evaluate(doc)));
            result.setBinding(StringUtils.toNullIfEmpty(bindingExpression.evaluate(doc)));
            result.setProtocol(StringUtils.toNullIfEmpty(pathSecurityProtocolExpression.evaluate(doc)));
            // hasParameters records only whether the PathSecurity-Parameters element exists; its
            // PSK child is read separately below, so true with a null PSK is possible.
            result.setHasParameters(!StringUtils.isNullOrEmpty(pathSecurityParametersExpression.evaluate(doc)));
            result.setPsk(StringUtils.toNullIfEmpty(pskExpression.evaluate(doc)));
            result.setCommunicationErrorAddress(StringUtils.toNullIfEmpty(
                    communicationErrorAddressExpression.evaluate(doc)));
        } catch (XPathExpressionException e) {
            // An error in any expression aborts the whole parse, so the caller receives this
            // IOException, with the XPath error as cause, instead of a partly filled token.
            throw new IOException("Error parsing TCToken", e);
        }
    }

}
