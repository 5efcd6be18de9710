/*
 * Plain bonus holder with a price map list, id, type text and a nullable value that defaults to
 * 0.0.
 */
package be.evvaria.meridianbet.core.room.model

class TicketBonusModel(
    var priceMap: List<PriceMapItem> = emptyList(),
    var id: Long = 0,
    var type: String = "",
    var value: Double? = 0.0
)
