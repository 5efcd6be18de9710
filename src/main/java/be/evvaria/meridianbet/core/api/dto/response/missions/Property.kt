/*
 * Describes one game offered by an award by its id, name, image, slug, launch type, wallet and
 * mode.
 */
package be.evvaria.meridianbet.core.api.dto.response.missions

class Property {
    val gameId: Int? = null
    val gameMode: String? = null
    val gameName: String? = null
    val imageUrl: String? = null
    val launchType: String? = null
    val slugUrl: String? = null
    val wallet: String? = null
}
