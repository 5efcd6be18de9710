/*
 * Declares a value holding an authentication token and two optional byte arrays, from which
 * Immutables generates ImmutableMutualAuthenticationResult.
 */
package de.zalvenex.eid.card.pace.apdus;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.asn1.pace.AuthenticationToken;
import de.zalvenex.eid.core.support.Optional;

import org.immutables.value.Value;

@Value.Immutable
public interface MutualAuthenticationResult {

    AuthenticationToken getAuthenticationToken();

    Optional<ByteArray> getFirstReference();

    Optional<ByteArray> getSecondReference();
}
