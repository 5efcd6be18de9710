/*
 * Holds the extension functions that CasinoHomeResponse.map uses to turn payload pieces into
 * storage models. mapToHomeModel flattens one section's games into rows, and mapToModel turns a
 * navigation item into a category. The JvmName annotation fixes the Java-facing class name to
 * CasinoHomeResponseKt.
 */
@file:JvmName("CasinoHomeResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.HomeCasinoCategoryModel
import be.evvaria.meridianbet.core.room.model.HomeCasinoGameModel
import java.util.UUID

/**
 * Section fields are repeated on every game row.
 */
fun List<CasinoGamesPayload>.mapToHomeModel(section: Section, pageId: Int): List<HomeCasinoGameModel> {
    // Produces one row per input game in the same order, and an empty input gives an empty list.
    val toList: MutableList<HomeCasinoGameModel> = mutableListOf()
    this.forEach {
        // Nullable game fields fall back to 0, 0.0, false or empty text, while gameId and
        // isIncludedInPromotion are copied as they are.
        toList.add(
            HomeCasinoGameModel(
                sectionId = section.sectionId ?: 0,
                sectionDisplayOrder = section.displayOrder ?: 0,
                sectionName = section.sectionName ?: "",
                gameId = it.id,
                name = it.name ?: "",
                images = it.images ?: emptyList(),
                favourite = it.favourite ?: false,
                casinoProviderId = it.casinoProviderId ?: 0,
                casinoProviderName = it.casinoProviderName ?: "",
                minBet = it.minBet ?: 0.0,
                maxBet = it.maxBet ?: 0.0,
                lines = it.lines ?: 0,
                funMode = it.funMode ?: false,
                displayOrder = it.displayOrder ?: 0,
                rtp = it.rtp ?: 0.0,
                isIncludedInPromotion = it.isIncludedInPromotion,
                pageId = pageId,
                casinoPageSectionType = section.casinoPageSectionType ?: ""
            )
        )
    }
    return toList
}

/**
 * Each call draws a new random UUID, so mapping the same item twice yields two different ids.
 * parentType is always 0.
 */
fun CasinoNavigationItem.mapToModel(): HomeCasinoCategoryModel  {
   return HomeCasinoCategoryModel(
       id = UUID.randomUUID().toString(),
       casinoNavigationItemType = this.casinoNavigationItemType,
       name = this.name,
       url = this.url,
       image = this.image,
       slugUrl = this.slugUrl,
       casinoPageId = this.casinoPageId,
       casinoGameId = this.casinoGameId,
       displayOrder = this.displayOrder,
       parentCasinoPageId = this.parentCasinoPageId,
       parentType = 0
   )
}
