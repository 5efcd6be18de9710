/*
 * Holds a postal address as three optional strings, each defaulting to null.
 */
package be.evvaria.meridianbet.core.room.model

data class UserDataTelecomAddressModel(
    var locality: String? = null,
    var postalCode: String? = null,
    var streetAddress: String? = null,
)
