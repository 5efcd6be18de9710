package de.zalvenex.eid.card.bac.apdus;

import de.zalvenex.eid.card.api.CommandAPDU;

import org.immutables.value.Generated;

@Generated(from = "SelectMasterfileFactory.selectMasterfile", generator = "Immutables")
public final class SelectMasterfileBuilder {
  /**
   * Builds a new {@link de.zalvenex.eid.card.bac.apdus.SelectMasterfileFactory#selectMasterfile() selectMasterfile command API}.
   * @return An instance of Command API
   */
  public CommandAPDU<Void> build() {
    return SelectMasterfileFactory.selectMasterfile();
  }
}
