/*
 * Single label for one language; translate in PaymentInputParameters compares key with the
 * selected language.
 */
package be.evvaria.meridianbet.core.room.model

data class PaymentParamTranslation(
    var key: String,
    var value: String,
)
