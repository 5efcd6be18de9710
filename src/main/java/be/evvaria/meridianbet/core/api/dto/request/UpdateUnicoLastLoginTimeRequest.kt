/*
 * Carries one Long time value, unicoFaceRecognitionTime, which is 0 when not supplied.
 */
package be.evvaria.meridianbet.core.api.dto.request

data class UpdateUnicoLastLoginTimeRequest(
    val unicoFaceRecognitionTime: Long = 0
)
