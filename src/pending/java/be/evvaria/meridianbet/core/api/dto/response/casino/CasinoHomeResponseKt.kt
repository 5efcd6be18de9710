@file:JvmName("CasinoHomeResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.HomeCasinoCategoryModel
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel
import java.util.UUID

/**
 * Section fields are repeated on every game row; note that sectionType takes the section name and
 * title takes the section type.
 */
fun List<CasinoGamesPayload>.mapToHomeModel(section: Section, pageId: Int): List<HomeCasinoGameModel> {
    val toList: MutableList<HomeCasinoGameModel> = mutableListOf()
    this.forEach {
        toList.add(
            HomeCasinoGameModel(
                sectionId = section.sectionId ?: 0,
                displayOrder = section.displayOrder ?: 0,
                sectionType = section.sectionName ?: "",
                gameId = it.id,
                gameName = it.name ?: "",
                gameImages = it.images ?: emptyList(),
                isFavorite = it.favourite ?: false,
                casinoProviderId = it.casinoProviderId ?: 0,
                casinoProviderName = it.casinoProviderName ?: "",
                minBet = it.minBet ?: 0.0,
                maxBet = it.maxBet ?: 0.0,
                lines = it.lines ?: 0,
                isVirtual = it.funMode ?: false,
                displayOrder1 = it.displayOrder ?: 0,
                rtp = it.rtp ?: 0.0,
                isIncludedInPromotion = it.isIncludedInPromotion,
                pageId = pageId,
                title = section.casinoPageSectionType ?: ""
            )
        )
    }
    return toList
}

/**
 * The id is a random UUID, not derived from the item, so it differs on every call and cannot be
 * used to match items across responses.
 */
fun CasinoNavigationItem.mapToModel(): HomeCasinoCategoryModel  {
   return HomeCasinoCategoryModel(
       id = UUID.randomUUID().toString(),
       type = this.casinoNavigationItemType,
       name = this.name,
       url = this.url,
       image = this.image,
       slugUrl = this.slugUrl,
       pageId = this.casinoPageId,
       gameId = this.casinoGameId,
       displayOrder = this.displayOrder,
       parentCasinoPageId = this.parentCasinoPageId,
       0
   )
}
