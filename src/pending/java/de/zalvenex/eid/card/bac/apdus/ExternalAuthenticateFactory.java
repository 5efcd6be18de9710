/*
 * Builds the plain EXTERNAL AUTHENTICATE command APDU for the given data and turns the card's
 * reply into an ExternalAuthenticateResult. The command has parseExternalAuthenticateResult set as
 * its response handler. That handler delegates to parseResponse and routes failures through
 * rethrow, so a checked CardProcessingException can leave a method that declares none.
 * ExternalAuthenticateBuilder in this package calls externalAuthenticate from its build method.
 */
package de.zalvenex.eid.card.bac.apdus;

import de.zalvenex.eid.card.CommandAPDUBuilder;
import de.zalvenex.eid.card.Instruction;
import de.zalvenex.eid.card.StatusWordException;
import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.CLA;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.pace.SecretState;
import de.zalvenex.eid.card.pace.apdus.InvalidSecretException;
import de.zalvenex.org.bouncycastle.util.Arrays;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(
        stagedBuilder = true,
        strictBuilder = true,
        builderVisibility = Value.Style.BuilderVisibility.PUBLIC
)
final class ExternalAuthenticateFactory {

    private ExternalAuthenticateFactory() {
    }

    @Builder.Factory
    public static CommandAPDU<ExternalAuthenticateResult> externalAuthenticate(ByteArray data) {
        // Instruction, class and handler are fixed; only the data varies, and the expected length
        // of 40 matches the 32 plus 8 byte split below.
        return new CommandAPDUBuilder<ExternalAuthenticateResult>()
                .ins(Instruction.EXTERNAL_AUTHENTICATE)
                .cla(CLA.PLAIN)
                .data(data)
                .le((short) 40)
                .responseAPDUHandler(ExternalAuthenticateFactory::parseExternalAuthenticateResult)
                .build();
    }

    private static ExternalAuthenticateResult parseResponse(ResponseAPDU responseAPDU) throws CardProcessingException {
        switch (responseAPDU.getSW()) {
            case (short) 0x9000:
                // A success status with no data body is reported through the exception made by
                // createMissingDataException.
                byte[] data = responseAPDU.getData().orElseThrow(ExternalAuthenticateFactory::createMissingDataException);
                // Bytes 0 to 31 become eICC and bytes 32 to 39 become mICC.
                return ImmutableExternalAuthenticateResult.builder()
                        .eICC(ImmutableByteArray.of(Arrays.copyOfRange(data, 0, 32)))
                        .mICC(ImmutableByteArray.of(Arrays.copyOfRange(data, 32, 40))).build();
            // Status 0x6300 is reported as a wrong secret instead of a generic status word error.
            case 0x6300:
                throw new InvalidSecretException(SecretState.WRONG);
            default:
                throw new StatusWordException(responseAPDU.getSW());
        }
    }

    public static ExternalAuthenticateResult parseExternalAuthenticateResult(ResponseAPDU responseAPDU) {
        try {
            return parseResponse(responseAPDU);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    
    public static CardProcessingException createMissingDataException() {
        return new CardProcessingException("Missing data");
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked at run time, so the original exception is
        // thrown unchanged; callers write throw rethrow(e) so their catch block ends in a throw.
        throw (T) thrown;
    }
}
