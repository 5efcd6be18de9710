/*
 * A placeholder header entry, keyed by id and live flag, whose eq requires both to match another
 * placeholder.
 */
package be.evvaria.meridianbet.core.modelui

data class EventHeaderPlaceHolderUI(
    val id: String,
    val isLive: Boolean,
) : EventUI(id) {

    override fun checkOddChange(oldEvent: EventUI) {
        //do nothing
    }


    override fun eq(other: EventUI): Boolean {
        return other is EventHeaderPlaceHolderUI && this == other
    }

}
