/*
 * Sends the last command of the step chain: an external authenticate APDU whose signature field
 * holds the given bytes. The command goes to the card taken from the MSE:Set AT context, so this
 * step can only follow that one.
 */
package de.zalvenex.eid.card.ta.steps;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.CardLostException;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.ta.TerminalAuthenticationException;
import de.zalvenex.eid.card.ta.apdus.ExternalAuthenticateBuilder;

import v60.b_2;
import v60.d_2;

public class ExternalAuthenticateTAStep {

	private static final b_2 LOGGER = d_2.b(ExternalAuthenticateTAStep.class);

	public void processStep(ByteArray idPicc, MSESetATTAStep.MSESetATContext ctx) throws CardLostException, TerminalAuthenticationException {
		try {
			LOGGER.info("Perform external authenticate");
			final CommandAPDU<Void> externalAuthenticate = new ExternalAuthenticateBuilder().signatureBytes(idPicc).build();
			ctx.card().transceive(externalAuthenticate);
		} catch (CardProcessingException e) {
			// A CardProcessingException is rethrown as TerminalAuthenticationException with the
			// original kept as cause. On success nothing is returned.
			throw new TerminalAuthenticationException("Failed external authenticate", e);
		}
	}
}
