/*
 * Binds an EventRowUI into the full featured-match row: teams with optional flags, league header,
 * market count, a start label or live clock, four market selection rows, live results, and badges
 * for early payout, boosted odds and streams. bind derives a day-relative start label and the
 * over/under flag from the event. It then hands each selection row to listener.bindMarketRow with
 * an index, so the cell layout is handled by FeaturedMatchesAdapter. Result rows are filled
 * through FeaturedMatchesAdapter.bindOdds and shown only for live events. When listener.clickable
 * is set, the card and most texts switch to the searched-featured colors after everything else is
 * bound.
 */
package app.eventrow

import android.util.Log
import android.view.View
import app.format.NameResolver
import app.format.SportInfo
import app.format.TicketFormatUtils
import app.ui.binding.RowFeaturedMatchBinding
import app.ui.util.FlagResolver
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.common.util.setUnderlineText
import be.evvaria.meridianbet.core.modelui.EventRowUI
import be.evvaria.meridianbet.core.modelui.EventUI
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EventRowBinder(
    val listener: FeaturedMatchesAdapter,
    val viewHolder: RowFeaturedMatchBinding
) : EventViewHolder(viewHolder) {

    /**
     * Events that are not EventRowUI are ignored and the views keep their previous state.
     */
    override fun bind(event: EventUI) {

        if (event is EventRowUI) {
            // Local aliases for the binding's views; every later step goes through these names, so
            // the mapping of alias to view is set only here.
            val root = viewHolder.rootLayout
            val marketName2 = viewHolder.switchOne
            val tvMarketName1 = viewHolder.hintText
            val tvAwayScore = viewHolder.statusText
            val tvHomeScore = viewHolder.nameText
            val tvAway = viewHolder.overlayTwo
            val tvHome = viewHolder.valueText
            val tvLeague = viewHolder.subtitleText
            val tvTotalMarkets = viewHolder.amountText
            val ivAway = viewHolder.imageOne
            val ivHome = viewHolder.imageTwo
            val ivBackground = viewHolder.footerView
            val rootContext = root.context
            val earlyPayoutGroup = viewHolder.sectionTwo
            val dot = viewHolder.badgeView
            val tvHTLabel = viewHolder.dateText
            val tvR = viewHolder.titleText
            val marketOutcome2 = viewHolder.accessoryOne
            val earlyPayOutIcon = viewHolder.sectionThree
            val groupLock = viewHolder.secondGroup
            val marketOutcome1 = viewHolder.switchTwo
            // sectionTwo shows only for inactive events; the row click listener below follows the
            // same activeEvent check.
            earlyPayoutGroup.setVisibleOrGone(!event.activeEvent()
            )

            val selectionsAvailableFeatured = event.selectionsAvailableFeatured()
            // groupLock shows when no featured selections are available; the same flag is passed
            // to all four market rows.
            groupLock.setVisibleOrGone(!selectionsAvailableFeatured)

            Log.e("GROUP LOCK", "EVENT ${event.homeTeam} -> selectionsAvailable - $selectionsAvailableFeatured, groupLock ${groupLock.visibility == View.VISIBLE}")

            // Setting a null listener for inactive events clears one left from an earlier bind of
            // this view.
            if (event.activeEvent()) {
                root.setOnClickListener(EventClickListener(listener, event, 0))
            } else {
                root.setOnClickListener(null)
            }

            // Flags appear only when both teams pass showFlagOnRivals, so a row never shows a
            // single flag. Names are lowercased with Locale.ROOT so lookups do not depend on the
            // device language, such as the Turkish dotted and dotless i.
            if (FlagResolver.showFlagOnRivals(
                    event.leagueId,
                    event.homeTeam.lowercase(Locale.ROOT)
                ) && FlagResolver.showFlagOnRivals(
                    event.leagueId,
                    event.awayTeam.lowercase(Locale.ROOT)
                )
            ) {
                ivHome.setVisibleOrGone(true)
                ivAway.setVisibleOrGone(true)
                FlagResolver.setFlagImage(event.sportId, ivHome, event.homeTeam.lowercase(Locale.ROOT), null, false)
                FlagResolver.setFlagImage(event.sportId, ivAway, event.awayTeam.lowercase(Locale.ROOT), null, false)
            } else {
                ivHome.visibility = View.GONE
                ivAway.visibility = View.GONE
            }

            earlyPayOutIcon.setImageResource(SportInfo.getEarlyPayoutIcon(event.sportId))
            earlyPayOutIcon.setVisibleOrGone(event.hasEarlyPayout)
            viewHolder.iconView.setVisibleOrGone(event.boostedOdds)

            // Shows for example "+ 12" for 12 visible selections, underlined.
            tvTotalMarkets.setUnderlineText("+ " + event.numberOfVisibleSelections)
            tvLeague.text = event.headerName
            tvHome.text = event.homeTeam
            tvAway.text = event.awayTeam

            // Both dates are formatted as yyyyMMdd in the default time zone, so equal strings mean
            // the same calendar day. Calendar.add rolls over month and year ends, so the last day
            // of a year yields the first day of the next.
            val today = Calendar.getInstance()
            val todayDate = today.time
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            val eventDate = sdf.format(event.time)
            val todayDateStr = sdf.format(todayDate)
            today.add(Calendar.DAY_OF_YEAR, 1) // Add one day to get tomorrow
            val tomorrowDateStr = sdf.format(today.time)

            // Today or tomorrow gives the localized label plus hour and minute taken from
            // startTime; any other day falls back to getDateDDMMHHmm.
            val dateText = if (eventDate == todayDateStr) {
                val todayText = NameResolver.resolveResourceName(R.string.today_label, rootContext)
                val time = TicketFormatUtils.formatTimeHourMinute(Date(event.startTime))
                "$todayText $time"
            } else if (eventDate == tomorrowDateStr) {
                val tomorrowText = NameResolver.resolveResourceName(R.string.tomorrow_label, rootContext)
                val time = TicketFormatUtils.formatTimeHourMinute(Date(event.startTime))
                "$tomorrowText $time"
            } else {
                event.getDateDDMMHHmm()
            }

            marketOutcome2.text = dateText
            marketOutcome1.text = event.getTime_2()
            // marketOutcome1 shows the live time in green; it is visible only for live events, as
            // set below.
            marketOutcome1.setTextColor(root.context.getColor(R.color.green_button_new))
            viewHolder.errorText.text = event.calculateTimeBeforeStart()

            val twoResults = event.singleMarket
                ?.isOverUnderOrHandicap == true

            // With a normal market the four rows take selections 0, 1, 2 and 3. With over/under or
            // handicap the second row becomes the line label and the third shows selection 1,
            // giving 0, label, 1, 3.
            listener.bindMarketRow(
                viewHolder.tertiaryView,
                0,
                event,
                twoResults = false,
                selectionsAvailable = selectionsAvailableFeatured
            )
            listener.bindMarketRow(
                viewHolder.imageFour,
                1,
                event,
                twoResults = twoResults,
                selectionsAvailable = selectionsAvailableFeatured
            )
            listener.bindMarketRow(
                viewHolder.accessoryTwo,
                if (twoResults) 1 else 2,
                event,
                twoResults = false,
                selectionsAvailable = selectionsAvailableFeatured
            )
            listener.bindMarketRow(
                viewHolder.secondaryView,
                3,
                event,
                twoResults = false,
                selectionsAvailable = selectionsAvailableFeatured
            )

            val nightMode = binding.root.context?.let { ThemeUtil.isNM(it) } ?: false
            val alphaValue = if (nightMode) 0.5f else 0.15f
            // Night mode gives the background 0.5 alpha and day mode 0.15; the clickable branch
            // below sets 0.5 in either case.
            ivBackground.alpha = alphaValue

            tvR.text = NameResolver.resolveResourceName(R.string.event_ht, rootContext)
            tvHTLabel.text = NameResolver.resolveResourceName(R.string.event_r, rootContext)

            // setVisibleOrInvisible keeps marketOutcome1's space when the event is not live, while
            // marketOutcome2 is removed entirely for live events.
            marketOutcome1.setVisibleOrInvisible(event.live)

            marketOutcome2.setVisibleOrGone(!event.live)

            viewHolder.imageThree.setVisibleOrGone(event.hasAnyStream())

            FlagResolver.setFlagImage(event.sportId, dot, event.regionIconName, event.leagueId, false)

            // The region flag is drawn at half opacity when the market is unavailable.
            dot.alpha = if (event.marketAvailable()) 1.0f else 0.5f

            // With two or more results, index 0 fills the tvR row and index 1 fills the tvHTLabel
            // row. With one result only the tvHTLabel row is filled, using index 0; with none,
            // neither row is touched.
            if (event.results().size > 1) {
                FeaturedMatchesAdapter.bindOdds(tvR, tvHomeScore, tvAwayScore, 0, event.results())
            }

            if (event.results().isNotEmpty()) {
                FeaturedMatchesAdapter.bindOdds(
                    tvHTLabel,
                    tvMarketName1,
                    marketName2,
                    if (event.results().size > 1) 1 else 0,
                    event.results()
                )
            }

            // These checks match the branches above, so a row whose text was not refreshed stays
            // hidden; both rows are hidden for events that are not live.
            viewHolder.firstGroup.setVisibleOrGone(event.results().size > 1 && event.live)
            viewHolder.overlayOne.setVisibleOrGone(event.results().isNotEmpty() && event.live)
            ivBackground.setBackgroundResource(FeaturedMatchesAdapter.getFeaturedBackground(event.sportId))
            // When clickable, the card fill and stroke, team, league, count and score texts take
            // the searched-featured colors, and the background is reapplied at a fixed 0.5 alpha.
            if (listener.clickable) {
                val context = root.context
                viewHolder.primaryView.setCardBackgroundColor( context.getColor(R.color.searched_featured_matches_card_background))
                viewHolder.primaryView.setStrokeColor(context.getColor(R.color.searched_featured_matches_card_border))
                tvHome.setTextColor(context.getColor(R.color.my_custom_white_color))
                tvAway.setTextColor(context.getColor(R.color.my_custom_white_color))
                tvTotalMarkets.setTextColor(context.getColor(R.color.my_custom_white_color))
                tvLeague.setTextColor(context.getColor(R.color.my_custom_white_color))
                tvHomeScore.setTextColor(context.getColor(R.color.my_custom_white_color))
                tvAwayScore.setTextColor(context.getColor(R.color.my_custom_white_color))
                tvMarketName1.setTextColor(context.getColor(R.color.my_custom_white_color))
                marketName2.setTextColor(context.getColor(R.color.my_custom_white_color))
                ivBackground.setBackgroundResource(FeaturedMatchesAdapter.getFeaturedBackground(event.sportId))
                ivBackground.alpha = 0.5f
            }


        }
    }

}
