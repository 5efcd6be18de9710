/*
 * Carries a sport id and an index; the live and two top flags default to false.
 */
package be.evvaria.meridianbet.core.usecase.model

data class UpdateEventHeaderValue(
    val sportId: Long, val index: Int, val isLive: Boolean = false, val isTopLive: Boolean = false, val isTopStandard: Boolean = false
)
