/*
 * Builds a plain SELECT EF command with a fixed two-byte identifier and checks the status word of
 * the reply, returning no data. validateResponse goes through checkStatusWord and uses rethrow so
 * its checked exception can escape a handler that declares none. SelectEFComBuilder calls
 * selectEFCom from its build method.
 */
package de.zalvenex.eid.card.bac.apdus;

import de.zalvenex.eid.card.CommandAPDUBuilder;
import de.zalvenex.eid.card.Instruction;
import de.zalvenex.eid.card.StatusWordException;
import de.zalvenex.eid.card.api.CLA;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(
        stagedBuilder = true,
        strictBuilder = true,
        builderVisibility = Value.Style.BuilderVisibility.PUBLIC
)
final class SelectEFComFactory {

    private SelectEFComFactory() {
    }

    @Builder.Factory
    public static CommandAPDU<Void> selectEFCom() {
        // No expected response length is set, and the handler reads only the status word.
        return new CommandAPDUBuilder<Void>()
                .ins(Instruction.SELECT_EF)
                .cla(CLA.PLAIN)
                .data(ImmutableByteArray.of(Hex.decode("011E")))
                .responseAPDUHandler(SelectEFComFactory::validateResponse)
                .build();
    }

    private static Void checkStatusWord(ResponseAPDU responseAPDU) throws CardProcessingException {
        switch (responseAPDU.getSW()) {
            case (short) 0x9000:
            // Status 0x6982 is let through like 0x9000, so the select counts as done for both; any
            // other word raises StatusWordException.
            case 0x6982:
                return null;
            default:
                throw new StatusWordException(responseAPDU.getSW());
        }
    }

    public static Void validateResponse(ResponseAPDU responseAPDU) {
        try {
            return checkStatusWord(responseAPDU);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
