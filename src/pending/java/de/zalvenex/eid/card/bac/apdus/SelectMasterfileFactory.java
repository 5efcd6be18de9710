/*
 * Builds the select-masterfile command APDU and checks the status word of its response. The
 * response comes back here through SwitchResponseAPDUHandler with selector 3, which falls to that
 * handler's default branch.
 */
package de.zalvenex.eid.card.bac.apdus;

import de.zalvenex.eid.card.CommandAPDUBuilder;
import de.zalvenex.eid.card.Instruction;
import de.zalvenex.eid.card.StatusWordException;
import de.zalvenex.eid.card.api.CLA;
import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.card.api.CommandAPDU;
import de.zalvenex.eid.card.api.ResponseAPDU;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(builderVisibility = Value.Style.BuilderVisibility.PUBLIC, stagedBuilder = true, strictBuilder = true)
final class SelectMasterfileFactory {

  private SelectMasterfileFactory() {
  }

  /**
   * Wraps checkStatusWord so that its checked CardProcessingException can leave through
   * SwitchResponseAPDUHandler.handle, which declares none.
   */
  public static Void checkResponse(ResponseAPDU response) {
    try {
      return checkStatusWord(response);
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  private static Void checkStatusWord(ResponseAPDU response) throws CardProcessingException {
    final short sw = response.getSW();
    // accepted status words: 0x9000 and 0x6A86
    if (sw != -28672 && sw != 27270) {
      throw new StatusWordException(response.getSW());
    }
    return null;
  }

  @Builder.Factory
  public static CommandAPDU<Void> selectMasterfile() {
    return new CommandAPDUBuilder<Void>()
      .ins(Instruction.SELECT_MASTERFILE)
      .cla(CLA.PLAIN)
      .responseAPDUHandler(new SwitchResponseAPDUHandler(3))
      .build();
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
