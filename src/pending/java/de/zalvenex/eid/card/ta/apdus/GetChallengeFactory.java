/*
 * Builds the GET CHALLENGE command and turns the card's reply into the challenge bytes. The
 * command sends no data and asks for 8 response bytes through Le. Dispatcher index 1 routes the
 * reply to extractChallenge, which needs status 0x9000 and a data field and returns that data as
 * an immutable byte array.
 */
package de.zalvenex.eid.card.ta.apdus;

import de.zalvenex.eid.card.CommandAPDUBuilder;
import de.zalvenex.eid.card.Instruction;
import de.zalvenex.eid.card.StatusWordException;
import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.api.CLA;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ImmutableByteArray;
import de.zalvenex.eid.card.api.ResponseAPDU;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(
    strictBuilder = true,
    builderVisibility = Value.Style.BuilderVisibility.PUBLIC,
    stagedBuilder = true)
final class GetChallengeFactory {

  private GetChallengeFactory() {
  }


  // Lets the checked card exception pass through the unchecked handler interface.
  public static ByteArray extractChallenge(ResponseAPDU responseAPDU) {
    try {
      return verifyChallengeResponse(responseAPDU);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public static CardProcessingException missingDataException() {
    return new CardProcessingException("Missing data");
  }

  @Builder.Factory
  public static CommandAPDU<ByteArray> getChallenge() {
    return new CommandAPDUBuilder<ByteArray>()
          .ins(Instruction.GET_CHALLENGE)
          .cla(CLA.PLAIN)
          .le((short) 8)
          .responseAPDUHandler(new ResponseHandlerDispatcher(1))
          .build();
  }

  private static ByteArray verifyChallengeResponse(ResponseAPDU responseAPDU) throws
        CardProcessingException {
    if (responseAPDU.getSW() != (short) 0x9000) {
      throw new StatusWordException(responseAPDU.getSW());
    }

    // A response without data yields the "Missing data" CardProcessingException from
    // MissingDataSupplier.
    return ImmutableByteArray.of(
          responseAPDU.getData().orElseThrow(new MissingDataSupplier())
    );
  }

  /**
   * T is inferred as RuntimeException at the call site, so the compiler lets any Throwable through
   * unchecked. The erased cast does nothing at run time, and the original exception is thrown
   * unchanged.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
