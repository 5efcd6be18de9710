/*
 * A six-digit PIN that checks itself when created: `SecretValidator` runs in `init`, so a badly
 * formatted array throws `WrongSecretFormatException`.
 */
package de.zalvenex.library.api.authentication

import de.zalvenex.library.api.SecretValidator
import de.zalvenex.library.api.WrongSecretFormatException

class Pin @Throws(WrongSecretFormatException::class) constructor(val pin: IntArray) {
    companion object {
        private const val PIN_SIZE = 6
    }

    init {
        SecretValidator.verifySecretProperlyFormatted(pin, PIN_SIZE, "PIN")
    }
}
