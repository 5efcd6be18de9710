/*
 * Runs one of a verifier callback's two hooks and is meant to be passed to Optional.ifPresent:
 * phase 0 calls onBefore, and any other phase calls onAfter.
 */
package de.zalvenex.eid.card;

import de.zalvenex.eid.card.api.CardConnectionVerifierCallback;
import de.zalvenex.eid.core.support.Consumer;

public final class CallbackNotifier implements Consumer {
	public final int phase;
	public CallbackNotifier(int phase) { this.phase = phase; }

	@Override
	public final void accept(Object object) {
		switch(phase) {
			case 0: ((CardConnectionVerifierCallback) object).onBefore(); break;
			default: ((CardConnectionVerifierCallback) object).onAfter(); break;
		}
	}
}
