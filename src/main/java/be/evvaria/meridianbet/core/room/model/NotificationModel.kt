/*
 * Holds one persisted notification as a Room row, keyed by its string id, with defaults on every
 * other column so a row can be built from partial data. Columns cover promotion targeting by
 * company, market and betshop, paired from/to bet-filter ranges, mission details, free-spin games
 * and popup display tracking. Room can store the list and object columns only through type
 * converters.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import be.evvaria.meridianbet.core.api.dto.response.FreeSpinGameUI

/**
 * Rows go to the table named notification.
 */
@Entity(
    tableName = "notification"
)
/**
 * Only currency, tierName and the two popup fields are var, so they can change in place. Equality
 * and hashCode as a data class compare every field, not just id.
 */
data class NotificationModel(

    @PrimaryKey
    val id: String,

    val casinoPromotionId: Int? = null,
    val bulkId: String? = null,
    val accountId: Int = 0,
    val acceptDeadline: Long = 0,
    val expireDeadline: Long = 0,
    val headline: String = "",
    val body: String = "",
    val sentTime: Long = 0,
    val amount: Double = 0.0,
    var currency: CurrencyModel = CurrencyModel(),

    val companyId: Int = 0,
    val companyIds: List<Int> = emptyList(),
    val marketId: Int = 0,
    val marketIds: List<Int> = emptyList(),
    val betshopId: Int = 0,
    val betshopIds: List<Int> = emptyList(),

    val scheduledTime: Long = 0,
    val minPricePerItemFrom: Double? = null,
    val minPricePerItemTo: Double? = null,
    val minNumberOfWinnerItemsFrom: Int? = null,
    val minNumberOfWinnerItemsTo: Int? = null,
    val maxPayoutFrom: Double? = null,
    val maxPayoutTo: Double? = null,
    val payinFrom: Double? = null,
    val payinTo: Double? = null,
    val numberOfCombinationsFrom: Int? = null,
    val numberOfCombinationsTo: Int? = null,
    val status: String = "",
    val cancelTime: Long = 0,
    val isPending: Boolean = false,

    val attachment: String = "",
    val definitionId: String = "",
    val name: String = "",
    val active: Boolean = false,
    val hidden: Boolean = false,
    val type: String = "",

    val missionId: Int? = null,
    val tier: String? = null,
    val points: Int? = null,
    val missionType: String? = null,

    var tierName: String? = null,

    var isAlreadyShownInPopup: Boolean? = false,
    var showingInPopupTime: Long? = 0L,

    val casinoPageId: Int? = null,
    val slugUrl: String? = null,

    val missionName: String? = null,

    val typeUITab: String = "",
    val freeSpinGames: List<FreeSpinGameUI> = emptyList(),

    val minTotalPrice: Double? = null,
    val maxTotalPrice: Double? = null
)
