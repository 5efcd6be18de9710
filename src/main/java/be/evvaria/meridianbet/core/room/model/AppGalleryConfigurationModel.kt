/*
 * Holds a list of configuration topics, empty by default.
 */
package be.evvaria.meridianbet.core.room.model

data class AppGalleryConfigurationModel(
    val topics: List<String> = emptyList()
)
