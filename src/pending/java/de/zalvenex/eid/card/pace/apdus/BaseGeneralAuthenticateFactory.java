/*
 * Shared base for the GENERAL AUTHENTICATE command factories in this package. configBuilder sets
 * the instruction, class byte, extended length and Le on a CommandAPDUBuilder. baseHandler wraps a
 * step-specific response parser so that the status word is checked before any response data is
 * parsed. A status word that signals a failure becomes an exception, and the sub-handler never
 * runs.
 */
package de.zalvenex.eid.card.pace.apdus;

import de.zalvenex.eid.card.CommandAPDUBuilder;
import de.zalvenex.eid.card.Instruction;
import de.zalvenex.eid.card.StatusWordException;
import de.zalvenex.eid.card.api.CLA;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.card.api.ResponseAPDUHandler;
import de.zalvenex.eid.card.pace.SecretState;

abstract class BaseGeneralAuthenticateFactory {
  public BaseGeneralAuthenticateFactory() {
  }

  public static <R> ResponseAPDUHandler<R> baseHandler(final ResponseAPDUHandler<R> subHandler) {
    final ResponseAPDUHandler<R> handler = response -> handleWithStatusCheck(subHandler, response);

    return handler;
  }

  public static <R> CommandAPDUBuilder<R> configBuilder(final CommandAPDUBuilder<R> builder) {
    return builder
      .ins(Instruction.GENERAL_AUTHENTICATE)
      .cla(CLA.PLAIN_CHAINING)
      .extendedLength()
      .le((short) -1);
  }

  private static <R> R handleWithStatusCheck(final ResponseAPDUHandler<R> handler, final ResponseAPDU response) throws CardProcessingException {
    generalAuthStatusWordCheck(response.getSW());
    return handler.handle(response);
  }

  // Maps the card's status word to the state of the entered secret
  public static void generalAuthStatusWordCheck(final short statusWord) throws CardProcessingException {
    // Only 0x9000 and 0x63C3 return normally. For example, 0x63C1 throws InvalidSecretException
    // with ONE_TRY, and any word not listed here throws StatusWordException.
    switch (statusWord) {
      case (short) 0x9000:
      case (short) 0x63C3:
        return;
      case (short) 0x63C0:
      case (short) 0x6983:
        throw new InvalidSecretException(SecretState.BLOCKED);
      case (short) 0x63C1:
      case (short) 0x6985:
        throw new InvalidSecretException(SecretState.ONE_TRY);
      case (short) 0x63C2:
        throw new InvalidSecretException(SecretState.TWO_TRIES);
      case (short) 0x6984:
        throw new InvalidSecretException(SecretState.DEACTIVATED);
      // These two words leave the switch and reach the WRONG exception below instead of returning.
      case (short) 0x6300:
      case (short) 0x6982:
        break;
      default:
        throw new StatusWordException(statusWord);
    }
    throw new InvalidSecretException(SecretState.WRONG);
  }
}
