/*
 * Routes a card reply to one of four static checkers or parsers, chosen by the integer given at
 * construction, so each command can carry its own reply handling as a small object.
 */
package de.zalvenex.eid.card.ca.apdus;

import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.api.ResponseAPDUHandler;

public final class CaResponseApduHandler implements ResponseAPDUHandler {
    public final int handlerKind;

    @Override
    public final Object handle(ResponseAPDU responseAPDU) {
        // MSESetATFactory passes 2 and MSESetKatFactory passes 3; any value other than 0, 1 or 2
        // falls to the default branch.
        switch (handlerKind)
        {
            case 0:
                return GeneralAuthenticateFactory.checkCAVersion1Response(responseAPDU);
            case 1:
                return GeneralAuthenticateFactory.parseGeneralAuthenticateResponse(responseAPDU);
            case 2:
                return MSESetATFactory.checkResponse(responseAPDU);
            default:
                return MSESetKatFactory.checkResponse(responseAPDU);
        }
    }

    public CaResponseApduHandler(int i) {
        handlerKind = i;
    }
}
