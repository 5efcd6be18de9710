/*
 * Turns a stored ticket and its items into the flat list of rows the ticket screen shows.
 * buildTicketItems sorts the items, works out each item's group position from its neighbours,
 * inserts group header rows for system tickets and calls createItemUI for each item. createItemUI
 * picks the virtual or the regular row type and fills it, using getBankerStatus and splitGameNames
 * for the derived fields. The object holds no state of its own, so each call depends only on the
 * models it is given.
 */
package app.mapper

import be.evvaria.meridianbet.core.modelui.BankerStatus
import be.evvaria.meridianbet.core.modelui.PriceChangeStatus
import be.evvaria.meridianbet.core.modelui.TicketGameNameModelUI
import be.evvaria.meridianbet.core.modelui.TicketItemHeaderUI
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.TicketItemUI
import be.evvaria.meridianbet.core.modelui.TicketVirtualItemSelectionUI
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import be.evvaria.meridianbet.core.room.model.TicketModel
import be.evvaria.meridianbet.core.room.model.TicketWithItemsModel
import app.constants.GameStatusConstants
import app.constants.NumberListConstants
import app.constants.ProductIdConstants
import eventtype.EventTypeMapper
import app.format.NameResolver
import app.format.OddsFormatter
import java.util.ArrayList
import java.util.Date
import kotlin.comparisons.compareBy

object TicketItemMapper {

    fun getBankerStatus(
        item: TicketItemModel,
        ticket: TicketModel
    ): BankerStatus {
        // Because && binds tighter than ||, this reads as (forcedMode is neither 1 nor 2) or
        // SYSTEM_IN_SYSTEM; either case hides the banker control whatever the item holds.
        if (ticket.forcedMode != 1 && ticket.forcedMode != 2 || ticket.ticketType == "SYSTEM_IN_SYSTEM") return BankerStatus.NO_BANKER
        // On SYSTEM tickets only items with bunkerForStatus set can be bankers. Other ticket types
        // skip this check.
        if (item.bunkerForStatus.not() && ticket.ticketType == "SYSTEM") return BankerStatus.NO_BANKER
        // A null bunker counts as unselected, so with forcedMode 1 and ticket type SINGLE, bunker
        // null gives BANKER_UNSELECTED.
        return if (item.bunker == true) BankerStatus.BANKER_SELECTED else BankerStatus.BANKER_UNSELECTED
    }

    fun createItemUI(
        item: TicketItemModel,
        isMultiWin: Boolean,
        isGroupEnd: Boolean,
        isExpanded: Boolean,
        isReadOnly: Boolean,
        ticket: TicketModel
    ): TicketItemUI {
        // Read only by the regular branch, which flags whether the event type code is in this
        // list.
        val rangeNumbers = NumberListConstants.rangeNumbers
        // Computed once for the layout choice; both constructors below still call toEventTypeCode
        // again for their own argument.
        val eventTypeInt = EventTypeMapper.toEventTypeCode(item.eventType)
        // Listed game templates, template 2655 and event types 4 and 5 use the virtual item layout
        return if (ProductIdConstants.productIds.contains(item.gameTemplateId.toInt()) ||
            item.gameTemplateId == 2655L ||
            eventTypeInt == 4 || eventTypeInt == 5
        ) {
            // Arguments are positional, so their order must match this constructor exactly; it
            // differs from TicketItemSelectionUI, for example drawId comes before the period alias
            // here.
            TicketVirtualItemSelectionUI(
                item.id,
                item.id,
                item.name,
                item.sportId,
                item.eventId,
                EventTypeMapper.toEventTypeCode(item.eventType),
                item.eventCode,
                item.name,
                item.emptyBet,
                item.leagueName,
                item.regionName.orEmpty(),
                item.screenTime.orEmpty(),
                item.matchTime.orEmpty(),
                isExpanded,
                isReadOnly,
                item.marketName,
                item.drawId.orEmpty(),
                item.gameTemplateId.toInt(),
                NameResolver.resolveAlias(item.periodDescription ?: ""),
                item.handicap ?: item.overUnder,
                item.live,
                isMultiWin,
                isGroupEnd,
                Date(item.eventStartTime),
                item.home,
                item.away.orEmpty(),
                item.name,
                OddsFormatter.formatOdds(item.price, false),
                getBankerStatus(item, ticket),
                item.selectedValues.ifEmpty {
                    // An item without selectedValues still reports one value, its own selectionId.
                    listOf(item.selectionId)
                },
                GameStatusConstants.hiddenStatuses.contains(item.status).not(),
                when (item.priceTrend) {
                    "DOWN" -> PriceChangeStatus.PRICE_DOWN
                    "UP" -> PriceChangeStatus.PRICE_UP
                    else -> PriceChangeStatus.NO_CHANGES
                },
                item.status,
                item.submodule,
                false,
                item.braraTro == true,
                item.superBoostedMarket == true,
                item.braraTroGroup,
                item.braraTroPrices,
                item.braraTroStatus,
                splitGameNames(
                    item.marketName.withHandicap(
                        if (item.itemType == "CUSTOM_BET" || item.itemType == "BET_BOOST") "" else item.getOUHandicap()
                    ),
                    item.name.toString(),
                    if (item.itemType == "BET_BOOST") item.listStatusesBraraTro else item.listStatusesCustomBet,
                    isAllSelectionsType = item.itemType == "CUSTOM_BET" || item.itemType == "BET_BOOST"
                ),
                item.resultedByCashout,
                item.formattedResult,
                item.dummy,
                item.triggersNativeRegionAlarm,
                item.earlyPayoutSelection
            )
        } else {
            // Same data as the virtual row, but the period alias precedes drawId, the handicap
            // comes after isGroupEnd, and there is an extra range flag before the game names.
            TicketItemSelectionUI(
                item.id,
                item.id,
                item.name,
                item.sportId,
                item.eventId,
                EventTypeMapper.toEventTypeCode(item.eventType),
                item.eventCode,
                item.name,
                item.emptyBet,
                item.leagueName,
                item.regionName.orEmpty(),
                item.screenTime.orEmpty(),
                item.matchTime.orEmpty(),
                isExpanded,
                isReadOnly,
                item.marketName,
                NameResolver.resolveAlias(item.periodDescription ?: ""),
                item.drawId.orEmpty(),
                item.live,
                isMultiWin,
                isGroupEnd,
                item.handicap ?: item.overUnder,
                Date(item.eventStartTime),
                item.home,
                item.away.orEmpty(),
                item.name,
                OddsFormatter.formatOdds(item.price, false),
                item.status,
                item.submodule,
                getBankerStatus(item, ticket),
                item.selectedValues.ifEmpty {
                    // Same fallback as the virtual row: an empty selectedValues list becomes a
                    // list holding only selectionId.
                    listOf(item.selectionId)
                },
                GameStatusConstants.hiddenStatuses.contains(item.status).not(),
                when (item.priceTrend) {
                    "DOWN" -> PriceChangeStatus.PRICE_DOWN
                    "UP" -> PriceChangeStatus.PRICE_UP
                    else -> PriceChangeStatus.NO_CHANGES
                },
                false,
                item.braraTro == true,
                item.superBoostedMarket == true,
                item.braraTroGroup,
                item.braraTroPrices,
                item.braraTroStatus,
                rangeNumbers.contains(EventTypeMapper.toEventTypeCode(item.eventType)),
                splitGameNames(
                    item.marketName.withHandicap(
                        if (item.itemType == "CUSTOM_BET" || item.itemType == "BET_BOOST") "" else item.getOUHandicap()
                    ),
                    item.name,
                    if (item.itemType == "BET_BOOST") item.listStatusesBraraTro else item.listStatusesCustomBet,
                    isAllSelectionsType = item.itemType == "CUSTOM_BET" || item.itemType == "BET_BOOST"
                ),
                item.resultedByCashout,
                item.formattedResult,
                item.dummy,
                item.triggersNativeRegionAlarm,
                item.earlyPayoutSelection
            )
        }
    }

    // Custom and boosted bets hold one line per selection; each odds line is paired with its event line and status
    private fun splitGameNames(
        odds: String,
        event: String,
        listStatuses: List<String>?,
        isAllSelectionsType: Boolean = false
    ): ArrayList<TicketGameNameModelUI> {
        // Callers get a list that is never empty in the single-line case; in the split case it has
        // one entry per odds line.
        val list = arrayListOf<TicketGameNameModelUI>()
        // Selections inside custom and boosted bets are separated by a newline character in both
        // the odds and the event strings.
        val nodeJsDelimiter = '\n'.toString()
        if (isAllSelectionsType.not()) {
            // Ordinary items keep the whole text as one line and carry no per-line status.
            list.add(TicketGameNameModelUI(odds, event, null))
        } else {
            // The odds lines set the entry count. For odds "A\nB", event "X" and statuses [s0] the
            // result is (A, X, s0) and (B, "", null).
            val liOdds = odds.split(nodeJsDelimiter)
            val liEvents = event.split(nodeJsDelimiter)
            liOdds.forEachIndexed { index, odd ->
                val foundEvent = if (liEvents.size > index) liEvents[index] else ""
                list.add(TicketGameNameModelUI(odd, foundEvent, listStatuses?.getOrNull(index)))
            }
        }
        // Entries keep the order of the odds lines.
        return list
    }

    // The market name followed by the handicap text (already carrying its leading space)
    private fun String?.withHandicap(handicap: String): String = orEmpty() + handicap

    /**
     * Locks on the TicketItemMapper object itself, so concurrent builds run one at a time.
     */
    @Synchronized
    fun buildTicketItems(
        ticketWithItems: TicketWithItemsModel,
        isExpanded: Boolean,
        isReadOnly: Boolean
    ): ArrayList<TicketItemUI> {
        // Header rows and item rows share this list, in display order.
        val uiItems = ArrayList<TicketItemUI>()
        val isSystem = ticketWithItems.ticket.ticketType == "SYSTEM"
        val isSystemInSystem = ticketWithItems.ticket.ticketType == "SYSTEM_IN_SYSTEM"

        // compareBy puts nulls first and false before true. Sorting by restBunkerFromSystem, then bunker,
        // then group keeps each group contiguous within a run, so the prev/next group comparisons
        // below detect boundaries correctly. Reordering the keys would split groups and duplicate
        // headers.
        val items = ticketWithItems.items.sortedWith(
            compareBy(
                TicketItemModel::restBunkerFromSystem,
                TicketItemModel::bunker,
                TicketItemModel::group
            )
        )

        // prev and next come from the sorted list, not the stored order, so group boundaries
        // follow the sort.
        items.forEachIndexed { index, current ->
            val prev = if (index > 0) items[index - 1] else null
            val next = if (index < items.size - 1) items[index + 1] else null

            // An item whose minimum and maximum wins differ is treated as a multi-win group
            // member.
            val isMulti = current.minimumWins != current.maximumWins

            // True exactly when minimumWins differs from maximumWins, the same test as isMulti.
            val isMultiWin = current.minimumWins != current.maximumWins && isMulti
            // Marks the last item of a group run, or the last item overall, but only for multi
            // items. Sorted groups [1, 1, 2], all multi, end at index 1 and index 2.
            val isGroupEnd = (next == null || current.group != next.group) && isMulti

            // SYSTEM and SYSTEM_IN_SYSTEM add headers the same way; every other ticket type gets
            // item rows only.
            if (isSystem) {
                // A header opens each new group run unless the item has bunkerForStatus set, in
                // which case no header is added for that run.
                val groupChanged = prev == null || current.group != prev.group
                if (groupChanged && current.bunkerForStatus.not()) {
                    // The "header_" prefix keeps the header id apart from the item's own id, which
                    // both row id fields use.
                    uiItems.add(TicketItemHeaderUI("header_${current.id}", current.groupName, isExpanded))
                }
            } else if (isSystemInSystem) {
                val groupChanged = prev == null || current.group != prev.group
                if (groupChanged && current.bunkerForStatus.not()) {
                    uiItems.add(TicketItemHeaderUI("header_${current.id}", current.groupName, isExpanded))
                }
            }

            // Each item row comes right after any header that opens its group.
            uiItems.add(
                createItemUI(
                    item = current,
                    isMultiWin = isMultiWin,
                    isGroupEnd = isGroupEnd,
                    isExpanded = isExpanded,
                    isReadOnly = isReadOnly,
                    ticket = ticketWithItems.ticket
                )
            )
        }
        // One row per item plus at most one header per group run.
        return uiItems
    }
}
