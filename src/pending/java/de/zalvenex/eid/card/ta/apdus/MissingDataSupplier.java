/*
 * Supplies the "Missing data" CardProcessingException that GetChallengeFactory uses for a
 * challenge reply without data.
 */
package de.zalvenex.eid.card.ta.apdus;

import de.zalvenex.eid.card.api.CardProcessingException;
import de.zalvenex.eid.core.support.Supplier;

public final class MissingDataSupplier implements Supplier<CardProcessingException> {
  @Override
  public final CardProcessingException get() {
    return GetChallengeFactory.missingDataException();
  }
}
