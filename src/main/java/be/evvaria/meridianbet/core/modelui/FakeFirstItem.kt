/*
 * Placeholder MatchDetailsUI holding only uniqueId, with empty and zero base values.
 */
package be.evvaria.meridianbet.core.modelui

data class FakeFirstItem(val uniqueId: String) : MatchDetailsUI("", "", 0, 0, "") {
    /**
     * Never equal to anything, including itself.
     */
    override fun eq(other: MatchDetailsUI): Boolean {
        return false
    }

    override fun checkOddChange(oldObject: MatchDetailsUI) {}
}
