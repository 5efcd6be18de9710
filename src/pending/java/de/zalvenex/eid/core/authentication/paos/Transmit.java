/*
 * Runs the Transmit round of PAOS. It sends the EAC2 output, receives the server's Transmit,
 * processes it through TransmitStep, records whether the card was lost, fires TRANSMITTED, then
 * sends the transmit response. The server's final StartPAOSResponse is returned.
 */
package de.zalvenex.eid.core.authentication.paos;

import de.zalvenex.eid.core.StopException;
import de.zalvenex.eid.core.api.callbacks.AuthenticationCallback;
import de.zalvenex.eid.core.authentication.paos.steps.PAOSContext;
import de.zalvenex.eid.core.authentication.paos.steps.TransmitStep;
import de.zalvenex.eid.paos.models.input.StartPAOSResponse;

import v60.b_2;
import v60.d_2;

public class Transmit {

	private static final b_2 LOGGER = d_2.b(Transmit.class);

	private final PAOSContext context;
	/**
	 * False until transmit has run; after that it holds the flag from the latest TransmitStep
	 * result.
	 */
	private boolean cardLost;

	public Transmit(PAOSContext context) {
		this.context = context;
	}

	public boolean isCardLost() {
		return cardLost;
	}

	public StartPAOSResponse transmit(PAOSTransceiver transceiver, EACResult eacResult) throws PAOSTransceiveException, StopException, InvalidPAOSMessageException {
		LOGGER.info("Transceiving Transmit");
		de.zalvenex.eid.paos.models.input.Transmit transmit = transceiver.transceiveEAC2(eacResult.getEAC2Context());

		TransmitStep.TransmitContext transmitContext = new TransmitStep().processStep(eacResult.getEAC1Context(), transmit);
		// Stored before the response is sent, so isCardLost stays correct even if the last round
		// trip throws.
		cardLost = transmitContext.getCardLost();
		LOGGER.info("Transmit processed");
		context.getCallbackHelper().fireStateChanged(AuthenticationCallback.State.TRANSMITTED);

		LOGGER.info("Transceive StartPaosResponse");
		return transceiver.transceiveTransmit(transmitContext);

	}
}
