/*
 * Check-in settings for face recognition, its endpoint and keys, and accepted document types;
 * every field is nullable and defaults to null.
 */
package be.evvaria.meridianbet.core.room.model

data class CheckInConfig(
    val faceRecognitionRecheckPeriod: Int? = null,
    val useCheckinFaceRecognition: String? = null,
    val checkinApiKey: String? = null,
    val checkinApiUrl: String? = null,
    val checkinSdkKey: String? = null,
    val checkInFlowDocumentType: List<DocumentType>? = null
)
