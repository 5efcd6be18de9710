/*
 * Casino navigation entry; its numbers default to zero and its strings to empty.
 */
package be.evvaria.meridianbet.core.modelui

import java.util.UUID

/**
 * Instances built without an id each get a new random one, so otherwise equal defaults differ.
 */
data class HomeCasinoCategoryUI(
    val id: String = UUID.randomUUID().toString(),
    val casinoNavigationItemType: String = "",
    val name: String = "",
    val url: String = "",
    val image: String = "",
    val slugUrl: String = "",
    val casinoPageId: Int = 0,
    val casinoGameId: Int = 0,
    val displayOrder: Int = 0,
    val parentCasinoPageId: Int = 0,
    val parentType: Int = 0
)
