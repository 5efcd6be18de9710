/*
 * Mutable holder for personal data gathered during fast registration. Every field is nullable and
 * defaults to null, so callers set only what they know. It is not a data class, so equality is by
 * identity and there is no generated copy.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel
import java.util.Date

class FastRegistrationUserUI(
    var country: String? = null,
    var postalCode: String? = null,
    var city: String? = null,
    var address: String? = null,
    var birthday: Date? = null,
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var gender: String? = null,
    var personalId: String? = null,
    var documentId: String? = null,
    var phoneNumber: String? = null,
    var passportNumber: String? = null,
    var externalAccountInfo: ExternalAccountInfoModel? = null,
    var region: String? = null,
    var pep: Boolean? = null,
    var department: String? = null,
    var province: String? = null,
    var district: String? = null,
) {
    /**
     * Prints only eight fields, labelling birthday as birthDay; ids, phone, passport, city, region
     * and the rest are left out.
     */
    override fun toString(): String {
        return "FastRegistrationUserUI(country=$country, postalCode=$postalCode, address=$address, birthDay=$birthday, email=$email, firstName=$firstName, lastName=$lastName, gender=$gender)"
    }

    /**
     * Returns a new instance with fixed sample values and ignores this one's fields; birthday is
     * the current moment, and documentId, passport, external account, pep, department, province
     * and district stay null.
     */
    fun fake(): FastRegistrationUserUI {
        return FastRegistrationUserUI(
            country = "SRB",
            postalCode = "11000",
            city = "SAMPLETOWN",
            address = "SAMPLE STREET 1",
            birthday = Date(),
            email = "test.user@mail.example",
            firstName = "JOHN",
            lastName = "DOE",
            gender = "MALE",
            personalId = "0101990000000",
            documentId = null,
            phoneNumber = "600000000",
            region = "Vojvodina",
        )
    }
}
