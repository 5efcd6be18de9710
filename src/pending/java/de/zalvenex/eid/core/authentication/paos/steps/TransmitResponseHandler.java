/*
 * Hands each received response APDU to TransmitStep.TransmitCommandAPDU.passThroughResponse and
 * returns its result; the handler keeps no state.
 */
package de.zalvenex.eid.core.authentication.paos.steps;

import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.api.ResponseAPDUHandler;

public final class TransmitResponseHandler implements ResponseAPDUHandler {
	@Override
	public Object handle(ResponseAPDU responseAPDU) {
		return TransmitStep.TransmitCommandAPDU.passThroughResponse(responseAPDU);
	}
}
