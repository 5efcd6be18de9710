/*
 * Unwraps the "data" object of a user response into one YettelUserModel.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.YettelUserModel
import com.google.gson.annotations.SerializedName
import core.mapping.Mapper

class YettelUserResponse : Mapper<YettelUserResponse, YettelUserModel> {

    @SerializedName("data")
    val data: YettelDataResponse = YettelDataResponse()

    /**
     * Reads this instance's data and ignores value; with no "data" key, the default empty object
     * yields a model of all nulls.
     */
    override fun map(value: YettelUserResponse) = YettelUserModel(
        address = data.address,
        city = data.city,
        firstName = data.firstName,
        idNumber = data.idNumber,
        jmbg = data.jmbg,
        lastName = data.lastName,
        passport = data.passport,
        phone = data.phone,
        streetNo = data.streetNo,
        zip = data.zip
    )
}
