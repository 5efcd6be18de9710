/*
 * Fills a StartPAOSResponse from a parsed DOM. The shared PAOS header parser runs first. Then the
 * single Result element is found, and its ResultMajor, ResultMinor and ResultMessage values are
 * read with the expressions supplied by PAOSExpressions. ResultMajor is required, and the other
 * two fall back to an empty string.
 */
package de.zalvenex.eid.paos.parser;

import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.utils.XmlParser;
import de.zalvenex.eid.paos.models.Result;
import de.zalvenex.eid.paos.models.input.StartPAOSResponse;

import java.io.IOException;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class StartPAOSResponseParser implements XmlParser.Parser<StartPAOSResponse> {

    /**
     * This default is stored in Result when ResultMinor or ResultMessage is absent, so those
     * fields never hold null.
     */
    private static final String EMPTY = "";

    private final PAOSExpressions paosExpressions;
    private final PAOSHeaderParser paosHeaderParser;

    public StartPAOSResponseParser(PAOSExpressions paosExpressions) {
        this.paosExpressions = paosExpressions;
        this.paosHeaderParser = new PAOSHeaderParser(paosExpressions);
    }

    private String getResultMajor(XPathExpression expression, Node node) throws IOException, XPathExpressionException {
        Optional<String> resultMajor = PaosUtils.onlyOneElementValue(expression, node);
        // An empty Optional from PaosUtils becomes an IOException, which aborts the whole parse.
        return resultMajor.orElseThrow(StartPAOSResponseParser::missingResultMajor);
    }

    private Optional<String> getResultMessage(XPathExpression expression, Node node) throws IOException, XPathExpressionException {
        return PaosUtils.onlyOneElementValue(expression, node);
    }

    private Optional<String> getResultMinor(XPathExpression expression, Node node) throws IOException, XPathExpressionException {
        return PaosUtils.onlyOneElementValue(expression, node);
    }

    private static IOException missingResultMajor() {
        return new IOException("Missing ResultMajor");
    }

    private Result parseResult(StartPAOSResponseExpressions startPAOSResponseExpressions, Node rootElement) throws XPathExpressionException, IOException {
        NodeList results = (NodeList) startPAOSResponseExpressions.result().evaluate(rootElement, XPathConstants.NODESET);
        // Zero Result elements and two or more are both rejected, so the relative lookups below
        // always run against one node.
        if (results.getLength() != 1) {
            throw new IOException("StartPAOSResponse must contain exactly 1 Result");
        }
        String resultMajor = getResultMajor(startPAOSResponseExpressions.resultMajor(), results.item(0));
        Optional<String> resultMinor = getResultMinor(startPAOSResponseExpressions.resultMinor(), results.item(0));
        Optional<String> resultMessage = getResultMessage(startPAOSResponseExpressions.resultMessage(), results.item(0));
        return new Result(resultMajor, resultMinor.orElse(EMPTY), resultMessage.orElse(EMPTY));
    }

    @Override
    public void parse(Node rootElement, StartPAOSResponse output) throws XPathExpressionException, IOException {
        // The header is written into output before the result, so if header parsing throws,
        // setResult is never called.
        paosHeaderParser.parse(rootElement, output);
        output.setResult(parseResult(paosExpressions.startPAOSResponseExpressions(), rootElement));
    }
}
