/*
 * Defines the ticket record that Room stores in the "ticket" table, holding stake, payin and
 * payout amounts, bonus and win ranges, cash-out and split settings, and screen flags. Every field
 * has a default, so an empty ticket can be built and filled in later, and a new id is a random
 * UUID string. The items list is marked @Ignore, so Room does not store it in this table.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.UUID

@Entity(
    tableName = "ticket"
)
data class TicketModel(

    @PrimaryKey
    var id: String = UUID.randomUUID().toString(),

    var forcedMode: Int = MODE_SINGLE,

    var betwin: Double? = null,

    var bonusAmount: Double? = null,
    var bonusTotal: Double? = null,
    var happyHourBonusAmount: Double? = null,
    var bonuses: List<TicketBonusModel> = listOf(),

    var maximumBetwin: Double = 0.0,
    var maximumBetwinTax: Double = 0.0,
    var maximumPrice: Double = 0.0,
    var minimumBetWinWithBonuses: Double = 0.0,
    var maximumPotentialPayout: Double = 0.0,
    var minimumPotentialPayout: Double = 0.0,
    var minimumBetwin: Double = 0.0,
    var minimumBetwinTax: Double = 0.0,
    var minimumPrice: Double = 0.0,
    var numberOfCombinations: Int = 0,
    var payin: Double = 0.0,
    var payinTax: Double? = 0.0,
    var payout: Double = 0.0,
    var stake: Double = 0.0,
    var isCurrent: Boolean = false,
    var isTemporary: Boolean = false,
    var isScanned: Boolean = false,
    var minimumWins: Int = 0,
    var maximumWins: Int = 0,
    var timestamp: Long = 0L,
    var status: String = "",
    var subStatus: String = "",
    var isReport: Boolean = false,

    var ticketType: String = TYPE_BLOCK,
    var temporaryTicketCode: String? = null,

    var cashOutAmount: Double? = null,

    var numberOfCombinationsForSystem: Int = 0,
    var isSolreDorChoose: Boolean = false,
    var isSportSolreDorChoose: Boolean = false,
    var maximumBetwinSetByAlarm: Double? = null,
    var violatedConstraints:ViolatedConstraintsModel? = null,
    var hasChangesInStatus: Boolean = false,

    var automaticCashOutAmount: Double? = null,
    var maxAutomaticCashOutAmount: Double? = null,
    var minAutomaticCashOutAmount: Double? = null,
    var splitTicket: Boolean = false,
    var recommendedSplitTicketNumber: Int = 1,
    var chosenSplitTicketNumber: Int? = null,
    var forceUpdatePayin: Boolean = false,

    @Ignore
    var items: List<TicketItemModel> = listOf(),

    var isTicketReportExpanded: Boolean = false,
    var isTicketDetailsCollected: Boolean = false,
    var scrollToItem : Boolean = false,
) {

    // Returns true when there is no earlier ticket, or when status or subStatus differ. Amounts,
    // items and every other field are not compared. For example, status "A" against "A" with
    // subStatus "x" against "y" gives true.
    fun hasDiffState(oldTicket: TicketModel?): Boolean {
        if (oldTicket == null) return true
        if (this.status != oldTicket.status) return true
        if (this.subStatus != oldTicket.subStatus) return true
        return false
    }

    companion object {
        /**
         * Int codes for forcedMode. A new ticket starts in MODE_SINGLE.
         */
        const val MODE_SINGLE = 0
        const val MODE_SYSTEM = 1
        const val MODE_SYSTEM_IN_SYSTEM = 2

        /**
         * String values for ticketType. A new ticket starts as TYPE_BLOCK.
         */
        const val TYPE_BLOCK = "BLOCK"
        const val TYPE_SYSTEM = "SYSTEM"
        const val TYPE_SYSTEM_IN_SYSTEM = "SYSTEM_IN_SYSTEM"
    }

}
