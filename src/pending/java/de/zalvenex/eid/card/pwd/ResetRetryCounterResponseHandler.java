/*
 * Adapts the shared status word check to ResponseAPDUHandler, so these commands return null on
 * 0x9000 and throw on any other word.
 */
package de.zalvenex.eid.card.pwd;

import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.api.ResponseAPDUHandler;

public final class ResetRetryCounterResponseHandler implements ResponseAPDUHandler {
	@Override
	public final Object handle(ResponseAPDU responseAPDU) throws CardProcessingException {
		return ResetRetryCounterFactory.checkStatusWord(responseAPDU);
	}
}
