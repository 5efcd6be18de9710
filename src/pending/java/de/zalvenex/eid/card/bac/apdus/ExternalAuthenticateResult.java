/*
 * Pairs the two byte values split from an external authenticate response.
 */
package de.zalvenex.eid.card.bac.apdus;

import de.zalvenex.eid.card.api.ByteArray;

import org.immutables.value.Value;

@Value.Immutable
public interface ExternalAuthenticateResult {
    ByteArray eICC();

    ByteArray mICC();
}
