/*
 * Holds the Long id of one game template to mark as favourite.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class SetGameToFavouriteRequest(
    val gameTemplateId: Long
)
