/*
 * Holds a nullable errorCode with no default; accountId defaults to 0 and is mutable.
 */
package be.evvaria.meridianbet.core.modelui

data class ForgotPasswordModelUI(
	val errorCode: String?,
	var accountId: Int? = 0,
	val communicationMethod: String? = "",
	val message: String? = null
)
