/*
 * Converts a list of provider payloads into section provider models, one per entry, in the same
 * order.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel
import core.mapping.Mapper

class CasinoProviderResponse : Mapper<CasinoProviderResponse, List<CasinoSectionProviderModel>> {
    var payload: List<CasinoProviderPayload>? = null
        private set

    /**
     * Fields are copied as-is and nulls are kept, unlike the page mappers, which default them. A
     * null payload yields an empty list rather than null.
     */
    override fun map(value: CasinoProviderResponse): List<CasinoSectionProviderModel> {
        return value.payload?.let { list ->
            buildList {
                list.forEach {
                    add(CasinoSectionProviderModel(
                        providerId = it.providerId,
                        providerName = it.providerName,
                        slugUrl = it.slugUrl,
                        gamesAvailable = it.gamesAvailable,
                        logoUrl = it.logoUrl
                    ))
                }
            }

        } ?: emptyList()
    }
}
