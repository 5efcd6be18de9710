/*
 * Supplies no chat value to PACE: every call to chat returns an empty Optional.
 */
package de.zalvenex.eid.core;

import de.zalvenex.eid.core.pace.PaceChatSupplier;
import de.zalvenex.eid.core.support.Optional;

public final class EmptyPaceChatSupplier implements PaceChatSupplier {

    @Override
    public final Optional chat() {
        return Optional.empty();
    }
}
