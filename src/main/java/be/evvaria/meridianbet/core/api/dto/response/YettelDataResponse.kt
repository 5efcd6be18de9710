/*
 * Gson target for a user's personal data; YettelUserResponse.map copies every field unchanged,
 * nulls included.
 */
package be.evvaria.meridianbet.core.api.dto.response

import com.google.gson.annotations.SerializedName

class YettelDataResponse {

    @SerializedName("address")
    var address: String? = null
        private set

    @SerializedName("city")
    var city: String? = null
        private set

    /**
     * The JSON key "name" fills firstName, and "surname" below fills lastName.
     */
    @SerializedName("name")
    var firstName: String? = null
        private set

    /**
     * The "id" key is read as a string into idNumber.
     */
    @SerializedName("id")
    var idNumber: String? = null
        private set

    @SerializedName("jmbg")
    var jmbg: String? = null
        private set

    @SerializedName("surname")
    var lastName: String? = null
        private set

    @SerializedName("passport")
    var passport: String? = null
        private set

    @SerializedName("phone")
    var phone: String? = null
        private set

    /**
     * The snake case key "street_no" fills streetNo.
     */
    @SerializedName("street_no")
    var streetNo: String? = null
        private set

    @SerializedName("zip")
    var zip: String? = null
        private set
}
