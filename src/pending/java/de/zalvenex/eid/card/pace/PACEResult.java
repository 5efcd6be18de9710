/*
 * Value interface that groups a card access file, optional new and old CAR bytes, a compressed
 * ephemeral public key and secure messaging keys, with ImmutablePACEResult as its generated
 * implementation.
 */
package de.zalvenex.eid.card.pace;

import de.zalvenex.eid.card.api.ByteArray;
import de.zalvenex.eid.card.asn1.EFCardAccess;
import de.zalvenex.eid.card.asn1.ta.CompressedEphemeralPublicKey;
import de.zalvenex.eid.card.sm.SMKeys;
import de.zalvenex.eid.core.support.Optional;

import org.immutables.value.Value;

@Value.Immutable
public interface PACEResult {

    EFCardAccess getEFCardAccess();

    Optional<ByteArray> getNewCAR();

    Optional<ByteArray> getOldCAR();

    CompressedEphemeralPublicKey getIDPICC();

    SMKeys getSMKeys();

}
