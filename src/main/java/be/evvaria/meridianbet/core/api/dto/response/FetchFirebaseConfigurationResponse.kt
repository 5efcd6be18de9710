/*
 * Firebase configuration response. map copies the storage bucket, project id and topics from the
 * payload, turns nulls into empty strings or an empty list, and leaves errorCode out of the model.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.FirebaseConfigurationModel
import core.mapping.Mapper

class FetchFirebaseConfigurationResponse :
    Mapper<FetchFirebaseConfigurationResponse, FirebaseConfigurationModel> {
    val errorCode = ""
    val payload = FirebaseConfigurationPayload()

    override fun map(value: FetchFirebaseConfigurationResponse): FirebaseConfigurationModel =
        FirebaseConfigurationModel(
            storageBucket = value.payload.storageBucket ?: "",
            projectId = value.payload.projectId ?: "",
            topics = value.payload.topics ?: emptyList()
        )
}
