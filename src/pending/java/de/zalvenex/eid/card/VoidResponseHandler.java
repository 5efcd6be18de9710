/*
 * Discards every response by delegating to DefaultCardConnectionVerifier.ignoreResponse, which
 * returns null.
 */
package de.zalvenex.eid.card;

import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.api.ResponseAPDUHandler;

public final class VoidResponseHandler implements ResponseAPDUHandler {
	@Override
	public final Object handle(ResponseAPDU responseAPDU) {
		return DefaultCardConnectionVerifier.ignoreResponse(responseAPDU);
	}
}
