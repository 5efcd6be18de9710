/*
 * Immutable card response holding a status word and optional data, which a generated staged
 * builder sets once each, in that order.
 */
package de.zalvenex.eid.card.api;

import de.zalvenex.eid.core.support.Optional;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(strictBuilder = true, stagedBuilder = true)
public interface ResponseAPDU {
    short getSW();

    Optional<byte[]> getData();
}
