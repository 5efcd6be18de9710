/*
 * Builds the EXTERNAL AUTHENTICATE command that carries signature bytes to the card, and checks
 * the card's reply. The generated ExternalAuthenticateBuilder calls externalAuthenticate. The
 * command holds a dispatcher with index 0, which leads back to checkResponse once the card
 * answers. Any status word other than 0x9000 becomes a StatusWordException.
 */
package de.zalvenex.eid.card.ta.apdus;

import de.zalvenex.eid.card.CommandAPDUBuilder;
import de.zalvenex.eid.card.Instruction;
import de.zalvenex.eid.card.StatusWordException;
import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.CLA;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ResponseAPDU;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(
    strictBuilder = true,
    builderVisibility = Value.Style.BuilderVisibility.PUBLIC,
    stagedBuilder = true)
final class ExternalAuthenticateFactory {

  private ExternalAuthenticateFactory() {
  }

  // Lets the checked card exception pass through the unchecked handler interface.
  public static Void checkResponse(ResponseAPDU responseAPDU) {
    try {
      return verifyResponse(responseAPDU);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  @Builder.Factory
  public static CommandAPDU<Void> externalAuthenticate(ByteArray signatureBytes) {

    // Extended length lets the signature exceed the 255-byte data limit of a short APDU. No Le is
    // set, because only the status word of the reply is read.
    return new CommandAPDUBuilder<Void>()
          .ins(Instruction.EXTERNAL_AUTHENTICATE)
          .cla(CLA.PLAIN)
          .extendedLength()
          .data(signatureBytes)
          .responseAPDUHandler(new ResponseHandlerDispatcher(0))
          .build();
  }

  private static Void verifyResponse(ResponseAPDU responseAPDU) throws
        CardProcessingException {
    if (responseAPDU.getSW() != (short) 0x9000) {
      throw new StatusWordException(responseAPDU.getSW());
    }
    return null;
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
