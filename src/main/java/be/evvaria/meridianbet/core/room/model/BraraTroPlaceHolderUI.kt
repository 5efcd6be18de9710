/*
 * A BraraTroUI item holding only an id, which it also passes up as braraTroId; eq matches it only
 * to another such item with an equal id.
 */
package be.evvaria.meridianbet.core.room.model

data class BraraTroPlaceHolderUI(val id: String) : BraraTroUI(id) {

    override fun eq(other: BraraTroUI): Boolean {
        if (other !is BraraTroPlaceHolderUI) return false
        return this == other
    }

}
