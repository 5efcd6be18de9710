/*
 * Describes the outcome of a successful PACE run: a secure-messaging card wrapper, card access
 * data, a compressed ephemeral public key and two optional CAR values. Immutables generates its
 * implementation.
 */
package de.zalvenex.eid.core.pace;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.asn1.EFCardAccess;
import de.zalvenex.eid.card.asn1.ta.CompressedEphemeralPublicKey;
import de.zalvenex.eid.card.sm.SMAdapter;
import de.zalvenex.eid.core.support.Optional;

import org.immutables.value.Value;

@Value.Immutable
public interface PaceExecutionResult {

    SMAdapter getCard();

    EFCardAccess getEFCardAccess();

    CompressedEphemeralPublicKey getIDPICC();

    Optional<ByteArray> getNewCAR();

    Optional<ByteArray> getOldCAR();

}
