/*
 * Fills a DIDAuthenticate from a PAOS envelope. The envelope header is checked and its message ID
 * stored first. Then the DIDName, slot handle and optional context handle are read from the
 * DIDAuthenticate body. All three values are read before any DID setter runs, so a failure leaves
 * the DID fields unset.
 */
package de.zalvenex.eid.paos.parser;

import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.core.utils.StringUtils;
import de.zalvenex.eid.core.utils.XmlParser;
import de.zalvenex.eid.paos.models.input.DIDAuthenticate;
import de.zalvenex.eid.paos.models.input.DIDName;

import java.io.IOException;

import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;

class DIDAuthenticateParser implements XmlParser.Parser<DIDAuthenticate> {

    private final PAOSExpressions paosExpressions;

    private final PAOSHeaderParser paosHeaderParser;

    public DIDAuthenticateParser(PAOSExpressions paosExpressions) {
        this.paosExpressions = paosExpressions;
        // The header parser uses the same compiled expressions as this parser.
        paosHeaderParser = new PAOSHeaderParser(paosExpressions);
    }

    @Override
    public void parse(Node doc, DIDAuthenticate input) throws XPathExpressionException, IOException {
        paosHeaderParser.parse(doc, input);

        // DIDName is required; if the expression finds no non-blank value, parsing stops with the
        // missing-DIDName IOException.
        DIDName didName = DIDName.valueOf(PaosUtils.onlyOneElementValue(paosExpressions.didName(), doc).orElseThrow(DIDAuthenticateParser::createMissingDidNameError));
        String slotHandle = PaosUtils.onlyOneElementValue(paosExpressions.slotHandle(), doc).orElse(null);
        String contextHandle = StringUtils.toNullIfEmpty(PaosUtils.onlyOneElementValue(paosExpressions.contextHandle(), doc).orElse(null));

        // onlyOneElementValue already returns empty for blank text, so this check rejects a
        // SlotHandle that is missing or only whitespace.
        if (StringUtils.isNullOrEmpty(slotHandle)) {
            throw new IOException("Invalid slotHandle");
        }

        input.setDidName(didName);
        input.setSlotHandle(slotHandle);
        input.setContextHandle(Optional.ofNullable(contextHandle));
    }

    private static IOException createMissingDidNameError() {
        return new IOException("Missing DIDName");
    }
}
