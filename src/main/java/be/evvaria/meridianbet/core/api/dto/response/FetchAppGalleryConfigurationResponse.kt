/*
 * Configuration response whose map keeps only the payload topics, using an empty list when they
 * are null; errorCode stays on the response.
 */
package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.AppGalleryConfigurationModel
import core.mapping.Mapper

class FetchAppGalleryConfigurationResponse :
    Mapper<FetchAppGalleryConfigurationResponse, AppGalleryConfigurationModel> {
    val errorCode = ""
    val payload = AppGalleryConfigurationPayload()

    override fun map(value: FetchAppGalleryConfigurationResponse): AppGalleryConfigurationModel =
        AppGalleryConfigurationModel(
            topics = value.payload.topics ?: emptyList()
        )
}
