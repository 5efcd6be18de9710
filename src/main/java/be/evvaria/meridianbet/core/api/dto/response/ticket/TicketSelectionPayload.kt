/*
 * Mutable description of one ticket selection: event, market, league, price and status data, plus
 * a shallow clone and a helper that formats the handicap or over/under value. Most properties have
 * private setters, so outside code can change only earlyPayoutSelection, the two status lists,
 * triggersNativeRegionAlarm, marketName, name, isValid and dummy.
 */
package be.evvaria.meridianbet.core.api.dto.response.ticket

import androidx.annotation.Keep
import app.format.TicketFormatUtils
import strings.StringFormatter

@Keep
class TicketSelectionPayload : Cloneable {
    var away: String? = null
        private set
    var drawId: String? = null
        private set
    var earlyPayoutSelection: Boolean? = null
    var eventId: Long? = null
        private set
    var eventStartTime: Long? = null
        private set
    var eventType: String? = null
        private set
    var formattedResult: TicketFormattedResults? = null
        private set
    var home: String? = null
        private set
    /**
     * A val, so Kotlin code cannot reassign it after construction; it starts as an empty string
     * even though its type allows null.
     */
    val id: String? = ""
    var listStatusesBraraTro: List<String>? = null
    var listStatusesCustomBet: List<String>? = null
    var live: Boolean? = null
        private set
    var manuallyResulted: Boolean = false
        private set
    var marketId: Long? = null
        private set
    var matchTime: String? = null
        private set
    var multiplier: Boolean = false
        private set
    var periodDescription: String? = null
        private set
    var regionId: Long? = null
        private set
    var regionName: String? = null
        private set
    var resultedByCashout: Boolean? = null
        private set
    var screenTime: String? = null
        private set
    var selectedValues: List<String>? = null
        private set
    var sportId: Long? = null
        private set
    var sportName: String? = null
        private set
    var submodule: String? = null
        private set
    var superBooster: Boolean? = null
        private set
    var triggersNativeRegionAlarm: Boolean? = null
    var customBetGroup: Int? = null
        private set
    var status: String? = null
        private set
    var braraTro: Boolean? = null
        private set
    var braraTroGroup: Int? = null
        private set
    var gameTemplateId: Long? = null
        private set
    var marketName: String? = null
    var name: String? = null
    var leagueId: Long? = null
        private set
    var leagueName: String? = null
        private set
    var price: Double? = null
        private set
    var customBetPrice: Double? = null
        private set
    var priceTrend: String? = null
        private set
    var braraTroPriceTrend: String? = null
        private set
    var braraTroPrices: BraraTroPrices? = null
        private set
    var handicap: Double? = null
        private set
    var overUnder: Double? = null
        private set
    var handicapTrend: String? = null
        private set
    var overUnderTrend: String? = null
        private set
    var eventTemplateId: Long? = null
        private set
    var code: String? = null
        private set
    var isValid: Boolean? = null
    var antepost: Boolean? = null
        private set
    var customBetStatus: String? = null
        private set
    var braraTroStatus: String? = null
        private set
    var dummy: Boolean? = null
    var emptyBet: Boolean? = null
        private set

    /**
     * Object.clone copies fields shallowly, so the copy shares the same lists, formattedResult and
     * braraTroPrices objects as the original. Making it public lets callers outside the class copy
     * a selection.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Handicap takes precedence over overUnder whenever it is non-null, even at 0.0. Handicap 0.0
     * with overUnder 2.5 returns an empty string, while a null handicap with overUnder 2.5 formats
     * 2.5.
     */
    fun formatOverUnder(): String {
        val value = handicap ?: overUnder
        // A missing or zero value yields an empty string; otherwise a space and the value
        // formatted by formatTwoDecimalsCeiling go to StringFormatter.format.
        return if (value == null || value == 0.0) "" else StringFormatter.format(" ", TicketFormatUtils.formatTwoDecimalsCeiling(value))
    }
}
