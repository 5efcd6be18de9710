/*
 * Fills a MatchDetailsUI slot with only a random UUID id; eq uses data-class equality on id, so
 * two default instances never match.
 */
package be.evvaria.meridianbet.core.modelui

import java.util.UUID

data class EmptyBottomViewUI(
    val id: String = UUID.randomUUID().toString()
) : MatchDetailsUI(id, id, -1, -1, id) {

    override fun eq(other: MatchDetailsUI) = this == other

    override fun checkOddChange(oldObject: MatchDetailsUI) {

    }
}
