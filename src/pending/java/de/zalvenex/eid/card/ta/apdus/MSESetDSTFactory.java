/*
 * Builds the MSE:SET DST command that names a public key by reference, and checks its reply.
 * mseSetDST encodes that one KeyReference on its own as the command data. Dispatcher index 3 sends
 * the card's answer to checkResponse, where any status word other than 0x9000 raises a
 * StatusWordException.
 */
package de.zalvenex.eid.card.ta.apdus;

import de.zalvenex.eid.card.CommandAPDUBuilder;
import de.zalvenex.eid.card.Instruction;
import de.zalvenex.eid.card.StatusWordException;
import de.zalvenex.eid.card.api.CLA;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.asn1.KeyReference;

import java.io.IOException;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(
    strictBuilder = true,
    builderVisibility = Value.Style.BuilderVisibility.PUBLIC,
    stagedBuilder = true)
final class MSESetDSTFactory {
  private MSESetDSTFactory() {
  }

  // Lets the checked card exception pass through the unchecked handler interface.
  public static Void checkResponse(ResponseAPDU response) {
    // verifyResponse returns null on success, the only value Void allows.
    try {
      return verifyResponse(response);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  private static Void verifyResponse(ResponseAPDU responseAPDU) throws
        CardProcessingException {
    if (responseAPDU.getSW() != (short) 0x9000) {
      throw new StatusWordException(responseAPDU.getSW());
    }
    return null;

  }

  @Builder.Factory
  public static CommandAPDU<Void> mseSetDST(
        KeyReference publicKeyReference
  ) throws IOException {

    // A single object needs no stream, because getEncoded gives its full tag, length and value
    // bytes. getEncoded may throw the IOException that mseSetDST declares.
    final byte[] data = publicKeyReference.toASN1Primitive().getEncoded();

    return new CommandAPDUBuilder<Void>()
          .ins(Instruction.MSE_SET_DST)
          .cla(CLA.PLAIN)
          .data(ImmutableByteArray.of(data))
          .responseAPDUHandler(new ResponseHandlerDispatcher(3))
          .build();
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
