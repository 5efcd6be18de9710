/*
 * Thrown by SecretValidator when a secret has wrong length or digits.
 */
package de.zalvenex.library.api

class WrongSecretFormatException(override val message: String): Exception()
