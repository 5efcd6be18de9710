/*
 * Binds one selection row of a ticket list from a TicketItemSelectionUI into a
 * SelectionItemBinding, and leaves the row untouched for any other item type. bind fills in texts,
 * colors and visibility, the nested game-name list, up to five result boxes and a final score box.
 * It also installs a TicketActionListener on four tap areas, each tagged with its own number so
 * the listener can tell which area was tapped. Colors depend on the constructor flags
 * priceHighlight and darkMode, and the dark-mode block overrides colors set earlier in bind, so
 * the order of steps matters.
 */
package jalvedor.ticket2

import android.widget.TextView
import androidx.viewbinding.ViewBinding
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.TicketItemSelectionUI
import be.evvaria.meridianbet.core.modelui.TicketItemUI
import app.format.NameResolver
import app.format.SportInfo
import app.ui.binding.SelectionItemBinding
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible

/**
 * priceHighlight and darkMode are read-only for the life of the holder, so every bind of one
 * holder uses the same theme and highlight choice.
 */
class TicketSelectionHolder(
    private val priceHighlight: Boolean,
    private val darkMode: Boolean,
    private val binding: SelectionItemBinding,
    val onSelect: (event: Any) -> Unit
) : TicketItemViewHolder(binding) {

    companion object {
        /**
         * Writes the home and away numbers of results[index] into two boxes. Each entry must be a
         * List of Numbers, and toInt truncates fractions. A missing away value, or an empty entry,
         * shows 0, and an index at or past the end leaves both boxes unchanged. Example: results
         * [[2.0, 1.0], [3]] with index 1 shows 3 and 0.
         */
        fun setResultPair(
            homeBox: TextView,
            awayBox: TextView,
            index: Int,
            results: List<Any>
        ) {
            if (results.size > index && results.isNotEmpty()) {
                // The cast throws ClassCastException if the entry is not a List.
                with(results[index] as List<*>) {
                    homeBox.text = if (isNotEmpty()) (get(0) as Number).toInt().toString() else 0.toString()
                    awayBox.text = if (size > 1) (get(1) as Number).toInt().toString() else 0.toString()
                }
            }
        }
    }

    override fun bind(ticketItemUI: TicketItemUI) {
        // For other item types the views keep whatever a previous bind left in them.
        if (ticketItemUI !is TicketItemSelectionUI) return
        with(binding) {
            root.context.apply {
                // The last argument tells TicketActionListener which area was tapped: 0 for the
                // whole row, 1 for the banker icon, and 2 and 3 for the first and second row
                // areas.
                root.setOnClickListener(TicketActionListener(this@TicketSelectionHolder, ticketItemUI, 0))
                applyRowBackground(container, divider, ticketItemUI.isActive, ticketItemUI.price, darkMode)

                cantSimulateText.text = NameResolver.resolveResourceName(R.string.fb_selection_cant_simulate, this)
                // A null sportId falls back to -1 for the icon lookup.
                sportIcon.setImageResource(SportInfo.getEarlyPayoutIcon(ticketItemUI.sportId ?: -1L))
                sportIcon.setVisibleOrGone(ticketItemUI.earlyPayoutSelection)
                liveClock.setVisibleOrGone(ticketItemUI.showLiveClock())
                timeText.setTextColor(
                    getColor(if (ticketItemUI.isLiveColorText(ticketItemUI.isReport)) R.color.jalvedor_green_time else R.color.grey_light_7B7B7B)
                )
                timeText.text = ticketItemUI.getTime(ticketItemUI.isReport)
                // The time view is shown only when getTime produced non-empty text.
                timeText.setVisibleOrGone(timeText.text.isNotEmpty())
                // This header text is a default. Below, it is replaced by eventName when there is
                // no home team, and then by market name and draw id for virtual items, so the last
                // matching rule wins.
                regionLeagueText.text = "${ticketItemUI.regionName} - ${ticketItemUI.leagueName}"

                //Banker
                applyBankerStatus(ticketItemUI.bankerStatus, bankerSeparator, bankerIcon)

                bankerIcon.setOnClickListener(TicketActionListener(this@TicketSelectionHolder, ticketItemUI, 1))

                // An empty team or the literal "n/a" hides that team's view. awayTeam may be null,
                // while homeTeam is used as non-null.
                homeTeamText.setVisibleOrGone(ticketItemUI.homeTeam.isNotEmpty() && ticketItemUI.homeTeam != "n/a")
                awayTeamText.setVisibleOrGone(!ticketItemUI.awayTeam.isNullOrEmpty() && ticketItemUI.awayTeam != "n/a")
                homeTeamText.text = ticketItemUI.homeTeam
                awayTeamText.text = ticketItemUI.awayTeam
                if (ticketItemUI.homeTeam.isEmpty() || ticketItemUI.homeTeam == "n/a") {
                    regionLeagueText.text = ticketItemUI.eventName
                }
                if (ticketItemUI.isVirtual)
                    "${ticketItemUI.marketName} ${ticketItemUI.drawId}".also { regionLeagueText.text = it }

                // The adapter is created only on the first bind of this holder and reused
                // afterwards. submitList then replaces its contents on every bind.
                if (recyclerView.adapter == null) {
                    recyclerView.adapter = TicketGameNameAdapter(darkMode)
                    recyclerView.itemAnimator = null
                }
                (recyclerView.adapter as? TicketGameNameAdapter)?.submitList(ticketItemUI.ticketGameNames)

                // A result settled by cash-out shows the cash-out label in place of the price. The
                // price becomes invisible rather than gone, so the row keeps its width.
                cashOutLabel.setVisibleOrGone(ticketItemUI.resultedByCashout)
                priceText.setVisibleOrInvisible(!ticketItemUI.resultedByCashout)
                cashOutLabel.text = NameResolver.resolveResourceName(R.string.cash_out, this)
                priceText.text = ticketItemUI.price
                // Both the price background and the price text color come from the same inputs:
                // price change status, item status and the highlight flag.
                val priceResource = backgroundFor(ticketItemUI.priceChangeStatus, ticketItemUI.status, priceHighlight)
                priceText.background = root.context.getDrawable(priceResource)
                val priceTextResource = textColorFor(ticketItemUI.priceChangeStatus, ticketItemUI.status, priceHighlight)
                priceText.setTextColor(getColor(priceTextResource))
                // The divider copies the price text color, so this must come after setTextColor.
                // In dark mode it is overwritten again further down.
                divider.setBackgroundColor(priceText.currentTextColor)
                firstRowArea.setOnClickListener(TicketActionListener(this@TicketSelectionHolder, ticketItemUI, 2))
                secondRowArea.setOnClickListener(TicketActionListener(this@TicketSelectionHolder, ticketItemUI, 3))

                // Only boxes whose index exists in results get new numbers. The visibility lines
                // below hide the rest, which may still hold text from an earlier bind. Example: 3
                // results fill boxes 0 to 2 and hide boxes 3 and 4.
                if (ticketItemUI.results.isNotEmpty()) setResultPair(result0Home, result0Away, 0, ticketItemUI.results)
                if (ticketItemUI.results.size > 1) setResultPair(result1Home, result1Away, 1, ticketItemUI.results)
                if (ticketItemUI.results.size > 2) setResultPair(result2Home, result2Away, 2, ticketItemUI.results)
                if (ticketItemUI.results.size > 3) setResultPair(result3Home, result3Away, 3, ticketItemUI.results)
                if (ticketItemUI.results.size > 4) setResultPair(result4Home, result4Away, 4, ticketItemUI.results)
                // The final score is read from entry 0 of finalScore(), not from results.
                if (ticketItemUI.hasFinalScore()) setResultPair(
                    finalScoreHome,
                    finalScoreAway,
                    0,
                    ticketItemUI.finalScore()
                )
                resultBox0.setVisibleOrGone(ticketItemUI.results.isNotEmpty())
                resultBox1.setVisibleOrGone(ticketItemUI.results.size > 1)
                resultBox2.setVisibleOrGone(ticketItemUI.results.size > 2)
                resultBox3.setVisibleOrGone(ticketItemUI.results.size > 3)
                resultBox4.setVisibleOrGone(ticketItemUI.results.size > 4)
                finalScoreBox.setVisibleOrGone(ticketItemUI.hasFinalScore())

                // Report and temporary items pass both tap areas and the banker views to
                // hideViews. Otherwise the two tap areas are shown again, because a recycled
                // holder may have hidden them.
                if (ticketItemUI.isReport || ticketItemUI.isTemporary) {
                    hideViews(listOf(firstRowArea, secondRowArea, bankerIcon, bankerSeparator))
                } else {
                    firstRowArea.setVisibleOrGone(true)
                    secondRowArea.setVisibleOrGone(true)
                }
                //Dark mode
                if (darkMode) {
                    // These colors are only ever set for dark mode. That is enough because
                    // darkMode cannot change for this holder.
                    darkSeparator.setBackgroundColor(getColor(R.color.light_separator_color_dark))
                    regionLeagueText.setTextColor(getColor(R.color.primary_text_color_dark))
                    divider.setBackgroundColor(getColor(R.color.selection_not_active_line_dark))
                    homeTeamText.setTextColor(getColor(R.color.primary_text_color_dark))
                    awayTeamText.setTextColor(getColor(R.color.primary_text_color_dark))
                    result0Home.setTextColor(getColor(R.color.primary_text_color_dark))
                    result1Home.setTextColor(getColor(R.color.primary_text_color_dark))
                    result2Home.setTextColor(getColor(R.color.primary_text_color_dark))
                    result3Home.setTextColor(getColor(R.color.primary_text_color_dark))
                    result4Home.setTextColor(getColor(R.color.primary_text_color_dark))

                    result0Away.setTextColor(getColor(R.color.primary_text_color_dark))
                    result1Away.setTextColor(getColor(R.color.primary_text_color_dark))
                    result2Away.setTextColor(getColor(R.color.primary_text_color_dark))
                    result3Away.setTextColor(getColor(R.color.primary_text_color_dark))
                    result4Away.setTextColor(getColor(R.color.primary_text_color_dark))
                }
                // Runs last, after every other view of the row has been set.
                updateSimulationState(ticketItemUI, recyclerView, cantSimulateText)
            }
        }
    }

    override fun isDarkTheme() = darkMode

    override fun getBinding(): ViewBinding {
        return binding
    }


}
