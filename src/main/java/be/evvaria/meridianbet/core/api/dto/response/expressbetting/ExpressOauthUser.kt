/*
 * Read-only player details in which every field, balance and bonus included, is nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response.expressbetting

data class ExpressOauthUser(
    val player_id: Long?,
    val currency: String?,
    val language: String?,
    val brand: String?,
    val balance: Double?,
    val bonus: Double?
)
