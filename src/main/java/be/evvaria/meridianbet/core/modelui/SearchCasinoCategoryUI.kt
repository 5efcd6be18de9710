/*
 * Holds one casino category for search. DEFAULT_CATEGORY is a fallback whose name and image are
 * resource ids instead of displayName and imageUrl. Only numberOfGames can change after creation.
 */
package be.evvaria.meridianbet.core.modelui

import be.evvaria.meridianbet.common.R

data class SearchCasinoCategoryUI(
    val id: Int? = null,
    val displayName: String? = null,
    val imageUrl: String? = null,
    val defaultImageDrawable: Int? = null,
    val defaultNameString: Int? = null,
    val isCategoryDefault: Boolean = false,
    var numberOfGames: Int? = null) {

    /**
     * Checks only id and displayName. DEFAULT_CATEGORY has no displayName, so this returns false
     * for it.
     */
    fun isNotNull() : Boolean {
        return id != null && displayName != null
    }
    companion object {
        val DEFAULT_CATEGORY_ID = 99999999
        val DEFAULT_CATEGORY_IMAGE = R.drawable.casino_default_category
        val DEFAULT_CATEGORY_NAME = R.string.all_casino_games
        val DEFAULT_CATEGORY = SearchCasinoCategoryUI(
            id = DEFAULT_CATEGORY_ID,
            defaultImageDrawable = DEFAULT_CATEGORY_IMAGE,
            defaultNameString = DEFAULT_CATEGORY_NAME,
            isCategoryDefault = true)
    }
}
