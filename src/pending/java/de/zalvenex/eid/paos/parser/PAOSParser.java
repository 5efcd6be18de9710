/*
 * Public entry point that turns a PAOS XML string into one of the input models. Each parse method
 * creates an empty model and passes it, with the matching sub-parser, to parseDocument, and
 * returns that call's result. The sub-parsers are built once in the constructor around one shared
 * PAOSExpressions, so each PAOSParser compiles the XPath queries only once.
 */
package de.zalvenex.eid.paos.parser;

import de.zalvenex.eid.core.utils.XmlParser;
import de.zalvenex.eid.paos.models.input.DIDAuthenticate;
import de.zalvenex.eid.paos.models.input.EAC1InputType;
import de.zalvenex.eid.paos.models.input.EAC2InputType;
import de.zalvenex.eid.paos.models.input.EACAdditionalInputType;
import de.zalvenex.eid.paos.models.input.PAOSHeader;
import de.zalvenex.eid.paos.models.input.StartPAOSResponse;
import de.zalvenex.eid.paos.models.input.Transmit;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

public final class PAOSParser extends XmlParser {

    private final PAOSExpressions paosExpressions;

    private final PAOSHeaderParser paosHeaderParser;

    private final DIDAuthenticateParser didAuthenticateParser;

    private final EAC1InputTypeParser eac1InputTypeParser;

    private final EAC2InputTypeParser eac2InputTypeParser;

    private final EACAdditionalInputTypeParser eacAdditionalInputTypeParser;

    private final TransmitParser transmitParser;

    /**
     * Construction compiles every expression; an IOException from PAOSExpressions means a query
     * could not be compiled.
     */
    public PAOSParser() throws ParserConfigurationException, IOException {
        paosExpressions = new PAOSExpressions();
        paosHeaderParser = new PAOSHeaderParser(paosExpressions);
        didAuthenticateParser = new DIDAuthenticateParser(paosExpressions);
        eac1InputTypeParser = new EAC1InputTypeParser(paosExpressions);
        eac2InputTypeParser = new EAC2InputTypeParser(paosExpressions);
        eacAdditionalInputTypeParser = new EACAdditionalInputTypeParser(paosExpressions);
        transmitParser = new TransmitParser(paosExpressions);
    }

    public DIDAuthenticate parseDIDAuthenticate(String xml) throws IOException {
        // The DIDAuthenticate result holds only the message ID and DID fields; the EAC methods
        // read the protocol-specific data.
        return parseDocument(xml, didAuthenticateParser, new DIDAuthenticate());
    }

    public EAC1InputType parseEAC1InputType(String xmlString) throws IOException {
        return parseDocument(xmlString, eac1InputTypeParser, new EAC1InputType());
    }

    public EAC2InputType parseEAC2InputType(String xmlString) throws IOException {
        return parseDocument(xmlString, eac2InputTypeParser, new EAC2InputType());
    }

    public EACAdditionalInputType parseEACAdditionalInputType(String xmlString) throws IOException {
        return parseDocument(xmlString, eacAdditionalInputTypeParser, new EACAdditionalInputType());
    }

    public PAOSHeader parsePAOSHeader(String xml) throws IOException {
        return parseDocument(xml, paosHeaderParser, new PAOSHeader());
    }

    public StartPAOSResponse parseStartPAOSResponse(String xmlString) throws IOException {
        // A new StartPAOSResponseParser is created on each call instead of being held in a field;
        // it still uses the shared expressions.
        return parseDocument(xmlString, new StartPAOSResponseParser(paosExpressions), new StartPAOSResponse());
    }

    public Transmit parseTransmit(String xmlString) throws IOException {
        return parseDocument(xmlString, transmitParser, new Transmit());
    }
}
