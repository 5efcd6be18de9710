/*
 * Holds a storage bucket, project ID and topic list, defaulting to empty.
 */
package be.evvaria.meridianbet.core.room.model

data class FirebaseConfigurationModel(
    val storageBucket: String = "",
    val projectId: String = "",
    val topics: List<String> = emptyList()
)
