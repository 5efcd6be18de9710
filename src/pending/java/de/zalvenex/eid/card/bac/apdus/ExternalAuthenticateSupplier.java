/*
 * Supplies, on each get call, the object built by
 * ExternalAuthenticateFactory.createMissingDataException.
 */
package de.zalvenex.eid.card.bac.apdus;

import de.zalvenex.eid.core.support.Supplier;

public final class ExternalAuthenticateSupplier implements Supplier {

  @Override
  public final Object get() {
    return ExternalAuthenticateFactory.createMissingDataException();
  }

}
