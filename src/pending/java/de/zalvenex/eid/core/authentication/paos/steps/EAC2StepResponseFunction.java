/*
 * Turns a card response into an EAC2 chain by passing the step, the list and the response bytes to
 * one of EAC2Step's two chain builders, chosen by the mode fixed at construction.
 */
package de.zalvenex.eid.core.authentication.paos.steps;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.core.support.Function;

import java.util.List;

public final class EAC2StepResponseFunction implements Function {

	public final int mode;
	public final EAC2Step step;
	public final List list;

	public EAC2StepResponseFunction(EAC2Step step, List list, int mode) {
		this.mode = mode;
		this.step = step;
		this.list = list;
	}

	// The mode picks which EAC2Step chain builder handles the response
	@Override
	public Object apply(Object it) {
		// The argument must be a ByteArray; any other object makes this cast throw
		// ClassCastException.
		ByteArray array = (ByteArray) it;
		switch (this.mode) {
			case 0:
				return EAC2Step.buildOldCarChain(step, list, array);
			// Every mode other than 0, negative values included, goes to the new chain builder.
			default:
				return EAC2Step.buildNewCarChain(step, list, array);
		}
	}
}
