/*
 * Builds a CasinoHomeModel from this response's casino page and navigation items. Each page
 * section becomes a HomeCasinoGamesSection whose games come from mapToHomeModel, and each
 * navigation item becomes a category through mapToModel.
 */
package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoHomeModel
import be.evvaria.meridianbet.core.room.model.HomeCasinoGamesSection
import core.mapping.Mapper

class CasinoHomeResponse : Mapper<CasinoHomeResponse, CasinoHomeModel> {

    val payload = CasinoHomePayload()

    // Reads this instance's payload; the argument itself is not consulted.
    override fun map(casinoGetHomeResponse: CasinoHomeResponse): CasinoHomeModel {
        val sections = mutableListOf<HomeCasinoGamesSection>()
        // The page id is read once and stamped onto every game row of every section.
        val pageId = payload.casinoPage.pageId
        for (section in payload.casinoPage.sections) {
            // A section with no games list is still added, with an empty list rather than being
            // skipped.
            val games = section.games?.mapToHomeModel(section, pageId) ?: emptyList()
            // Sections keep payload order, and missing values fall back to 0 or empty text, with a
            // game limit of 10 by default.
            sections.add(
                HomeCasinoGamesSection(
                    sectionId = section.sectionId ?: 0,
                    sectionDisplayOrder = section.displayOrder ?: 0,
                    casinoPageSectionType = section.casinoPageSectionType ?: "",
                    games = games,
                    sectionName = section.sectionName ?: "",
                    gameLimit = section.gameLimit ?: 10
                )
            )
        }

        // Categories keep the order of the navigation items.
        val cats = payload.casinoNavigationItems.map { it.mapToModel() }
        return CasinoHomeModel(sections, cats)
    }
}
