package be.evvaria.meridianbet.core.room.model

abstract class BraraTroUI(
    open val braraTroId: String
) {

    /**
     * Subclasses define their own equality; BraraTroPlaceHolderUI returns false for any other
     * subclass.
     */
    abstract fun eq(other: BraraTroUI): Boolean
}
