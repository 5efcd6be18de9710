/*
 * Turns an XML string into a DOM document and hands it to a caller-supplied Parser callback, which
 * fills a result object that parseDocument then returns. The constructor sets up one
 * DocumentBuilder that ignores namespaces and leaves entity references unexpanded, and every parse
 * call reuses it. Any XPath, SAX, I/O or runtime failure raised while parsing or filling is
 * rethrown as a single IOException.
 */
package de.zalvenex.eid.core.utils;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class XmlParser {
    private final DocumentBuilder documentBuilder;

    public XmlParser() throws ParserConfigurationException {
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        documentBuilderFactory.setNamespaceAware(false);
        // Reject DTDs to rule out external entity resolution where the parser supports it
        try {
            documentBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
            // feature not supported by this parser implementation
        }
        documentBuilderFactory.setExpandEntityReferences(false);
        documentBuilder = documentBuilderFactory.newDocumentBuilder();
    }

    public <T> T parseDocument(String content, Parser<T> fillable, T result) throws IOException {
        try {
            InputStream stream = new ByteArrayInputStream(content.getBytes(UTF_8));
            Document document = documentBuilder.parse(stream);
            // The callback changes the passed result in place and the same object is returned
            // afterwards, so callers must supply a non-null object that the callback can fill.
            fillable.parse(document, result);
        } catch (XPathExpressionException | SAXException | IOException | RuntimeException e) {
            throw new IOException("Failed to parse xml", e);
        }
        return result;
    }

    /**
     * Callback that copies values from the DOM node into the target object; the XPath and I/O
     * errors it may throw are wrapped by parseDocument.
     */
    public interface Parser<T> {
        void parse(Node node, T e) throws XPathExpressionException, IOException;
    }

}
