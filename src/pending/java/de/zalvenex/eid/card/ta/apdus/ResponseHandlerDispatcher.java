/*
 * Routes each response APDU to the check of the factory whose command created it. Each factory
 * passes in its own fixed index.
 */
package de.zalvenex.eid.card.ta.apdus;

import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.api.ResponseAPDUHandler;

public final class ResponseHandlerDispatcher implements ResponseAPDUHandler {

  public final int index;

  public ResponseHandlerDispatcher(int index) {
    this.index = index;
  }

  @Override
  public final Object handle(ResponseAPDU responseAPDU) {
    switch (index) {
      case 0:
        return ExternalAuthenticateFactory.checkResponse(responseAPDU);
      case 1:
        return GetChallengeFactory.extractChallenge(responseAPDU);
      case 2:
        return MSESetATFactory.checkResponse(responseAPDU);
      case 3:
        return MSESetDSTFactory.checkResponse(responseAPDU);
      // Every index other than 0 to 3, not only 4, lands on the certificate check.
      default:
        return PSOVerifyCertificateFactory.checkResponse(responseAPDU);
    }
  }
}
