package app.ui.casino

import be.evvaria.meridianbet.core.modelui.SearchCasinoCategoryUI

/**
 * Sheet action asking for the games of one casino category on the casino page [pageId];
 * [isFiltered] tells the casino screen that the list is a filtered one.
 */
data class CategoryGamesEvent(
    val category: SearchCasinoCategoryUI,
    val pageId: Int,
    val isFiltered: Boolean
) : SheetAction()
