/*
 * Turns raw navigation items into NavigationItemModel rows. Hidden items are dropped. Each
 * remaining item takes its category title, order and display from the first side menu that lists
 * its id, and the default tab list decides its tab index and preselection. Missing values fall
 * back to empty strings, false or -1.
 */
@file:JvmName("NavigationResponseKt")

package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.NavigationItemModel
import app.mapper.KeyResolver

/**
 * An item with no flags is visible, and either hidden flag removes it.
 */
fun Items.isVisibleItem(): Boolean {
    val itemFlags = flags ?: return true
    return !itemFlags.contains("appsHidden") && !itemFlags.contains("androidHidden")
}

fun List<Items>.mapToModel(
    sideMenuList: List<SideMenu>,
    defaultTabs: List<String>
): List<NavigationItemModel> {
    val models = mutableListOf<NavigationItemModel>()
    val tabPositions = HashMap<String, Int>(defaultTabs.size)
    // Maps each default tab id to its position, e.g. ["home","live"] gives home→0 and live→1; a
    // repeated id keeps its last position.
    for (index in defaultTabs.indices) tabPositions[defaultTabs[index]] = index

    val visibleItems = filter { it.isVisibleItem() }

    for (item in visibleItems) {
        // When several side menus list the id, only the first one is used.
        val menu = sideMenuList.firstOrNull { it.items?.any { id -> id == item.id } == true }
        // A matching side menu without a title is marked as not visible
        val sideMenuTitle = if (menu != null && menu.title.isNullOrEmpty()) "NOT_VISIBLE" else menu?.title ?: ""
        val flags = item.flags ?: emptyList()
        // itemOrder is the id's index in that menu, or 0 when there is no menu; an id missing from
        // the tab map gets index -1 and isPreselected false.
        models.add(
            NavigationItemModel(
                itemId = item.id ?: "",
                caption = item.caption ?: "",
                imageSvg = item.imageSvg ?: "",
                imagePdf = item.imagePdf ?: "",
                isTab = item.isTab ?: false,
                type = item.type ?: "",
                sportId = item.sportId ?: -1,
                regionId = item.regionId ?: -1,
                regionIconName = "",
                leagueId = item.leagueId ?: -1,
                categoryId = sideMenuTitle,
                categoryOrder = menu?.order ?: -1,
                categoryTitle = sideMenuTitle,
                categoryDisplay = menu?.display ?: "",
                itemOrder = menu?.items?.let { if (it.any { id -> id == item.id }) it.indexOfFirst { id -> id == item.id } else 0 }
                    ?: 0,
                isVisible = true,
                internalUrl = item.internalUrl,
                externalUrl = item.externalUrl,
                pageId = KeyResolver.resolve(item.internalUrl),
                gameId = item.gameId,
                casinoPageId = item.pageId,
                index = item.id?.let { tabPositions[it] } ?: -1,
                isSelected = false,
                isPreselected = (item.id?.let { tabPositions[it] } ?: -1) > -1,
                flags = flags
            )
        )
    }

    return models
}
