/*
 * Holds location data where every field, coordinates included, may be null, and joins name,
 * address and city into one label.
 */
package be.evvaria.meridianbet.core.modelui

data class BelberioLocationUI(
    val id: String?,
    val name: String?,
    val description: String?,
    val address: String?,
    val city: String?,
    val region: String?,
    val terminal_id: String?,
    val created_at: String?,
    val lat: Double?,
    val lon: Double?,
) {
    /**
     * Null parts are not skipped: the template prints them as the text null, so a missing city
     * gives "A, B, null".
     */
    fun getDisplayName(): String {
        return "$name, $address, $city"
    }
}
