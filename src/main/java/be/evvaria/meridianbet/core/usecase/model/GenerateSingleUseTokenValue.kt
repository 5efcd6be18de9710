/*
 * Pairs a mutable string map, empty by default, with a paymentId defaulting to 0.
 */
package be.evvaria.meridianbet.core.usecase.model

import java.util.HashMap

data class GenerateSingleUseTokenValue(
    var values: HashMap<String, String> = hashMapOf(),
    val paymentId: Int =0
)
