/*
 * Header entry for one draw, passing eventId up as its id.
 */
package be.evvaria.meridianbet.core.modelui

data class SolroLixResultHeader(
    val eventId: String,
    val drawId: String,
    val startTime: Long
) : SolroLixResultUI(eventId) {

    override fun eq(other: SolroLixResultUI): Boolean {

        // False for any other subclass.
        return this == other
    }
}
