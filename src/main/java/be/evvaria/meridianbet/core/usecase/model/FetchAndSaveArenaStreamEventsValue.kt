/*
 * Carries an optional list of sport ids that defaults to null, which is kept distinct from an
 * empty list.
 */
package be.evvaria.meridianbet.core.usecase.model

data class FetchAndSaveArenaStreamEventsValue(
    val sportIds: List<Long>? = null
)
