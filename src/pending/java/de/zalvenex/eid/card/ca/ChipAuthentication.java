/*
 * Runs chip authentication on a card by passing one context, built from the card and an ephemeral
 * public key, through three steps in a fixed order: card security read, MSE set AT, then general
 * authenticate. Each step's processStep output is the next step's input, and the last step's
 * result() is returned.
 */
package de.zalvenex.eid.card.ca;

import de.zalvenex.eid.card.api.Card;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.asn1.ca.EphemeralPublicKey;
import de.zalvenex.eid.card.ca.steps.GeneralAuthenticateCAStep;
import de.zalvenex.eid.card.ca.steps.MSESetATCAStep;
import de.zalvenex.eid.card.ca.steps.ReadCardSecurityCAStep;
import de.zalvenex.eid.card.ca.steps.StartChipAuthenticationContext;

import logging.Logger2;
import logging.LoggerProvider;

public class ChipAuthentication {

  private static final Logger2 LOGGER = LoggerProvider.getLogger(ChipAuthentication.class);

  private final StartChipAuthenticationContext cactx;

  public ChipAuthentication(Card cardService, EphemeralPublicKey ephemeralPublicKey) {
    this.cactx = new StartChipAuthenticationContext(cardService, ephemeralPublicKey);
  }

  public ChipAuthenticationResult process() throws ChipAuthenticationException, CardLostException {
    LOGGER.info("Start Chip Authentication");

    ReadCardSecurityCAStep readCardSecurityCAStep = new ReadCardSecurityCAStep();
    MSESetATCAStep mseSetATCAStep = new MSESetATCAStep();
    GeneralAuthenticateCAStep generalAuthenticateCAStep = new GeneralAuthenticateCAStep();

    // Nesting runs the innermost call first, so the card security step executes before MSE set AT.
    return generalAuthenticateCAStep
      .processStep(
        mseSetATCAStep
          .processStep(
            readCardSecurityCAStep
              .processStep(cactx)
          )
      )
      .result();
  }

}
