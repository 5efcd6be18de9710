/*
 * Wraps a CAN and rejects, at construction, anything but exactly six digits 0..9.
 */
package de.zalvenex.library.api

class Can @Throws(WrongSecretFormatException::class) constructor(val can: IntArray) {
    init {
        SecretValidator.verifySecretProperlyFormatted(can, CAN_SIZE, "CAN")
    }
    companion object {
        private const val CAN_SIZE = 6
    }
}
