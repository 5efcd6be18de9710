/*
 * Converts raw bottom-navigation entries into model items and drops the ones flagged hidden. Each
 * entry takes its default-tab position if it has one, otherwise its index among visible entries.
 * Missing values become empty strings, -1 or false.
 */
@file:JvmName("CasinoBottomNavigationResponseKt")

package be.evvaria.meridianbet.core.api.dto.response.casino

import android.util.Log
import be.evvaria.meridianbet.core.room.model.CasinoBottomNavigationItemModel
import app.mapper.KeyResolver

fun isVisibleItem(item: CasinoBottomItems): Boolean {
    // An entry with no flags is visible; otherwise either hidden flag removes it.
    val flags = item.flags ?: return true
    return "appsHidden" !in flags && "androidHidden" !in flags
}

fun mapToModel(
    items: List<CasinoBottomItems>,
    defaultTabs: List<String>
): List<CasinoBottomNavigationItemModel> {
    val listCasinoItems: MutableList<CasinoBottomNavigationItemModel> = ArrayList()
    var index = 0
    // Maps each default tab id to its position; a repeated id keeps its last position.
    val defaultMap = hashMapOf<String, Int>()
    for (item in defaultTabs) {
        defaultMap[item] = index
        index++
    }
    val visibleItems = items.filter { isVisibleItem(it) }
    index = 0
    for (item in visibleItems) {
        Log.e("ID to SAVE", "${defaultMap[item.id.orEmpty()]}")
        // With defaultTabs ["b","a"] and visible ids ["c","a"], c gets 0 from its visible index
        // and a gets 1 from the map. Later arguments repeat the map value or -1, and whether that
        // value exists.
        listCasinoItems.add(
            CasinoBottomNavigationItemModel(
                item.id.orEmpty(),
                item.caption.orEmpty(),
                item.imageSvg.orEmpty(),
                item.imagePdf.orEmpty(),
                item.isTab ?: false,
                item.type.orEmpty(),
                item.sportId ?: -1,
                item.regionId ?: -1,
                "",
                item.leagueId ?: -1,
                "",
                -0,
                "",
                "",
                defaultMap.get(item.id.orEmpty()) ?: index,
                true,
                item.internalUrl,
                item.externalUrl,
                KeyResolver.resolve(item.internalUrl),
                item.gameId,
                item.pageId,
                defaultMap[item.id].takeIf { it != null } ?: -1,
                false,
                (defaultMap[item.id].takeIf { it != null } ?: -1) > -1,
                item.flags ?: emptyList()
            )
        )
        index++
    }
    return listCasinoItems
}
