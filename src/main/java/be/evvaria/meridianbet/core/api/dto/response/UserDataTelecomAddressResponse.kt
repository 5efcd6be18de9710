/*
 * Holds publicly settable, nullable address parts with snake_case names.
 */
package be.evvaria.meridianbet.core.api.dto.response

class UserDataTelecomAddressResponse{
    var locality: String? = null
    var street_address: String? = null
    var postal_code: String? = null
}
