package de.zalvenex.eid.card.pwd;

import de.zalvenex.eid.card.api.CommandAPDU;

import org.immutables.value.Generated;

@SuppressWarnings("unchecked")
@Generated(
		from = "ResetRetryCounterFactory.unblockPin",
		generator = "Immutables"
)
public final class UnblockPinBuilder {
	public CommandAPDU<Void> build() {
		return ResetRetryCounterFactory.unblockPin();
	}
}
