/*
 * Base for the step contexts, holding the TAContext each one hands to the next.
 */
package de.zalvenex.eid.card.ta.steps;

import de.zalvenex.eid.card.ta.TAContext;

abstract class TAContextHolder {
	private final TAContext taContext;

	public TAContextHolder(TAContext taContext) {
		this.taContext = taContext;
	}

	public TAContext getTaContext() {
		return taContext;
	}
}
