/*
 * Collects search results: each update appends to the current lists and then swaps in a new list.
 */
package be.evvaria.meridianbet.core.modelui

data class SearchUI(
    var events: List<EventUI> = listOf(),
    var sports: List<SportUI> = listOf()
) {
    /**
     * Duplicates are kept. An event that is already present is appended again.
     */
    fun updateEvents(newEvents: List<EventUI>) {
        val mergedList = mutableListOf<EventUI>()
        mergedList.addAll(events)
        mergedList.addAll(newEvents)
        events = mergedList
    }

    // Merges without duplicates, keeping insertion order
    fun updateSports(newSports: List<SportUI>) {
        // Sameness is judged by SportUI equality, so sports [A, B] merged with [B, C] gives [A, B,
        // C].
        val mergedSportsSet : MutableSet<SportUI> = mutableSetOf<SportUI>()
        mergedSportsSet.addAll(sports)
        mergedSportsSet.addAll(newSports)
        sports = mergedSportsSet.toList()
    }
}
