/*
 * Groups six non-null image strings for one game into a single immutable value.
 */
package be.evvaria.meridianbet.core.modelui.casinotournaments

data class GameImages(
    val gameBackGround: String,
    val defaultThumbnail: String,
    val defaultBig: String,
    val homePageThumbnail: String,
    val landscape: String,
    val portrait: String,
)
