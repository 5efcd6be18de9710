/*
 * Mutable holder for an account's sign-in state: access token and creation time, credentials,
 * check-in status and flow, personal and contact details, and verification results, with a
 * hand-written toString that lists every field.
 */
package be.evvaria.meridianbet.core.room.model

/**
 * Only accountId, createTime and accessToken lack defaults and must be passed, though each may be
 * null; generated equals, hashCode and copy cover all sixteen var properties, so mutating an
 * instance already stored in a hash set changes its hash.
 */
data class OAuthModel(
    var accountId: String?,
    var createTime: Long?,
    var accessToken: String?,
    var username: String = "",
    var password: String = "",
    var checkInStatus: String? = null,
    var flowName: String = "",
    var personalId: String? = null,
    var checkInAppId: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var unicoFaceRecognitionTime: Long? = null,
    var verified: Boolean = false,
    var unicoProcessId: String? = null
) {
    // username, password and flowName are shown in single quotes
    override fun toString(): String =
        "OAuthModel(accountId=$accountId, createTime=$createTime, accessToken=$accessToken, " +
            "username='$username', password='$password', checkInStatus=$checkInStatus, " +
            "flowName='$flowName', personalId=$personalId, checkInAppId=$checkInAppId, " +
            "firstName=$firstName, lastName=$lastName, phone=$phone, email=$email, " +
            "unicoFaceRecognitionTime=$unicoFaceRecognitionTime, verified=$verified, " +
            "unicoProcessId=$unicoProcessId)"
}
