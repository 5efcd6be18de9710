/*
 * Builds a Transmit from a parsed DOM. The PAOS header is parsed first. Then the optional
 * SlotHandle is read, and each InputAPDUInfo element is turned into a model that holds the decoded
 * command bytes and its acceptable status codes. An absent InputAPDUInfo list, or an InputAPDU
 * missing inside one, raises IOException.
 */
package de.zalvenex.eid.paos.parser;

import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.utils.XmlParser;
import de.zalvenex.eid.paos.models.input.InputAPDUInfo;
import de.zalvenex.eid.paos.models.input.Transmit;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class TransmitParser implements XmlParser.Parser<Transmit> {

    private final PAOSExpressions paosExpressions;
    private final PAOSHeaderParser paosHeaderParser;

    public TransmitParser(PAOSExpressions paosExpressions) {
        this.paosExpressions = paosExpressions;
        this.paosHeaderParser = new PAOSHeaderParser(paosExpressions);
    }

    private InputAPDUInfo extractInputAPDUInfo(TransmitExpressions transmitExpressions, Node inputAPDUInfoNode)
            throws XPathExpressionException, IOException {
        Optional<String> inputAPDUValue = PaosUtils.onlyOneElementValue(transmitExpressions.getInputAPDU(), inputAPDUInfoNode);
        String inputAPDU = inputAPDUValue.orElseThrow(TransmitParser::missingInputAPDU);

        // Status codes are optional and are kept as raw strings in document order, so an
        // InputAPDUInfo with none yields an empty list.
        NodeList acceptableStatusCodes = (NodeList) transmitExpressions.getAcceptableStatusCode().evaluate(inputAPDUInfoNode, XPathConstants.NODESET);
        List<String> statusCodes = new ArrayList<>();
        for (int i = 0; i < acceptableStatusCodes.getLength(); i++) {
            statusCodes.add(acceptableStatusCodes.item(i).getNodeValue());
        }
        // The APDU text is hex-decoded, so for example "00A4" becomes the two bytes 0x00 and 0xA4.
        return new InputAPDUInfo(ImmutableByteArray.of(Hex.decode(inputAPDU)), statusCodes);
    }

    private List<InputAPDUInfo> getInputAPDUInfos(TransmitExpressions transmitExpressions, Node rootElement) throws IOException, XPathExpressionException {
        NodeList inputAPDUInfoNodes = (NodeList) transmitExpressions.inputAPDUInfos().evaluate(rootElement, XPathConstants.NODESET);
        // An empty node list fails the parse. Otherwise the nodes are converted in document order,
        // and the first entry that throws aborts the loop.
        if (inputAPDUInfoNodes.getLength() < 1) {
            throw new IOException("Transmit must contain at least 1 InputAPDUInfo");
        }

        List<InputAPDUInfo> inputAPDUInfos = new ArrayList<>();
        for (int i = 0; i < inputAPDUInfoNodes.getLength(); i++) {
            inputAPDUInfos.add(extractInputAPDUInfo(transmitExpressions, inputAPDUInfoNodes.item(i)));
        }
        return inputAPDUInfos;
    }

    private static IOException missingInputAPDU() {
        return new IOException("Missing InputAPDU");
    }

    @Override
    public void parse(Node rootElement, Transmit output) throws XPathExpressionException, IOException {
        paosHeaderParser.parse(rootElement, output);
        TransmitExpressions transmitExpressions = paosExpressions.transmitExpressions();
        // A missing SlotHandle is stored as null instead of failing the parse.
        String slotHandle = PaosUtils.onlyOneElementValue(transmitExpressions.slotHandle(), rootElement).orElse(null);
        // The APDU list is parsed before either setter runs, so a failure here leaves output with
        // only the header fields set.
        output.setInputAPDUInfos(getInputAPDUInfos(transmitExpressions, rootElement));
        output.setSlotHandle(slotHandle);
    }
}
