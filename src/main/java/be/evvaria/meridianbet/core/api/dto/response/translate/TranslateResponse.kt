/*
 * Turns a translation response, a map of keyed payloads, into a TranslationsModel built from one
 * payload's key/value pairs.
 */
package be.evvaria.meridianbet.core.api.dto.response.translate

import be.evvaria.meridianbet.core.room.model.TranslationModel
import be.evvaria.meridianbet.core.room.model.TranslationsModel
import core.mapping.Mapper

class TranslateResponse : HashMap<String, TranslatePayload>(), Mapper<TranslateResponse, TranslationsModel> {
    // Only the first entry of the response is mapped.
    override fun map(value: TranslateResponse): TranslationsModel {
        return entries.firstOrNull()?.let {
            val value = it.value
            TranslationsModel(
                value.entries.map {
                    TranslationModel(it.key, it.value)
                }, value
            )
        } ?: TranslationsModel(listOf())

    }
}
