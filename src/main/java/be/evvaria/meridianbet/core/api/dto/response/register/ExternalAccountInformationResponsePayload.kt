/*
 * Mutable holder for the external account fields the server returns, all nullable.
 */
package be.evvaria.meridianbet.core.api.dto.response.register

class ExternalAccountInformationResponsePayload {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var gender: String? = null
    var personalId: String? = null
    /**
     * mapToUI reads this as a yyyy-MM-dd date string.
     */
    var birthday: String? = null
    var country: String? = null
    var city: String? = null
    var postalCode: String? = null
    var street: String? = null
    var passportNumber: String? = null
    var phone: String? = null
    var region: String? = null
}
