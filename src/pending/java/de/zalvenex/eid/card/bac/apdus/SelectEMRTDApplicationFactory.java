/*
 * Builds a plain SELECT DF command carrying a fixed seven-byte identifier and accepts only status
 * 0x9000 in the reply, yielding null since the command returns no value. validateResponse calls
 * checkStatusWord and passes its checked exception through rethrow. SelectEMRTDApplicationBuilder
 * calls selectEMRTDApplication from its build method.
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
final class SelectEMRTDApplicationFactory {

    private SelectEMRTDApplicationFactory() {
    }


    @Builder.Factory
    public static CommandAPDU<Void> selectEMRTDApplication() {
        return new CommandAPDUBuilder<Void>()
                .ins(Instruction.SELECT_DF)
                .cla(CLA.PLAIN)
                .data(ImmutableByteArray.of(Hex.decode("A0000002471001")))
                .responseAPDUHandler(SelectEMRTDApplicationFactory::validateResponse)
                .build();
    }

    private static Void checkStatusWord(ResponseAPDU responseAPDU) throws CardProcessingException {
        // Unlike the EF select in this package, no second status word is tolerated; every other
        // word becomes a StatusWordException.
        switch (responseAPDU.getSW()) {
            case (short) 0x9000:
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
        // The cast is erased, so the exception is thrown unchanged even when it is a checked one.
        throw (T) thrown;
    }

}
