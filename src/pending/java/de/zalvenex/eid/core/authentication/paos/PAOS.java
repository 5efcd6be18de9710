/*
 * Drives one PAOS exchange. It establishes the trusted channel, runs EAC, and then either
 * transmits or reports the EAC error to the server. The resulting StartPAOSResponse goes to the
 * response handler for the final verdict. Each failure is mapped to a PAOSResult, and pAOSResult
 * and transmitPerformed carry earlier outcomes into the handler and the outer catches.
 */
package de.zalvenex.eid.core.authentication.paos;

import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.ELNotSupportedException;
import de.zalvenex.eid.core.StopException;
import de.zalvenex.eid.core.Stoppable;
import de.zalvenex.eid.core.authentication.paos.TrustedChannelEstablishment.TrustedChannelContext;
import de.zalvenex.eid.core.authentication.paos.steps.PAOSContext;
import de.zalvenex.eid.core.support.Optional;
import de.zalvenex.eid.paos.models.input.StartPAOSResponse;

import java.util.Objects;

import v60.b_2;
import v60.d_2;

public class PAOS extends Stoppable.StopReceiver {

  private static final b_2 LOGGER = d_2.b(PAOS.class);

  /**
   * All four collaborators are built from the same context in the constructor.
   */
  private final EAC eac;
  private final Transmit transmit;
  private final TrustedChannelEstablishment trustedChannelEstablishment;
  private final PAOSResponseHandler paosResponseHandler;

  public PAOS(final PAOSContext context) {
    super(context.getProcessContext().getStoppable());

    this.eac = new EAC(context);
    this.transmit = new Transmit(context);
    this.trustedChannelEstablishment = new TrustedChannelEstablishment(context);
    this.paosResponseHandler = new PAOSResponseHandler(context);
  }

  public PAOSTransceiver getPaosTransceiver(final TrustedChannelContext context) {
    return context.getPaosTransceiver();
  }

  public PAOSResult process() {
    // Stays null until a failure or the handler assigns it; the requireNonNull at the end depends
    // on every path that returns normally having set it.
    PAOSResult pAOSResult = null;
    boolean transmitPerformed = false;

    try {
      StartPAOSResponse startPAOSResponse;
      try {
        final TrustedChannelContext trustedChannelContext;
        try {
          // Failures to establish the channel return at once and skip the response handler.
          trustedChannelContext = this.trustedChannelEstablishment.establish();
        } catch (final PAOSTransceiveException e) {
          LOGGER.j("Failed to transceive PAOS message", e);
          return PAOSResult.CONNECTION_ESTABLISHMENT_ERROR;
        } catch (final PAOSException e) {
          LOGGER.j("PAOS failed", e);
          return PAOSResult.TRUSTED_CHANNEL_ESTABLISHMENT_FAILED;
        }

        Optional<EACResult> eacResultOptional = Optional.empty();
        LOGGER.info("Trusted Channel established");
        try {
          LOGGER.info("Starting EAC");
          eacResultOptional = Optional.of(this.eac.authenticate(trustedChannelContext));
          LOGGER.info("EAC successful");
        } catch (final ELNotSupportedException e) {
          LOGGER.j("Extended Length not supported by device", e);
          pAOSResult = PAOSResult.EL_NOT_SUPPORTED;
        } catch (final PAOSException e) {
          LOGGER.j("PAOS failed", e);
          pAOSResult = PAOSResult.CLIENT_ERROR;
        } catch (final CardLostException exception) {
          LOGGER.j("Card lost during irrepeatable phase", exception);
          pAOSResult = PAOSResult.CARD_UNRECOVERABLY_LOST;
        }

        if (eacResultOptional.isPresent()) {
          startPAOSResponse = this.transmit
              .transmit(this.getPaosTransceiver(trustedChannelContext), eacResultOptional.get());
          // A card loss during transmit sets the result but leaves transmitPerformed false.
          if (this.transmit.isCardLost()) {
            pAOSResult = PAOSResult.CARD_UNRECOVERABLY_LOST;
          } else {
            transmitPerformed = true;
          }
        } else {
          LOGGER.i(pAOSResult,
              "EAC was not successful, sending DidAuthenticate with error (possible PAOS Result: {})");
          startPAOSResponse = this.getPaosTransceiver(trustedChannelContext).eacError();
        }
      } catch (final InvalidPAOSMessageException e) {
        LOGGER.info("Failed to parse PAOS Message during EAC, trying to parse early "
            + "StartPaosResponse from server");
        // The exchange continues only when the exception carries a response; otherwise orElseThrow
        // rethrows the same exception to the outer catch.
        startPAOSResponse = e.getWildStartPaosResponse().orElseThrow(() -> e);
      }

      LOGGER.info("Determining final result for PAOS");
      // The handler receives the earlier result, which may be null, and whether transmit
      // completed.
      pAOSResult = this.paosResponseHandler.handle(pAOSResult, transmitPerformed,
          Objects.requireNonNull(startPAOSResponse));
    } catch (final InvalidPAOSMessageException e) {
      LOGGER.j("Failed to parse PAOS message", e);
      // A result set earlier is kept; for example, CARD_UNRECOVERABLY_LOST from EAC followed by a
      // parse failure still returns CARD_UNRECOVERABLY_LOST.
      if (pAOSResult == null) {
        pAOSResult = PAOSResult.CLIENT_ERROR;
      }
    } catch (final PAOSTransceiveException e) {
      LOGGER.j("Failed to transceive PAOS message", e);
      if (pAOSResult == null) {
        pAOSResult = PAOSResult.CONNECTION_ERROR;
      }
    } catch (final StopException e) {
      // A stop overrides any earlier result.
      LOGGER.g("PAOS stopped", e);
      pAOSResult = PAOSResult.STOPPED;
    }

    return Objects.requireNonNull(pAOSResult);
  }
}
