/*
 * Builds plain-class RESET RETRY COUNTER command APDUs, either to change a PIN or to unblock one.
 * Both public factories go through createApdu, and each command gets a response handler that
 * accepts only status word 0x9000. changePin sends the new secret's bytes as the data field, while
 * unblockPin sends no data at all. The style annotation lets generated, strict builders sit in
 * front of the two factory methods.
 */
package de.zalvenex.eid.card.pwd;

import de.zalvenex.eid.card.CommandAPDUBuilder;
import de.zalvenex.eid.card.Instruction;
import de.zalvenex.eid.card.StatusWordException;
import de.zalvenex.eid.card.api.CLA;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.pace.Secret;
import de.zalvenex.eid.core.support.Optional;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(builderVisibility = Value.Style.BuilderVisibility.PUBLIC, stagedBuilder = true, strictBuilder = true)
final class ResetRetryCounterFactory {

	private ResetRetryCounterFactory() {
	}

	public static Void checkStatusWord(ResponseAPDU responseAPDU) throws CardProcessingException {
		// 0x9000 (read as a signed short): command completed successfully
		if (responseAPDU.getSW() != (short) 0x9000) {
			// Any status word other than 0x9000 becomes a StatusWordException carrying the raw
			// word, including words that only report a warning.
			throw new StatusWordException(responseAPDU.getSW());
		}
		// The result type is Void, so success is shown only by returning without throwing.
		return null;
	}

	@Builder.Factory
	public static CommandAPDU<Void> changePin(Secret newSecret) {
		return createApdu(Instruction.RESET_RETRY_COUNTER_CHANGE_PIN, Optional.ofNullable(newSecret));
	}

	@Builder.Factory
	public static CommandAPDU<Void> unblockPin() {
		return createApdu(Instruction.RESET_RETRY_COUNTER_UNBLOCK_PIN, Optional.empty());
	}

	private static CommandAPDU<Void> createApdu(Instruction instruction, Optional<Secret> secretOptional) {
		CommandAPDUBuilder<Void> commandBuilder = new CommandAPDUBuilder<Void>()
				.ins(instruction)
				.cla(CLA.PLAIN);
		// With an empty Optional no data field is set. A null newSecret passed to changePin also
		// arrives here as empty, giving a command without data.
		secretOptional.ifPresent(secret -> commandBuilder.data(ImmutableByteArray.of(secret.getBytes())));
		return commandBuilder
				.responseAPDUHandler(new ResetRetryCounterResponseHandler())
				.build();
	}
}
