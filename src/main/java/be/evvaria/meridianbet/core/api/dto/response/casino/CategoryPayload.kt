/*
 * Holds one casino category's display name, id and image URL, each null when not set.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

class CategoryPayload {
    var displayName: String? = null
        private set

    var id: Int? = null
        private set
    var imageUrl: String? = null
        private set
}
