/*
 * A search header row placed among EventUI items; it has no odds, and it equals only another
 * header with the same id and name.
 */
package be.evvaria.meridianbet.core.modelui

data class SearchHeaderUI (
        val id: String,
        val name: String
) : EventUI(id) {
    override fun checkOddChange(oldEvent: EventUI) {}

    override fun eq(other: EventUI): Boolean {
        return if (other !is SearchHeaderUI) false else this == other
    }

}
