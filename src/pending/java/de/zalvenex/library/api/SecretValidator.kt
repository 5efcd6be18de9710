/*
 * Rejects a secret unless its length matches and each value is in 0..9; e.g. [1,2,10] with length
 * 3 throws, naming the secret.
 */
package de.zalvenex.library.api

object SecretValidator {
    @Throws(WrongSecretFormatException::class)
    fun verifySecretProperlyFormatted(secret: IntArray, secretLength: Int, secretName: String) {
        var isProperlyFormatted = secret.size == secretLength
        secret.forEach { if (it < 0 || it >= 10) isProperlyFormatted = false }
        if (!isProperlyFormatted) throw WrongSecretFormatException("$secretName object needs to consist of $secretLength integers in 0..9 range")
    }
}
