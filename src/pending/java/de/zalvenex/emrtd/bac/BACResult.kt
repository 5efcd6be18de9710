/*
 * Holds BAC's session keys and both nonces for building secure messaging.
 */
package de.zalvenex.emrtd.bac

import de.zalvenex.eid.card.sm.SMKeys

data class BACResult(
    val smKeys: SMKeys,
    val rndIC: ByteArray,
    val rndIFD: ByteArray
)
