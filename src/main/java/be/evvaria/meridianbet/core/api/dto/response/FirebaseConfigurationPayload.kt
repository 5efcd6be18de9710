/*
 * Carries a Firebase storage bucket, project id and topics, all empty by default.
 */
package be.evvaria.meridianbet.core.api.dto.response

class FirebaseConfigurationPayload {
    val storageBucket: String = ""
    val projectId: String = ""
    val topics: List<String> = emptyList()

}
