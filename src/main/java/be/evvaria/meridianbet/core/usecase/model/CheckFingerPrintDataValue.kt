/*
 * Wraps one non-null javax.crypto Cipher so it can be passed as a single argument.
 */
package be.evvaria.meridianbet.core.usecase.model

import javax.crypto.Cipher

data class CheckFingerPrintDataValue(
    val cipher: Cipher
)
