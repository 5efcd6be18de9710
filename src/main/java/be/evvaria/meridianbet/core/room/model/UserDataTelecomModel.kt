/*
 * Groups a person's details with a nested address; every field is mutable, nullable and defaults
 * to null.
 */
package be.evvaria.meridianbet.core.room.model

data class UserDataTelecomModel(
    var address : UserDataTelecomAddressModel? = null,
    var birthdate: String? = null,
    var email: String? = null,
    var familyName: String? = null,
    var gender: String? = null,
    var givenName: String? = null,
    var personalIdentificationNumber: String? = null
)
