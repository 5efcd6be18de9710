/*
 * Holds one league row for display, with mutable loading, expanded and favorite flags; the base id
 * is the id passed at construction.
 */
package be.evvaria.meridianbet.core.room.model

data class BraraTroLeague(
    var id: Long = -1,
    var name: String = "",
    var eventCount: Int = 0,
    var regionId: Long = -1,
    var sportId: Long = -1,
    var orderNumber: Int = 0,
    var isLoading: Boolean = false,
    var outrightOrder: Int = 0,
    var isOutright: Boolean = false,
    var favoriteLeague: Boolean = false,
    val isBetbooster:Boolean = false,
    val regionName:String? = null,
    var isExpanded: Boolean = false
) : BraraTroUI(braraTroId = id.toString()) {

    /**
     * Matches only a BraraTroLeague with equal constructor fields, so toggling isExpanded alone
     * makes two copies unequal.
     */
    override fun eq(other: BraraTroUI): Boolean {
        if (other is BraraTroLeague) {
            return this == other
        }
        return false
    }
}
