package be.evvaria.meridianbet.core.modelui

abstract class SearchBetItemUI(id: String) : EventUI(id) {
    /**
     * Search rows do not track odd changes.
     */
    override fun checkOddChange(oldEvent: EventUI) {}
    override fun eq(other: EventUI): Boolean {
        // Returns false for any item that is not a SearchBetItemUI.
        if (other !is SearchBetItemUI) {
            return false
        }

        return this == other
    }

    fun fromSport(sportId: Long): Boolean {
        return false
    }

    fun displayName(): String {
        return ""
    }
}
