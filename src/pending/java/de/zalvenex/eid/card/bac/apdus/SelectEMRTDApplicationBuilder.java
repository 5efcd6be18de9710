package de.zalvenex.eid.card.bac.apdus;

import de.zalvenex.eid.card.api.CommandAPDU;

import org.immutables.value.Generated;

@Generated(from = "SelectEMRTDApplicationFactory.selectEMRTDApplication", generator = "Immutables")
public final class SelectEMRTDApplicationBuilder {
  /**
   * Builds a new {@link de.zalvenex.eid.card.bac.apdus.SelectEMRTDApplicationFactory#selectEMRTDApplication() selectEMRTDApplication command API}.
   * @return An instance of Command API
   */
  public CommandAPDU<Void> build() {
    return SelectEMRTDApplicationFactory.selectEMRTDApplication();
  }
}
