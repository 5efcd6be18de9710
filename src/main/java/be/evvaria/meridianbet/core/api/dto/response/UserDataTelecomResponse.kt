/*
 * Maps a user record with snake_case fields into a storage model with camelCase names and copies
 * each value as it is, nulls included.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.UserDataTelecomAddressModel
import be.evvaria.meridianbet.core.room.model.UserDataTelecomModel
import core.mapping.Mapper

class UserDataTelecomResponse : Mapper<UserDataTelecomResponse, UserDataTelecomModel> {
    var address: UserDataTelecomAddressResponse? = null
    var birthdate: String? = null
    var email: String? = null
    var family_name: String? = null
    var gender: String? = null
    var given_name: String? = null
    var personal_identification_number: String? = null

    /**
     * Reads every field from this instance, not from the value argument. An address model is
     * always created, so a missing address gives a model whose locality, postal code and street
     * address are all null instead of a null address.
     */
    override fun map(value: UserDataTelecomResponse): UserDataTelecomModel {
        return UserDataTelecomModel(
            address = UserDataTelecomAddressModel(
                locality = address?.locality,
                postalCode = address?.postal_code,
                streetAddress = address?.street_address
            ),
            birthdate = birthdate,
            email = email,
            familyName = family_name,
            gender = gender,
            givenName = given_name,
            personalIdentificationNumber = personal_identification_number
        )
    }
}
