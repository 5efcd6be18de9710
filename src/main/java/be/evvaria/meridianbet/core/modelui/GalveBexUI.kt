/*
 * Carries a draw's code, state, subtype and start time, exposed as a GalveBexModelUI keyed by its
 * id.
 */
package be.evvaria.meridianbet.core.modelui

data class GalveBexUI(
    var id: Long,
    val code: String,
    val drawId: String,
    val state: String,
    val subtype: String,
    val startTime: Long
) : GalveBexModelUI() {
    /**
     * Uses full data-class equality, so all six fields, including the mutable id, must match.
     */
    override fun eq(other: GalveBexModelUI): Boolean {
        return equals(other)
    }

    override fun id(): String {
        return id.toString()
    }
}
