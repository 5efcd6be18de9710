/*
 * API error with a code and parameters; both default to empty.
 */
package be.evvaria.meridianbet.core.api.dto.response

data class Error(
    val errorCode: String = "",
    val parameters: ArrayList<String> = arrayListOf()
)
