/*
 * Wraps a PUK digit array, passing it with size 10 to SecretValidator at construction, which may
 * throw WrongSecretFormatException.
 */
package de.zalvenex.library.api.unblock

import de.zalvenex.library.api.SecretValidator
import de.zalvenex.library.api.WrongSecretFormatException

/**
 * Wrapper type for a PUK, validated on construction.
 */
class Puk @Throws(WrongSecretFormatException::class) constructor(puk: IntArray) {
    companion object {
        private const val PUK_SIZE = 10
    }

    /**
     * The given array is kept as is, not copied.
     */
    val puk: IntArray = puk.also {
        SecretValidator.verifySecretProperlyFormatted(puk, PUK_SIZE, "PUK")
    }


}
