/*
 * Holds an error reply's code and description, an optional activation method and messages, and a
 * mutable status code with no JSON key annotation.
 */
package be.evvaria.meridianbet.auth.data.remote.models

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonKey

data class ErrorResponse(
    @JsonKey("error") val error: String,
    @JsonKey("error_description") val errorDescription: String,
    @JsonKey("activationMethod") val activationMethod: String? = null,
    @JsonKey("errorMessages") val errorMessages: ArrayList<String>? = null,
    var statusCode: Int? = null) {

	companion object {
		/**
		 * This is one instance, with code "000" and "Unknown error"; its optional fields and
		 * statusCode stay null.
		 */
		val defaultErrorResponse = ErrorResponse("000", "Unknown error")
	}
}
