/*
 * Binds an EventRowUI into a compact featured row with team name, selected group, lock and
 * inactive markers, region flag, tinted background and two selection cells. bind fills the
 * row-level views, then calls bindSelection for cell 0 and cell 1, passing one availability flag
 * computed once so both cells agree. Cell 1 becomes a fixed over/under or handicap label when the
 * single market is of that kind. Taps on the row and on cells go to listener, whose clickable flag
 * also switches the card to alternate colors.
 */
package app.eventrow

import app.format.NameResolver
import app.ui.binding.RowFeaturedMatchOutrightBinding
import app.ui.binding.ItemSelectionBinding
import app.ui.util.FlagResolver
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI

class CompactEventRowBinder(
    val listener: FeaturedMatchesAdapter,
    val viewHolder: RowFeaturedMatchOutrightBinding
) : EventViewHolder(viewHolder) {

    /**
     * Only EventRowUI is handled; any other EventUI leaves every view exactly as the previous bind
     * left it.
     */
    override fun bind(event: EventUI) {
        if (event is EventRowUI) {
            viewHolder.validUntil.setVisibleOrGone(!event.activeEvent())
            viewHolder.quitGroup.text = event.homeTeam

            // An event with no selected group gets an empty label rather than keeping the text of
            // a previously bound row.
            viewHolder.progress.text = event.selectedGroup?.name ?: ""

            val selectionsAvailableFeatured = event.selectionsAvailableFeatured()
            // The achievedWinTitle marker appears when no featured selections are available; the
            // same flag later hides both selection cells.
            viewHolder.achievedWinTitle.setVisibleOrGone(!selectionsAvailableFeatured)

            // Setting a null listener for inactive events clears a listener left from an earlier
            // bind of this view, so a tap on an inactive row does nothing.
            if (event.activeEvent()) {
                viewHolder.root.setOnClickListener(EventClickListener(listener, event, 1))
            } else {
                viewHolder.root.setOnClickListener(null)
            }

            // True only when a single market exists and is over/under or handicap; a null market
            // gives false.
            val twoResults = event.singleMarket
                ?.isOverUnderOrHandicap == true


            // Cell 0 is always a normal selection; only cell 1 can turn into the over/under label.
            bindSelection(binding = viewHolder.rolloverCount, 0, event, twoResults = false, selectionsAvailable = selectionsAvailableFeatured)
            bindSelection(binding = viewHolder.divider, 1, event, twoResults = twoResults, selectionsAvailable = selectionsAvailableFeatured)
            val nightMode = binding.root.context?.let { ThemeUtil.isNM(it) } ?: false
            // Night mode gives the background 0.5 alpha and day mode 0.15; the clickable branch
            // below sets 0.5 in either case.
            val alphaValue = if (nightMode) 0.5f else 0.15f
            viewHolder.startDate.alpha = alphaValue
            FlagResolver.setFlagImage(event.sportId, viewHolder.status, event.regionIconName, event.leagueId, false)
            // The flag is drawn at half opacity when the market is unavailable.
            viewHolder.status.alpha = if (event.marketAvailable()) 1.0f else 0.5f

            viewHolder.startDate.setBackgroundResource(FeaturedMatchesAdapter.getFeaturedBackground(event.sportId))
            // When clickable, the card fill, stroke and both team texts take the searched-featured
            // colors, and the background is reapplied at a fixed 0.5 alpha.
            if (listener.clickable) {
                val context = viewHolder.root.context
                viewHolder.quitButton.setCardBackgroundColor( context.getColor(R.color.searched_featured_matches_card_background))
                viewHolder.quitButton.setStrokeColor(context.getColor(R.color.searched_featured_matches_card_border))
                viewHolder.quitGroup.setTextColor(context.getColor(R.color.my_custom_white_color))
                viewHolder.expandedGroup.setTextColor(context.getColor(R.color.my_custom_white_color))

                viewHolder.startDate.setBackgroundResource(FeaturedMatchesAdapter.getFeaturedBackground(event.sportId))
                viewHolder.startDate.alpha = 0.5f
            }


        }
    }


    /**
     * Fills one selection cell from the event's single market at position index, either as a
     * static over/under label or as a clickable selection with price and name.
     */
    fun bindSelection(
        binding: ItemSelectionBinding,
        index: Int,
        event: EventRowUI,
        twoResults: Boolean,
        selectionsAvailable: Boolean
    ) {

        val lockMarket = binding.divider
        val selectionPrice = binding.textViewValue
        val selectionValue = binding.textViewTitle
        val selectionBackground = binding.rootView

        // The lock shows only when the selection at index exists and its state is exactly
        // "BLOCKED"; a missing market, list or index hides it.
        lockMarket.setVisibleOrGone(event.singleMarket
                ?.selections
                ?.getOrNull(index)
                ?.state == "BLOCKED"
        )

        // Label mode: the cell is always shown and not clickable, with the alias of
        // overUnderResource (falling back to "OU") and the line value in angle brackets, e.g. a
        // value of 2.5 prints "<2.5>".
        if (twoResults) {
            selectionBackground.setVisibleOrGone(true)
            selectionBackground.setOnClickListener(null)
            selectionBackground.setBackgroundResource(R.drawable.bg_white_half_transparent_selection)
            selectionValue.text = NameResolver.resolveAlias(
                event.singleMarket
                    ?.overUnderResource ?: "OU"
            )
            selectionPrice.text = "<${event.singleMarket?.overUnderHandicapValue}>"
        } else {
            // A disabled view does not deliver clicks, so the listener set below only fires for
            // active events.
            selectionBackground.isEnabled = event.activeEvent()
            // Example: with two selections, index 1 is shown when selectionsAvailable is true, and
            // index 2 is always hidden; a null market counts as zero selections.
            selectionBackground.setVisibleOrGone((event.singleMarket?.selections?.size ?: 0) > index && selectionsAvailable
            )
            selectionBackground.setBackgroundResource(FeaturedMatchesAdapter.getSelectionBackground(index, event.singleMarket?.selections))
            selectionBackground.setOnClickListener(
                SelectionClickListener(
                    event,
                    index,
                    listener,
                    1
                )
            )
            // Both texts fall back to empty when the list is empty or shorter than index + 1, so a
            // hidden cell carries no price or name from an earlier bind.
            selectionPrice.text = event.singleMarket?.selections?.takeIf { it.isNotEmpty() && it.size > index }?.get(index)?.price ?: ""
            selectionValue.text = event.singleMarket?.selections?.takeIf { it.isNotEmpty() && it.size > index }?.get(index)?.name ?: ""
            // listener returns a color resource for this index and list, resolved here; price and
            // name use the same color.
            selectionPrice.setTextColor(
                selectionBackground.context.getColor(
                    listener.getSelectionTextColor(
                        index,
                        event.singleMarket?.selections
                    )
                )
            )
            selectionValue.setTextColor(
                selectionBackground.context.getColor(
                    listener.getSelectionTextColor(
                        index,
                        event.singleMarket?.selections
                    )
                )
            )
        }
    }


}
