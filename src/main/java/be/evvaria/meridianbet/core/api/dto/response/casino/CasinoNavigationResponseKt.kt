/*
 * Converts navigation pages into CasinoPageModel rows. The first page is marked selected, and
 * every row gets an empty internalUrl.
 */
@file:JvmName("CasinoNavigationResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.casino

import be.evvaria.meridianbet.core.room.model.CasinoPageModel

/**
 * index is fixed at -1 for every page produced here.
 */
fun List<Page>.mapToGamesModel(): List<CasinoPageModel> {
    val list: MutableList<CasinoPageModel> = mutableListOf()
    // An empty input returns right away with an empty list.
    if (this.isEmpty()) {
        return emptyList()
    } else {
        this.forEach {
            // isSelected checks whether indexOf is 0, so any page equal to the first one is
            // selected too. For example, with [A, B] only A is selected.
            list.add(
                CasinoPageModel(
                    casinoPageId = it.casinoPageId ?: 0,
                    casinoNavigationItemType = it.casinoNavigationItemType ?: "",
                    name = it.name ?: "",
                    url = it.url,
                    casinoGameId = it.casinoGameId ?: 0,
                    image = it.image,
                    displayOrder = it.displayOrder ?: 0,
                    index = -1,
                    isSelected = this.indexOf(it) == 0,
                    internalUrl = ""
                )
            )
        }
    }
    return list
}
