/*
 * Carries a required process id plus a login flag (default false) and an OAuthModel (default
 * null), so only the id must be given.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.OAuthModel

data class CheckUnicoFaceRecognitionValue(
    val processId: String,
    val isForLogin: Boolean = false,
    val oAuthModel: OAuthModel? = null
) {
    // The process id is shown in single quotes
    override fun toString(): String =
        "CheckUnicoFaceRecognitionValue(processId='$processId', isForLogin=$isForLogin, oAuthModel=$oAuthModel)"
}
