package be.evvaria.meridianbet.core.api.dto.response.ticket

import be.evvaria.meridianbet.core.room.model.BraraTroPricesModel
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsPeriodModel
import be.evvaria.meridianbet.core.room.model.TicketItemModel

/**
 * Turns a ticket payload's item tree and its flat selection list into the stored ticket items, one
 * per selection. The tree is the one PrideRoProcessor sends: a root SYSTEM node whose direct leaves
 * are the bankers, then nested SYSTEM groups ("min/max"), the last of them being the ticket's own
 * combination; a SYSTEM_IN_SYSTEM node holds one SYSTEM group per payin.
 */
object TicketItemModelMapper {

    /** Smallest minimumWins among the top-level items; 0 when there are none. */
    fun minimumWins(items: List<TicketItemPayload>): Int = items.minOfOrNull { it.minimumWins ?: 0 } ?: 0

    /** Largest maximumWins among the top-level items; 0 when there are none. */
    fun maximumWins(items: List<TicketItemPayload>): Int = items.maxOfOrNull { it.maximumWins ?: 0 } ?: 0

    fun mapToModels(
        ticket: TicketPayload,
        items: List<TicketItemPayload>,
        selections: List<TicketSelectionPayload>
    ): List<TicketItemModel> {
        val byId = selections.associateBy { it.id }
        val result = LinkedHashMap<String, TicketItemModel>()
        var group = 0
        val isSystem = ticket.ticketType == "SYSTEM" || ticket.ticketType == "SYSTEM_IN_SYSTEM"

        // Adds the selections of the leaves as members of the group that owner stands for. A
        // selection met twice (SYSTEM_IN_SYSTEM repeats the regulars in every payin group) keeps its
        // first place.
        fun addGroup(owner: TicketItemPayload, leaves: List<TicketItemPayload>, isRoot: Boolean, isMainGroup: Boolean) {
            val groupIndex = group++
            var order = 0
            leaves.forEach { leaf ->
                leaf.selectionIds.orEmpty().forEach { selectionId ->
                    val selection = byId[selectionId]
                    if (selection != null && !result.containsKey(selectionId)) {
                        val bunker = isSystem && isRoot
                        result[selectionId] = selection.toTicketItemModel(ticket.id, leaf.itemType ?: "").apply {
                            this.bunker = bunker
                            restBunkerFromSystem = !bunker
                            // Bankers and the items of the ticket's own combination may be toggled
                            // as bankers; items of the other groups may not.
                            bunkerForStatus = bunker || (isSystem && isMainGroup)
                            minimumWins = owner.minimumWins ?: 0
                            maximumWins = owner.maximumWins ?: 0
                            payin = owner.payin ?: 0.0
                            this.group = groupIndex
                            orderInGroup = order++
                            groupName = "${owner.minimumWins ?: 0}/${owner.maximumWins ?: 0}"
                        }
                    }
                }
            }
        }

        // Each node is a group of its own leaves; its nested nodes open groups of their own, the
        // last one under the root of a SYSTEM ticket being the ticket's own combination.
        fun walk(node: TicketItemPayload, isRoot: Boolean, isMainGroup: Boolean) {
            addGroup(node, node.items.orEmpty(), isRoot, isMainGroup)
            val nested = node.items.orEmpty().filter { !it.items.isNullOrEmpty() }
            nested.forEachIndexed { index, child ->
                walk(child, false, isRoot && ticket.ticketType == "SYSTEM" && index == nested.lastIndex)
            }
        }

        items.forEach { item ->
            // A top-level leaf is its own one-item group.
            if (item.items.isNullOrEmpty()) addGroup(item, listOf(item), false, false) else walk(item, true, false)
        }
        return result.values.toList()
    }

    private fun TicketSelectionPayload.toTicketItemModel(ticketId: String, itemType: String) = TicketItemModel(
        id = id ?: "",
        ticketId = ticketId,
        itemType = itemType,
        selectionId = id ?: "",
        away = away,
        drawId = drawId,
        eventCode = code ?: "",
        eventId = eventId ?: 0,
        eventStartTime = eventStartTime ?: 0,
        eventTemplateId = eventTemplateId ?: 0,
        gameTemplateId = gameTemplateId ?: 0,
        handicap = handicap,
        handicapTrend = handicapTrend,
        home = home ?: "",
        leagueId = leagueId ?: 0,
        leagueName = leagueName ?: "",
        regionId = regionId ?: 0,
        regionName = regionName,
        manuallyResulted = manuallyResulted,
        marketId = marketId ?: 0,
        marketName = marketName ?: "",
        multiplier = multiplier,
        name = name ?: "",
        overUnder = overUnder,
        overUnderTrend = overUnderTrend,
        // A custom bet is priced as a whole, and a boosted market carries its own trend.
        price = (if (itemType == "CUSTOM_BET") customBetPrice else null) ?: price ?: 0.0,
        priceTrend = (if (braraTro == true) braraTroPriceTrend else null) ?: priceTrend,
        selectedValues = selectedValues ?: emptyList(),
        sportId = sportId ?: 0,
        sportName = sportName,
        status = status ?: "",
        submodule = submodule ?: "",
        antepost = antepost ?: false,
        eventType = eventType ?: "",
        formattedResult = formattedResult?.let { result ->
            TicketFormattedResultsModel(
                firstPoint = result.firstPoint,
                periods = result.periods.orEmpty().map { TicketFormattedResultsPeriodModel(it.points.orEmpty()) },
                currentPeriod = result.currentPeriod?.let { TicketFormattedResultsPeriodModel(it.points.orEmpty()) },
                finalPeriod = result.finalPeriod?.let { TicketFormattedResultsPeriodModel(it.points.orEmpty()) },
                redCards = result.redCards.orEmpty(),
                yellowCards = result.yellowCards.orEmpty()
            )
        },
        matchTime = matchTime,
        screenTime = screenTime,
        periodDescription = periodDescription,
        emptyBet = emptyBet ?: false,
        live = live ?: false,
        resultedByCashout = resultedByCashout ?: false,
        customBetGroup = customBetGroup,
        listStatusesCustomBet = listStatusesCustomBet,
        braraTro = braraTro,
        superBoostedMarket = superBooster,
        braraTroGroup = braraTroGroup,
        braraTroPrices = braraTroPrices?.let { BraraTroPricesModel(it.boostPrice, it.startPrice) },
        braraTroStatus = braraTroStatus,
        listStatusesBraraTro = listStatusesBraraTro,
        dummy = dummy ?: false,
        triggersNativeRegionAlarm = triggersNativeRegionAlarm ?: false,
        earlyPayoutSelection = earlyPayoutSelection ?: false,
        isValid = isValid ?: true
    )
}
