/*
 * Binds one ticket selection to a BraraTroItemBinding row: teams, league or event title, time, up
 * to five result pairs plus a final score, banker and remove buttons, and the start and boosted
 * prices. isBraratroEnabled decides whether the price background, text colour and icon follow
 * braraTroStatus or priceChangeStatus. isDarkmode picks the dark drawables and colours. Clicks are
 * wrapped in TicketClickListener with an action code (0 for the row, 1 for the banker, 2 and 3 for
 * removal) and come back as OpenAction values through onAction.
 */
package jalvedor.ticket2

import android.annotation.SuppressLint
import android.graphics.Paint
import android.widget.TextView
import app.constants.BetStatusConstants
import app.format.NameResolver
import app.format.SportInfo
import app.ui.binding.BraraTroItemBinding
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.setDrawableLeft
import be.evvaria.meridianbet.core.modelui.PriceChangeStatus
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.TicketItemUI

/**
 * The lint warning is suppressed because text is built by string concatenation, such as region and
 * league joined with a dash.
 */
@SuppressLint("SetTextI18n")
class TicketItemViewHolder2(
    val isBraratroEnabled: Boolean,
    val isDarkmode: Boolean,
    private val binding: BraraTroItemBinding,
    val onAction: (OpenAction) -> Unit,
) :
    TicketItemViewHolder(binding) {
    override fun isDarkTheme() = isDarkmode
    /**
     * Hands the typed binding to TicketItemViewHolder as a plain ViewBinding.
     */
    override fun getBinding(): androidx.viewbinding.ViewBinding = binding

    override fun bind(ticketItem: TicketItemUI) {
        // Other TicketItemUI kinds return without touching the views, so a recycled row keeps
        // whatever it showed before.
        if (ticketItem !is TicketItemSelectionUI)
            return
        val nameResolver = NameResolver.instance
        val root = binding.root
        val startPrice = binding.startPrice
        val superBoostIcon = binding.superBoostIcon
        val result4Second = binding.result4Second
        val result4First = binding.result4First
        val result3Second = binding.result3Second
        val result3First = binding.result3First
        val result2Second = binding.result2Second
        val result2First = binding.result2First
        val result1Second = binding.result1Second
        val result1First = binding.result1First
        val result0Second = binding.result0Second
        val result0First = binding.result0First
        val actionButton2 = binding.actionButton2
        val actionButton1 = binding.actionButton1
        val cashOutText = binding.cashOutText
        val selectionLine = binding.selectionLine
        val leagueText = binding.leagueText
        val homeTeamText = binding.homeTeamText
        val awayTeamText = binding.awayTeamText
        val bankerRow = binding.bankerRow
        val sportIcon = binding.sportIcon
        val simulateText = binding.simulateText
        val braraTroLabel = binding.braraTroLabel
        val bankerIcon = binding.bankerIcon
        val timeText = binding.timeText
        val gameNamesList = binding.gameNamesList
        val boostPriceText = binding.boostPriceText
        val context = root.context
        // The row listener uses action 0, so a tap opens the event only when the item's status is
        // ACTIVE.
        root.setOnClickListener(TicketClickListener(item = ticketItem, holder = this))
        applyRowBackground(binding.rowLayout, selectionLine, ticketItem.isActive, ticketItem.price, isDarkmode)

        simulateText.text = NameResolver.resolveResourceName(R.string.fb_selection_cant_simulate, context)

        // A null sportId is passed as -1 to getEarlyPayoutIcon; the icon is shown only for early
        // payout selections.
        val favoriteSportId = ticketItem.sportId ?: -1L
        sportIcon.setImageResource(SportInfo.getEarlyPayoutIcon(favoriteSportId))
        sportIcon.setVisibleOrGone(ticketItem.earlyPayoutSelection)

        binding.liveClockView.setVisibleOrGone(ticketItem.showLiveClock())

        timeText.setTextColor(root.context.getColor(
            if (ticketItem.isLiveColorText(ticketItem.isReport)) R.color.jalvedor_green_time else R.color.grey_light_7B7B7B))
        timeText.text = ticketItem.getTime(ticketItem.isReport)
        // The time view is hidden when getTime returns no text.
        timeText.setVisibleOrGone(timeText.text.isNotEmpty())

        // The league title is written up to three times, in order: region and league, then the
        // event name when homeTeam is empty or n/a, then market name and draw id for virtual
        // items. The last matching rule wins.
        leagueText.text = ticketItem.regionName + " - " + ticketItem.leagueName
        actionButton1.setVisibleOrGone(true)
        actionButton2.setVisibleOrGone(true)
        applyBankerStatus(ticketItem.bankerStatus, bankerRow, bankerIcon)

        // Action 1 sends OnSetBunker with this item's itemId.
        bankerIcon.setOnClickListener(TicketClickListener(holder = this, item = ticketItem, action = 1))
        homeTeamText.setVisibleOrGone(ticketItem.homeTeam.isNotEmpty() && ticketItem.homeTeam != "n/a")
        // The away team shows only when it is non-null, non-empty and not n/a. homeTeam is read
        // without a null check, so only the last two checks apply to it.
        awayTeamText.setVisibleOrGone(ticketItem.awayTeam != null && ticketItem.awayTeam?.isNotEmpty() == true && ticketItem.awayTeam != "n/a")
        homeTeamText.text = ticketItem.homeTeam
        awayTeamText.text = ticketItem.awayTeam
        if (ticketItem.homeTeam.isEmpty() || ticketItem.homeTeam == "n/a") leagueText.text = ticketItem.eventName

        if (ticketItem.isVirtual) leagueText.text =
            ticketItem.marketName + " " + ticketItem.drawId

        // The adapter is created once per holder and kept across binds, so later binds only submit
        // the new list. Clearing the item animator turns off change animations when the list is
        // replaced.
        if (gameNamesList.adapter == null) {
            gameNamesList.adapter = BraratroTicketGameNameAdapter(isBraratroEnabled)
            gameNamesList.itemAnimator = null
        }
        (gameNamesList.adapter as? BraratroTicketGameNameAdapter)?.submitList(ticketItem.ticketGameNames)

        cashOutText.setVisibleOrGone(ticketItem.resultedByCashout)
        cashOutText.text = NameResolver.resolveResourceName(R.string.cash_out, context)

        // Both remove buttons send RemoveTicketItem: code 2 has its own branch in
        // TicketClickListener, and code 3 falls to its else.
        actionButton1.setOnClickListener(TicketClickListener(holder = this, item = ticketItem, action = 2))
        actionButton2.setOnClickListener(TicketClickListener(holder = this, item = ticketItem, action = 3))
        // Up to five result pairs are bound, one per row, and entries past index 4 are not shown.
        // Example: results [[2,1],[1]] gives row 0 as 2 and 1, row 1 as 1 and 0, and rows 2 to 4
        // get a false visibility flag below.
        if (ticketItem.results.isNotEmpty())
            bindResultPair(result0First, result0Second, 0, ticketItem.results)
        if (ticketItem.results.size > 1)
            bindResultPair(result1First, result1Second, 1, ticketItem.results)
        if (ticketItem.results.size > 2)
            bindResultPair(result2First, result2Second, 2, ticketItem.results)
        if (ticketItem.results.size > 3)
            bindResultPair(result3First, result3Second, 3, ticketItem.results)
        if (ticketItem.results.size > 4)
            bindResultPair(result4First, result4Second, 4, ticketItem.results)
        // Only the first pair of finalScore() is shown, in the final score row.
        if (ticketItem.hasFinalScore())
            bindResultPair(binding.finalScoreHome, binding.finalScoreAway, 0, ticketItem.finalScore())
        // Rows past the result count get a false flag; their text views are not cleared here.
        binding.result0Row.setVisibleOrGone(ticketItem.results.isNotEmpty())
        binding.result1Row.setVisibleOrGone(ticketItem.results.size > 1)
        binding.result2Row.setVisibleOrGone(ticketItem.results.size > 2)
        binding.result3Row.setVisibleOrGone(ticketItem.results.size > 3)
        binding.result4Row.setVisibleOrGone(ticketItem.results.size > 4)
        binding.finalScoreRow.setVisibleOrGone(ticketItem.hasFinalScore())

        // Report and temporary items hide the banker and remove controls. They are shown again
        // earlier in each bind (the banker by applyBankerStatus), so a recycled view does not keep
        // them hidden.
        if (ticketItem.isReport || ticketItem.isTemporary)
            hideViews(listOf(
                actionButton1,
                actionButton2,
                bankerIcon,
                bankerRow
            ))
        // The super boost icon and the bet-boost label get opposite flags, and the label text also
        // switches between the superboost and betbooster strings.
        superBoostIcon.setVisibleOrGone(ticketItem.superBoostedMarket)
        braraTroLabel.setVisibleOrInvisible(!ticketItem.superBoostedMarket)
        braraTroLabel.text =
            if (ticketItem.superBoostedMarket) NameResolver.resolveResourceName(R.string.superboost_label, context)
            else NameResolver.resolveResourceName(R.string.betbooster_label, context)
        // A null braraTroPrices leaves both prices empty.
        startPrice.text = ticketItem.braraTroPrices?.startPrice?.toString() ?: ""
        boostPriceText.text = ticketItem.braraTroPrices?.boostPrice?.toString() ?: ""
        // Strike-through is ORed into the existing flags, so repeated binds leave it set just
        // once.
        startPrice.paintFlags = startPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // The boosted price is hidden for items settled by cash out.
        boostPriceText.setVisibleOrInvisible(!ticketItem.resultedByCashout)

        // With bet boost enabled the boost status decides the look, otherwise the price change does
        val backgroundStatus = ticketItem.braraTroStatus ?: ""
        // Status sets are checked in the order no-change, down, up, so a status found in more than
        // one set takes the first match. A status found in none, including the empty default used
        // for null, gets the neutral background.
        val priceBackground = if (isBraratroEnabled) {
            when {
                BetStatusConstants.noChangeStatuses.contains(backgroundStatus) ->
                    if (isDarkmode) R.drawable.background_braratro_new_price_in_ticket_dark
                    else R.drawable.background_braratro_new_price_in_ticket
                BetStatusConstants.priceDownStatuses.contains(backgroundStatus) ->
                    if (isDarkmode) R.drawable.background_ticket_item_price_red_bet_boost_dark
                    else R.drawable.background_ticket_item_price_red_bet_boost
                BetStatusConstants.priceUpStatuses.contains(backgroundStatus) ->
                    if (isDarkmode) R.drawable.background_ticket_item_price_green_bet_boost_dark
                    else R.drawable.background_ticket_item_price_green_bet_boost
                else ->
                    if (isDarkmode) R.drawable.background_braratro_new_price_in_ticket_dark
                    else R.drawable.background_braratro_new_price_in_ticket
            }
        } else {
            // This when has no else branch, so as an expression it must cover every
            // PriceChangeStatus value.
            when (ticketItem.priceChangeStatus) {
                PriceChangeStatus.NO_CHANGES ->
                    if (isDarkmode) R.drawable.background_braratro_new_price_in_ticket_dark
                    else R.drawable.background_braratro_new_price_in_ticket
                PriceChangeStatus.PRICE_DOWN ->
                    if (isDarkmode) R.drawable.background_ticket_item_price_red_bet_boost_dark
                    else R.drawable.background_ticket_item_price_red_bet_boost
                PriceChangeStatus.PRICE_UP ->
                    if (isDarkmode) R.drawable.background_ticket_item_price_green_bet_boost_dark
                    else R.drawable.background_ticket_item_price_green_bet_boost
            }
        }
        boostPriceText.background = root.context.getDrawable(priceBackground)
        // The text colour comes from textColorFor, using the same status inputs that chose the
        // background.
        boostPriceText.setTextColor(root.context.getColor(
            textColorFor(ticketItem.priceChangeStatus, ticketItem.braraTroStatus ?: "", isBraratroEnabled)))
        val iconStatus = ticketItem.braraTroStatus ?: ""
        // The red and green icons are the same in both themes; only the neutral icon has a dark
        // variant. Without bet boost, any status other than down or up gets the neutral icon.
        val priceIcon = if (isBraratroEnabled) {
            when {
                BetStatusConstants.noChangeStatuses.contains(iconStatus) ->
                    if (isDarkmode) R.drawable.braratro_increase_ic_dark else R.drawable.braratro_increase_ic
                BetStatusConstants.priceDownStatuses.contains(iconStatus) -> R.drawable.braratro_increase_ic_red
                BetStatusConstants.priceUpStatuses.contains(iconStatus) -> R.drawable.braratro_increase_ic_green
                else -> if (isDarkmode) R.drawable.braratro_increase_ic_dark else R.drawable.braratro_increase_ic
            }
        } else {
            when (ticketItem.priceChangeStatus) {
                PriceChangeStatus.PRICE_DOWN -> R.drawable.braratro_increase_ic_red
                PriceChangeStatus.PRICE_UP -> R.drawable.braratro_increase_ic_green
                else -> if (isDarkmode) R.drawable.braratro_increase_ic_dark else R.drawable.braratro_increase_ic
            }
        }
        boostPriceText.setDrawableLeft(priceIcon)
        // The two indicators get opposite flags: the active one is on when the status is ACTIVE or
        // bet boost is enabled.
        val statusActive = ticketItem.status == "ACTIVE"
        binding.activeIndicator.setVisibleOrGone(statusActive || isBraratroEnabled)
        binding.inactiveIndicator.setVisibleOrGone(!(statusActive || isBraratroEnabled))

        // Only dark mode sets these colours here; every result text view gets the dark primary
        // text colour.
        if (isDarkmode) {
            binding.root.context.let { context ->
                binding.separator.setBackgroundColor(context.getColor(R.color.light_separator_color_dark))
                leagueText.setTextColor(context.getColor(R.color.primary_text_color_dark))
                selectionLine.setBackgroundColor(context.getColor(R.color.selection_not_active_line_dark))
                homeTeamText.setTextColor(context.getColor(R.color.primary_text_color_dark))
                awayTeamText.setTextColor(context.getColor(R.color.primary_text_color_dark))
                result0First.setTextColor(context.getColor(R.color.primary_text_color_dark))
                result1First.setTextColor(context.getColor(R.color.primary_text_color_dark))
                result2First.setTextColor(context.getColor(R.color.primary_text_color_dark))
                result3First.setTextColor(context.getColor(R.color.primary_text_color_dark))
                result4First.setTextColor(context.getColor(R.color.primary_text_color_dark))
                result0Second.setTextColor(context.getColor(R.color.primary_text_color_dark))
                result1Second.setTextColor(context.getColor(R.color.primary_text_color_dark))
                result2Second.setTextColor(context.getColor(R.color.primary_text_color_dark))
                result3Second.setTextColor(context.getColor(R.color.primary_text_color_dark))
                result4Second.setTextColor(context.getColor(R.color.primary_text_color_dark))
            }
        }
        // Passes whichever of superBoostIcon and braraTroLabel the superBoostedMarket flag
        // selected above, along with the simulate text view.
        updateSimulationState(
            ticketItem,
            if (ticketItem.superBoostedMarket) superBoostIcon else braraTroLabel,
            simulateText
        )
    }

    private companion object {
        /**
         * Writes results[index] into two text views, showing 0 for a missing first or second
         * value; an index past the end leaves both texts unchanged. Example: the pair [3] gives 3
         * and 0, and an empty pair gives 0 and 0.
         */
        fun bindResultPair(
            firstTextView: TextView,
            secondTextView: TextView,
            index: Int,
            results: List<List<Int>>,
        ) {
            if (results.size > index && results.isNotEmpty()) {
                val pair = results[index]
                firstTextView.text = if (pair.isNotEmpty()) pair[0].toString() else "0"
                secondTextView.text = if (pair.size > 1) pair[1].toString() else "0"
            }
        }
    }
}
