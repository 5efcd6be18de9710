/*
 * Pairs a game template id and event id with a favourite flag.
 */
package be.evvaria.meridianbet.core.usecase.model

data class SetGameFavouriteValue(
    val gameTemplateId: Long,
    val isFavourite: Boolean,
    val eventId: Long
)
