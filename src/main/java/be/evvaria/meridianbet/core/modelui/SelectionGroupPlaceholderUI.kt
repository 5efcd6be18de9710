/*
 * A placeholder match item: its random UUID fills every string argument, and -1 fills both longs.
 */
package be.evvaria.meridianbet.core.modelui

import java.util.UUID

data class SelectionGroupPlaceholderUI(
    val id : String = UUID.randomUUID().toString()
) : MatchDetailsUI(id, id, -1L, -1L, id)  {
    override fun eq(other: MatchDetailsUI) = (this == other)
    override fun checkOddChange(oldObject: MatchDetailsUI) {}
}
