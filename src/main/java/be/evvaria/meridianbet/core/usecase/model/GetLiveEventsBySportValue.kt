/*
 * Holds a sport id and an optional delta.
 */
package be.evvaria.meridianbet.core.usecase.model

/**
 * The delta stays null unless the caller passes one.
 */
data class GetLiveEventsBySportValue(val sportId: Long, val delta: Long? = null)
