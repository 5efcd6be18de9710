/*
 * Plain holder of a user's identity and address fields, all nullable and defaulting to null so any
 * subset may be filled.
 */
package be.evvaria.meridianbet.core.room.model

data class YettelUserModel(
    val address: String? = null,
    val city: String? = null,
    val firstName: String? = null,
    val idNumber: String? = null,
    val jmbg: String? = null,
    val lastName: String? = null,
    val passport: String? = null,
    val phone: String? = null,
    val streetNo: String? = null,
    val zip: String? = null
)
