/*
 * Checks the envelope header of a PAOS message: the Action must equal PAOS_ACTION and a MessageID
 * must be present. Only the message ID is stored in the model.
 */
package de.zalvenex.eid.paos.parser;

import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.utils.XmlParser;
import de.zalvenex.eid.paos.models.input.PAOSHeader;

import java.io.IOException;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;

class PAOSHeaderParser implements XmlParser.Parser<PAOSHeader> {

    private static final String PAOS_ACTION = "http://www.bsi.bund.de/ecard/api/1.0/PAOS/GetNextCommand";

    private final PAOSExpressions paosExpressions;

    public PAOSHeaderParser(PAOSExpressions paosExpressions) {
        this.paosExpressions = paosExpressions;
    }

    @Override
    public void parse(Node result, PAOSHeader input) throws IOException, XPathExpressionException {
        Optional<String> action = PaosUtils.onlyOneElementValue(paosExpressions.headerAction(), result);
        // The comparison ignores case and surrounding whitespace. A missing, blank, repeated or
        // different Action is rejected before the message ID is read.
        if (!action.isPresent() || !action.get().trim().equalsIgnoreCase(PAOS_ACTION)) {
            throw new IOException("Envelope.Header.Action is invalid");
        }

        Optional<String> messageId = PaosUtils.onlyOneElementValue(paosExpressions.headerMessageId(), result);
        // A MessageID that is absent, blank or repeated (the repeated case fails inside
        // onlyOneElementValue) ends parsing here.
        if (!messageId.isPresent()) {
            throw new IOException("Envelope.Header.MessageID is invalid");
        }

        input.setMessageId(messageId.get());
    }
}
