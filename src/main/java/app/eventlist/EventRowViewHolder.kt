/*
 * Binds one live-event row: flags, league line, team names, result rows, red cards, serving marker
 * and up to four odds slots taken from the event's selected group. bind accepts only EventRowUI
 * and hands it to bindList, which fills the views and sends each odds slot through bindSelection.
 * A tap on a slot goes to onSelectionClicked, which passes an AddRemoveSelection to the
 * onSelectionClick callback, flips inTicket on the selection captured at bind time and restyles
 * the slot. For over/under or handicap groups, bindList reworks the second slot after
 * bindSelection has run, so that override must stay after the slot calls.
 */
package app.eventlist

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import app.braratro.AddRemoveSelection
import app.betting.actions.ClickActionListener
import app.format.NameResolver
import app.format.TicketFormatUtils
import app.ui.binding.LiveEventRowBinding
import app.ui.binding.RegionRowBinding
import app.ui.util.FlagResolver
import app.ui.util.dpToPxRounded
import app.ui.util.setTextSizeForValue
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.setUnderlineText
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.SelectionUI
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * ticketMode is passed to selectionBackground when a slot is bound; onSelectionClicked always
 * passes false instead.
 */
class EventRowViewHolder(
    override val binding: LiveEventRowBinding,
    val onSelectionClick: (action: Any) -> Unit,
    private val ticketMode: Boolean?,
) : BaseEventHolder(binding) {



    override fun bind(event: EventUI, position: Int) {
        // Any other EventUI subtype returns at once, so the views keep whatever an earlier bind
        // left in them.
        if(event !is EventRowUI) return
        bindList(itemEvent = event)
    }

    /**
     * Inside this with block, bare view names such as flagHome and selection1 refer to the
     * LiveEventRowBinding, not to RegionRowBinding.
     */
    private fun bindList(itemEvent: EventRowUI) = with(binding) {
        rootLayout.setOnClickListener(ClickActionListener(event = itemEvent, holder = this@EventRowViewHolder))

        // Both rival flags appear only when showFlagOnRivals accepts both lowercased team names;
        // if either is rejected, both are hidden. Each branch sets both views, so an earlier
        // bind's flags do not carry over.
        if (FlagResolver.showFlagOnRivals(itemEvent.leagueId, itemEvent.homeTeam.lowercase(Locale.ROOT))
            && FlagResolver.showFlagOnRivals(itemEvent.leagueId, itemEvent.awayTeam.lowercase(Locale.ROOT))
        ) {
            flagHome.setVisibleOrGone(true)
            flagAway.setVisibleOrGone(true)
            FlagResolver.setFlagImageOptional(
                itemEvent.sportId,
                flagHome,
                itemEvent.homeTeam.lowercase(Locale.ROOT),
                null,
                8
            )

            FlagResolver.setFlagImageOptional(
                itemEvent.sportId,
                flagAway,
                itemEvent.awayTeam.lowercase(Locale.ROOT),
                null,
                8
            )
        }
        else {
            flagHome.visibility = View.GONE
            flagAway.visibility = View.GONE
        }

        // For example, 12 visible selections produce the underlined text "+ 12".
        moreGames.setUnderlineText("+ " + itemEvent.numberOfVisibleSelections)

        layoutLeagueLine.setVisibleOrGone(itemEvent.isSortedByTime)
        contentLayout.layoutParams.apply {
            height = dpToPxRounded(
                rootLayout.context, if (itemEvent.isSortedByTime) 110f else 80f
            )
            contentLayout.layoutParams = this
        }
        matchName.text = itemEvent.headerName
        label.setVisibleOrGone(itemEvent.showRedLabel())
        label.text = "${itemEvent.periodDuration} ${NameResolver.resolveAlias(itemEvent.redLabel())}"

        team1.text = itemEvent.homeTeam
        team2.text = itemEvent.awayTeam
        time2.text = itemEvent.getTime_2()
        gameName.setVisibleOrGone(itemEvent.showGameName())
        // With no selected group the label is empty, and showGameName decides whether it is
        // visible.
        gameName.text = itemEvent.selectedGroup?.name.orEmpty()

        // This flag changes which selection index slot 3 uses and turns slot 2 into a display of
        // the handicap value.
        val isHandicap = itemEvent.selectedGroup?.isOverUnderOrHandicap == true

        bindSelection(
            binding = selection1,
            name = selection1Name,
            index = 0,
            itemEvent = itemEvent,
            ticketMode = ticketMode
        )
        bindSelection(
            binding = selection2,
            name = selection2Name,
            index = 1,
            itemEvent = itemEvent,
            ticketMode = ticketMode
        )
        // In a handicap group slot 3 shows index 1, the same selection slot 2 was bound to. With
        // two selections, for example, slot 1 shows index 0, slot 2 becomes the value display,
        // slot 3 shows index 1, and slot 4 (index 3) is hidden because the list has only two
        // entries.
        bindSelection(
            binding = selection3,
            name = selection3Name,
            index = if (isHandicap) 1 else 2,
            itemEvent = itemEvent,
            ticketMode = ticketMode
        )
        bindSelection(
            binding = selection4,
            name = selection4Name,
            index = 3,
            itemEvent = itemEvent,
            ticketMode = ticketMode
        )

        if (isHandicap) {
            val selection = selection2.textView
            selection2Name.setVisibleOrGone(true)
            selection2Name.setTextColor(selection2Name.context.getColor(R.color.overunder_text_color))
            // If the group has no overUnderResource, the "OU" key is passed to resolveAlias.
            selection2Name.text = NameResolver.resolveAlias(itemEvent.selectedGroup?.overUnderResource ?: "OU")
            selection.setVisibleOrGone((itemEvent.selectedGroup?.isOverUnderOrHandicap == true && itemEvent.selectedGroup?.isAvailable == true))
            selection2Handicap.setVisibleOrGone((itemEvent.selectedGroup?.isOverUnderOrHandicap == true && itemEvent.selectedGroup?.isAvailable == true))
            // When no value is present, 0.0 is formatted and also used to pick the text size.
            selection2Handicap.text =
                TicketFormatUtils.formatTwoDecimalsCeiling(itemEvent.selectedGroup?.overUnderHandicapValue ?: 0.0)
            selection2Handicap.setTextSizeForValue(
                itemEvent.selectedGroup?.overUnderHandicapValue ?: 0.0
            )
            // The handicap value is display-only; clearing the listeners bindSelection set keeps
            // the middle slot from toggling a selection.
            selection2.rootView.setOnClickListener(null)
            selection2Name.setOnClickListener(null)
        } else {
            // In the non-handicap case only the handicap text is hidden; slot 2 keeps the
            // selection that bindSelection gave it.
            selection2Handicap.visibility = View.GONE
        }

        resultHtTitle.text =
            NameResolver.resolveResourceName(R.string.event_ht, rootLayout.context)
        resultFinalTitle.text = NameResolver.resolveResourceName(R.string.event_r, rootLayout.context)
        if (itemEvent.results().size > 1)
            bindOdds(
                resultHtTitle,
                binding.resultHtHome,
                binding.resultHtAway,
                0,
                itemEvent.results()
            )
        // For example, [("HT", ["1","0"]), ("R", ["2","1"])] shows 1–0 at half time and 2–1 final.
        // An empty list leaves both rows hidden.
        if (itemEvent.results().isNotEmpty()) {
            bindOdds(
                resultFinalTitle,
                binding.resultFinalHome,
                binding.resultFinalAway,
                if (itemEvent.results().size > 1) 1 else 0,
                itemEvent.results()
            )
        }
        binding.groupResultHt.setVisibleOrGone(itemEvent.results().size > 1)
        binding.groupResultR.setVisibleOrGone(itemEvent.results().isNotEmpty())

        binding.tvIcon.setVisibleOrGone(itemEvent.hasAnyStream())
        binding.groupLock.setVisibleOrGone(!itemEvent.selectionsAvailable())
        binding.viewOverlay.setVisibleOrGone(!itemEvent.activeEvent())
        binding.viewOverlaySelectionLive.setVisibleOrGone(!itemEvent.selectionsAvailable())

        FlagResolver.setFlagImageOptional(
            itemEvent.sportId,
            flag,
            itemEvent.regionIconName,
            itemEvent.leagueId,
            0
        )
        flag.alpha = if (itemEvent.activeEvent()) 1f else 0.5f
        // redCards index 0 is the home team and index 1 the away team. A missing entry or a zero
        // count hides that team's marker.
        redCardTeam1.setVisibleOrGone(itemEvent.redCards.isNotEmpty() && itemEvent.redCards[0] > 0)
        redCardTeam2.setVisibleOrGone(itemEvent.redCards.size > 1 && itemEvent.redCards[1] > 0)

        if (itemEvent.redCards.isNotEmpty() && itemEvent.redCards[0] > 0) {
            // A count of 1 leaves the text empty and larger counts show the number, so [2, 1]
            // gives team 1 "2" and team 2 an empty marker.
            redCardTeam1.text = if (itemEvent.redCards[0] == 1) "" else itemEvent.redCards[0].toString()
        }
        if (itemEvent.redCards.size > 1 && itemEvent.redCards[1] > 0) {
            redCardTeam2.text = if (itemEvent.redCards[1] == 1) "" else itemEvent.redCards[1].toString()
        }

        // A null servingIndex gives resource 0, which clears the left drawable on both names. For
        // servingIndex 1, team 1 gets circle_transparent and team 2 gets circle_green; any index
        // other than 0 or 1 gives both the transparent circle.
        val resIdTeam1 = when (itemEvent.servingIndex) {
            null -> 0
            0 -> R.drawable.circle_green
            else -> R.drawable.circle_transparent
        }

        val resIdTeam2 = when (itemEvent.servingIndex) {
            null -> 0
            1 -> R.drawable.circle_green
            else -> R.drawable.circle_transparent
        }

        team1.setCompoundDrawablesWithIntrinsicBounds(resIdTeam1, 0, 0, 0)
        team2.setCompoundDrawablesWithIntrinsicBounds(resIdTeam2, 0, 0, 0)
    }

    /**
     * The binding parameter here is the slot's RegionRowBinding and shadows the holder's row
     * binding. When getSelectionId finds no id for the index, nothing is sent and the slot is not
     * restyled.
     */
    fun onSelectionClicked(binding: RegionRowBinding, index: Int, itemEvent: EventRowUI, gameSelection: SelectionUI?){
        val uuid =
            getSelectionId(index, itemEvent.selectedGroup?.selections)
        if (uuid != null) {
            onSelectionClick.invoke(AddRemoveSelection(selectionId = uuid))
            // The flip happens before the background and text color are recomputed from the same
            // selections list.
            gameSelection?.inTicket = !(gameSelection?.inTicket ?: false)
            binding.rootView.setBackgroundResource(
                selectionBackground(
                    itemEvent.selectedGroup?.selections,
                    index, false
                )
            )
            binding.textView.setTextColor(
                binding.textView.context.getColor(
                    getSelectionTextColor(
                        index,
                        itemEvent.selectedGroup?.selections
                    )
                )
            )
        }
    }
    fun bindSelection(
        binding: RegionRowBinding,
        name: TextView,
        index: Int,
        itemEvent: EventRowUI,
        ticketMode: Boolean?
    ): Unit = with(binding) {

        // A slot is shown only when the group is available and has more than index selections.
        // With three selections, for example, index 3 is hidden. The listeners below are still
        // attached to a hidden slot.
        val selectionVisibility =
            ((itemEvent.selectedGroup?.selections?.size ?: 0) > index && itemEvent.selectedGroup?.isAvailable == true)
        name.setVisibleOrGone(selectionVisibility)
        name.setTextColor(name.context.getColor(R.color.game_name_text_color))
        val statsImageView = imageView
        val percentageView = secondImageView
        val title = binding.textView
        rootView.setVisibleOrGone(selectionVisibility)
        // gameSelection is captured now, so a later click toggles the object from this bind even
        // if the group's list changes afterwards.
        val gameSelection =
            getSelection(index, itemEvent.selectedGroup?.selections)
        rootView.setBackgroundResource(
            selectionBackground(
                itemEvent.selectedGroup?.selections,
                index, ticketMode
            )
        )
        // The name label and the slot body both lead to onSelectionClicked with the same
        // arguments, so either tap toggles the selection.
        name.setOnClickListener {
            onSelectionClicked(
                binding, index, itemEvent, gameSelection
            )
        }
        rootView.setOnClickListener {
            onSelectionClicked(
                binding, index, itemEvent, gameSelection
            )
        }
        title.setTextColor(
            title.context.getColor(
                getSelectionTextColor(
                    index,
                    itemEvent.selectedGroup?.selections
                )
            )
        )
        name.text = getSelectionName(index, itemEvent.selectedGroup?.selections)
        title.text = getSelectionPrice(index, itemEvent.selectedGroup?.selections)
        val selections = itemEvent.selectedGroup?.selections
        // When there is no selection at this index, 5 is used, which clears and hides the
        // indicators.
        val oddsState =
            if (selections != null && selections.isNotEmpty() && index < selections.size) selections[index].oddsChange else 5
        try {
            val imageResource: Ref.ObjectRef<Drawable?> = Ref.ObjectRef()
            imageResource.element = null
            // 5 clears and hides the odds-change indicators, 6 leaves them untouched
            when (oddsState) {
                5 -> {
                    percentageView.clearAnimation()
                    statsImageView.clearAnimation()
                    percentageView.visibility = View.GONE
                    statsImageView.visibility = View.GONE
                }
                6 -> {

                }
                else -> {
                    // Every other odds-change value starts the indicator loading on GlobalScope.
                    // That work is not tied to this holder and is not cancelled if the view is
                    // recycled.
                    // The odds-change animation role of the merged CasinoLoadCoroutine (kind 1):
                    // animateOdds runs on the main thread.
                    GlobalScope.launch(Dispatchers.Main) { binding.animateOdds(oddsState) }
                }
            }
        } catch (t: Exception) {
        }
    }
    /**
     * bindOdds uses no holder state, so it can fill any title/home/away trio of text views.
     */
    companion object {

        fun bindOdds(
            title: TextView,
            home: TextView,
            away: TextView,
            index: Int,
            results: List<Pair<String, List<String>>>
        ) {
            // An index past the end of the list leaves the three views unchanged; whether they are
            // visible is decided by the result groups in bindList.
            if (results.size > index && results.isNotEmpty()) {
                val item = results[index]
                title.text = NameResolver.resolveAlias(item.first)
                // A missing home or away score shows "0", so ("R", ["3"]) fills home with 3 and
                // away with 0.
                home.text = if (item.second.isNotEmpty()) item.second[0] else "0"
                away.text = if (item.second.size > 1) item.second[1] else "0"
            }
        }

    }
}
