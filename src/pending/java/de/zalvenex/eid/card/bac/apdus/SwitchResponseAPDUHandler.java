/*
 * Routes a response APDU to one of four static response checks, chosen by the integer selector
 * fixed at construction.
 */
package de.zalvenex.eid.card.bac.apdus;

import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.api.ResponseAPDUHandler;

public final class SwitchResponseAPDUHandler implements ResponseAPDUHandler {

  public final int selector;

  public SwitchResponseAPDUHandler(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object handle(ResponseAPDU responseAPDU) {
    switch (this.selector) {
      case 0:
        return ExternalAuthenticateFactory.parseExternalAuthenticateResult(responseAPDU);
      case 1:
        return SelectEFComFactory.validateResponse(responseAPDU);
      case 2:
        return SelectEMRTDApplicationFactory.validateResponse(responseAPDU);
      // Any selector other than 0, 1 or 2, such as the 3 used for select masterfile, lands here.
      default:
        return SelectMasterfileFactory.checkResponse(responseAPDU);
    }
  }

}
