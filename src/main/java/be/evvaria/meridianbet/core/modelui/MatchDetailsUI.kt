/*
 * Base for match detail rows; each subclass must compare itself with an earlier instance for odd
 * changes and supply its own equality test.
 */
package be.evvaria.meridianbet.core.modelui

abstract class MatchDetailsUI(val uuid: String,
                       val name: String,
                       val gId: Long,
                       val gTemplateId: Long,
                       val gCollapsedId: String,
                       open val gameSelectionSearchTag: String = "") {

    abstract fun checkOddChange(oldObject: MatchDetailsUI)

    /**
     * Separate from equals, which this base class leaves as it is.
     */
    abstract fun eq(other: MatchDetailsUI) :Boolean

    companion object {
        const val LIMIT_UP = 0
        const val LIMIT_MIDDLE = 1
        const val LIMIT_DOWN = 2
        /**
         * Negative, so it never clashes with the 0 to 2 limit codes.
         */
        const val NO_LIMIT = -1
    }
}
