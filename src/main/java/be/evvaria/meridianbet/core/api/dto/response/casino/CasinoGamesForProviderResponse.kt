/*
 * Turns a provider's games response into a CasinoProviderGamesModel. Each game in the payload
 * becomes a CasinoProvidersGamesUI in which every null is replaced by 0, 0.0, false, an empty
 * string or an empty collection. Each game name is re-cased word by word, and the hasMore flag is
 * carried over. map reads only its argument, so the instance it is called on serves only as the
 * mapper.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.modelui.CasinoProvidersGamesUI
import core.mapping.Mapper

class CasinoGamesForProviderResponse :
    Mapper<CasinoGamesForProviderResponse, CasinoProviderGamesModel> {
    val payload: CasinoProviderGamesPayload? = null

    override fun map(value: CasinoGamesForProviderResponse): CasinoProviderGamesModel {
        val allGames = arrayListOf<CasinoProvidersGamesUI>()

        // A null payload or games list adds nothing, giving an empty list with hasMore false.
        value.payload?.games?.forEach {
            // The name is lowercased, split on single spaces and each word's first letter
            // uppercased, so "BOOK OF dead" becomes "Book Of Dead". Double spaces give empty
            // words, which stay empty, so the spacing is kept.
            allGames.add(
                CasinoProvidersGamesUI(
                    id = it.id ?: 0,
                    name = it.name?.lowercase()?.split(" ")
                        ?.joinToString(" ") { word -> word.capitalizeFirstLetter() } ?: "",
                    slugUrl = it.slugUrl ?: "",
                    images = it.images ?: listOf(),
                    favourite = it.favourite ?: false,
                    minBet = it.minBet ?: 0.0,
                    maxBet = it.maxBet ?: 0.0,
                    lines = it.lines ?: 0,
                    casinoProviderName = it.casinoProviderName ?: "",
                    casinoProviderId = it.casinoProviderId ?: 0,
                    funMode = it.funMode ?: false,
                    displayOrder = it.displayOrder ?: 0,
                    enableLivePreview = it.enableLivePreview ?: false,
                    parameters = it.parameters ?: mapOf(),
                    desktopCode = it.desktopCode ?: "",
                    mobileCode = it.mobileCode ?: "",
                    casinoCategoriesIds = it.casinoCategoriesIds ?: listOf(),
                    rtp = it.rtp ?: 0.0,
                    isIncludedInPromotion = it.isIncludedInPromotion ?: false
                )
            )
        }
        // Reads hasMore from value's payload, like the games above. Missing hasMore means false.
        return CasinoProviderGamesModel(allGames, value.payload?.hasMore ?: false)
    }
    /**
     * Only the first character is uppercased and the rest is kept as it is; an empty string is
     * returned unchanged, so this[0] is never read on an empty word.
     */
    private fun String.capitalizeFirstLetter(): CharSequence {
        return if (this.isNotEmpty()) {
            "${this[0].uppercase()}${this.substring(1)}"
        } else {
            this
        }
    }
}
