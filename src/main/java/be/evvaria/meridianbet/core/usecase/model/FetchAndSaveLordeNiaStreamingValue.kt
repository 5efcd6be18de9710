/*
 * Carries a sport id and a shouldDelay flag that stays true unless the caller turns it off.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchAndSaveLordeNiaStreamingValue(
    val sportId: Long,
    val shouldDelay: Boolean = true
)
