/*
 * Maps the four token type names to enum constants and back. An unrecognised name raises an
 * exception instead of falling back to a default.
 */
package be.evvaria.meridianbet.auth.data.remote.calls

enum class TokenType(val typeName: String) {

	GENERAL(typeName = "general"),
	ACCOUNT(typeName = "account"),
	OTP(typeName = "otp"),
    REFRESH_TOKEN(typeName = "refresh_token");

	companion object {
		@Throws(IllegalArgumentException::class)
		fun getTokenType(typeName: String): TokenType {
			// Matching is exact and case-sensitive, so "General" or " otp" throws just like any
			// unknown name.
			return when (typeName) {
				GENERAL.typeName -> GENERAL
				ACCOUNT.typeName -> ACCOUNT
				OTP.typeName -> OTP
                REFRESH_TOKEN.typeName -> REFRESH_TOKEN
				else -> throw IllegalArgumentException("Wrong typeName(\"$typeName\") provided for retrieving TokenType.")
			}
		}
	}
}
