/*
 * Acts as either a supplier or a one-argument function over one stored target, with an index
 * choosing the behaviour. As a function it treats the target as a PAOSWriter and picks one of five
 * write methods by index. As a supplier it treats the target as an InvalidPAOSMessageException and
 * hands it to PAOS.identityException.
 */
package de.zalvenex.eid.core.authentication.paos;

import de.zalvenex.eid.core.support.Function;
import de.zalvenex.eid.core.support.Supplier;
import de.zalvenex.eid.paos.models.output.EAC1OutputType;
import de.zalvenex.eid.paos.models.output.EAC2OutputType;
import de.zalvenex.eid.paos.models.output.ResultResponse;
import de.zalvenex.eid.paos.models.output.StartPAOS;
import de.zalvenex.eid.paos.models.output.TransmitResponse;
import de.zalvenex.eid.paos.serializer.PAOSWriter;

public final class PAOSWriteDispatcher implements Supplier, Function {
	public final int i;
	public final Object target;

	public PAOSWriteDispatcher(Object target, int i) {
		this.i = i;
		this.target = target;
	}

	@Override
	public Object get() {
		// The index is ignored here, and the cast fails with ClassCastException unless the
		// instance was built around an InvalidPAOSMessageException.
		return PAOS.identityException((InvalidPAOSMessageException) target);
	}

	@Override
	public Object apply(Object value) {
		switch (i) {
			case 0:
				return ((PAOSWriter) target).writeEAC2OutputType((EAC2OutputType) value);
			case 1:
				return ((PAOSWriter) target).writeEAC1OutputType((EAC1OutputType) value);
			case 2:
				return ((PAOSWriter) target).writeErrorResult((ResultResponse) value);
			case 3:
				return ((PAOSWriter) target).writeTransmitResponse((TransmitResponse) value);
			// Index 4 and any other unmatched value write a StartPAOS message.
			default:
				return ((PAOSWriter) target).writeStartPAOS((StartPAOS) value);
		}
	}
}
