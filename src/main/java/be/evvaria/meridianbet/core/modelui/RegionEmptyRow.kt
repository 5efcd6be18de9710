/*
 * An EventUI subtype that carries only an id and ignores odd changes.
 */
package be.evvaria.meridianbet.core.modelui

data class RegionEmptyRow(val id: String) : EventUI(id) {
    override fun eq(other: EventUI): Boolean {
        if (other !is RegionEmptyRow) return false
        // Data-class equality compares only id, so rows with equal ids match.
        return this.equals(other)
    }

    override fun checkOddChange(oldEvent: EventUI) { }
}
