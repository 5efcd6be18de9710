package be.evvaria.meridianbet.core.modelui

/**
 * A casino navigation page (tab) built from CasinoPageModel.
 */
data class CasinoPageUI(
    val casinoNavigationItemType: String,
    val name: String,
    val url: String?,
    val casinoPageId: Int,
    val casinoGameId: Int,
    val image: String?,
    val displayOrder: Int,
    val isSelected: Boolean,
    val internalUrl: String
)
