/*
 * Holds a list of topic strings, which is empty by default.
 */
package be.evvaria.meridianbet.core.api.dto.response

class AppGalleryConfigurationPayload {
    val topics: List<String> = emptyList()
}
