package de.zalvenex.eid.card.bac.apdus;

import de.zalvenex.eid.card.api.CommandAPDU;

import org.immutables.value.Generated;

@Generated(from = "SelectEFComFactory.selectEFCom", generator = "Immutables")
public final class SelectEFComBuilder {
  /**
   * Builds a new {@link de.zalvenex.eid.card.bac.apdus.SelectEFComFactory#selectEFCom() selectEFCom command API}.
   * @return An instance of Command API
   */
  public CommandAPDU<Void> build() {
    return SelectEFComFactory.selectEFCom();
  }
}
