/*
 * Turns a list of CasinoTournamentsUI into carousel rows. onCreateViewHolder inflates each row and
 * binds its views by ID, and onBindViewHolder fills text, visibility, colours and the background
 * image, then starts countdown timers. Each bind starts two MissionCountdownTimer instances: one
 * is kept in endTimers keyed by holder, the other in the holder's countDownTimer field. Both are
 * cancelled before a holder is rebound and again in onViewRecycled, so a row's old countdowns are
 * stopped before new ones start. The click listeners created for each row receive the adapter and
 * the tournament.
 */
package app.casino.home

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBindings
import app.donation.ui.UiItemDiffCallback
import app.format.NameResolver
import app.ui.binding.RowCasinoTournamentBinding
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.casinotournaments.CasinoTournamentsUI
import com.bumptech.glide.Glide
import android.view.LayoutInflater
import java.util.Locale
import co.codemind.meridianbet.pe.R as AppR
import app.casino.home.TextSetter as CounterTickAction

class TournamentsAdapter(
    val onItemClick: CasinoTournamentHandler,
    @JvmField
    val onCtaClick: CasinoTournamentHandler
) : ListAdapter<CasinoTournamentsUI, CasinoTournamentViewHolder>(DIFF_CALLBACK as DiffUtil.ItemCallback<CasinoTournamentsUI>) {

    /**
     * Keyed by holder so that the end-time timer started in onBindViewHolder can be found and
     * cancelled when that holder is rebound or recycled; each of those paths removes the entry
     * before any new one is added, so there is at most one timer per holder.
     */
    private val endTimers = HashMap<CasinoTournamentViewHolder, MissionCountdownTimer>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CasinoTournamentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(AppR.layout.row_home_casino_tournament, parent, false)
        // missingId is updated before each lookup. When a view is absent, the run block exits
        // early and the exception at the end names the last ID tried, which is the missing one.
        var missingId = AppR.id.button_cta_link
        run findViews@{
            val buttonCtaLink = ViewBindings.findChildViewById<Button>(view, missingId) ?: return@findViews
            missingId = AppR.id.image_view_background
            val imageViewBackground = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@findViews
            missingId = AppR.id.image_view_info
            val imageViewInfo = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@findViews
            missingId = AppR.id.image_view_joined
            val imageViewJoined = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@findViews
            missingId = AppR.id.image_view_players
            val imageViewPlayers = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@findViews
            missingId = AppR.id.text_view_counter
            val textViewCounter = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews
            missingId = AppR.id.text_view_description
            val textViewDescription = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews
            missingId = AppR.id.text_view_name
            val textViewName = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews
            missingId = AppR.id.text_view_number_of_players
            val textViewNumberOfPlayers = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews
            missingId = AppR.id.text_view_players_label
            val textViewPlayersLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews
            missingId = AppR.id.text_view_rank_label
            val textViewRankLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews
            missingId = AppR.id.text_view_rank_value
            val textViewRankValue = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews
            missingId = AppR.id.text_view_starts_ends
            val textViewStartsEnds = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews
            missingId = AppR.id.text_view_status
            val textViewStatus = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews
            missingId = AppR.id.text_view_type
            val textViewType = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@findViews
            missingId = AppR.id.view_bottom_mask
            val viewBottomMask = ViewBindings.findChildViewById<View>(view, missingId) ?: return@findViews
            missingId = AppR.id.view_top_mask
            val viewTopMask = ViewBindings.findChildViewById<View>(view, missingId) ?: return@findViews
            // The row's root view is cast to ConstraintLayout, so the row layout's root element
            // must be one.
            return CasinoTournamentViewHolder(
                this@TournamentsAdapter,
                RowCasinoTournamentBinding(
                    view as ConstraintLayout, buttonCtaLink, imageViewBackground, imageViewInfo,
                    imageViewJoined, imageViewPlayers, textViewCounter, textViewDescription, textViewName,
                    textViewNumberOfPlayers, textViewPlayersLabel, textViewRankLabel, textViewRankValue,
                    textViewStartsEnds, textViewStatus, textViewType, viewBottomMask, viewTopMask, 3
                )
            )
        }
        // This is reached only when a lookup returned null, because a complete set of views
        // returns from inside the block.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Two countdown timers are started per bind, but only the second is stored on the holder; the
     * first, built from the end time alone, is kept in endTimers and is also cancelled on
     * rebinding or recycling.
     */
    override fun onBindViewHolder(holder: CasinoTournamentViewHolder, position: Int) {
        holder.run {
            // Both timers from this holder's previous bind are cancelled and cleared first, so
            // ticks from an earlier item cannot write into the views that now show this one.
            val tournament = getItem(position)
            val translate = translator
            countDownTimer?.cancel()
            countDownTimer = null
            endTimers.remove(holder)?.cancel()
            binding.run {
                val startsEndsView = textViewStartsEnds as TextView
                val rankValueView = textViewRankValue as TextView
                val nameView = textViewName as TextView
                val statusView = textViewStatus as TextView
                val playersLabelView = textViewPlayersLabel as TextView
                val rankLabelView = textViewRankLabel as TextView
                val ctaButton = buttonCtaLink as Button
                val context = root.context
                // A null context counts as the light theme and selects the white bottom mask.
                val isDarkTheme = context != null && ThemeUtil.isNM(context)
                val maskBackground = if (isDarkTheme) R.drawable.background_bottom_mask_black
                else R.drawable.background_bottom_mask_white

                // The translator is untyped, so each result is cast to CharSequence before it is
                // assigned.
                rankLabelView.text = translate(R.string.rank_label) as CharSequence?
                playersLabelView.text = translate(R.string.players_label) as CharSequence?
                // The list's tournaments carry their count (numberOfPlayers), not the players (CasinoTournamentsPayload)
                textViewNumberOfPlayers.text = tournament.numberOfPlayers.toString()
                textViewDescription.text = tournament.description?.description
                // This button text is later replaced by the upper-cased alias of CTAStatus, and
                // that later value is what the row shows.
                ctaButton.text = NameResolver.resolveAlias(tournament.CTAStatusLabel)
                statusView.text = NameResolver.resolveAlias(tournament.status)
                nameView.text = tournament.description?.name
                textViewType.text = tournament.type
                // With playerRank 5 this shows " #5 | ". A null rank would give " #null | ", but
                // the visibility rules below hide both rank views in that case.
                rankValueView.text = " #${tournament.playerRank} | "
                // Only status ACTIVE gets the "ends in" label; every other status, FINISHED
                // included, gets "starts in".
                startsEndsView.text =
                    translate(if (tournament.status == "ACTIVE") R.string.label_ends_in else R.string.label_starts_in) as CharSequence?
                ctaButton.setOnClickListener(CasinoTournamentClickListener(tournament, adapter))
                (imageViewInfo as ImageView).setOnClickListener(
                    CasinoTournamentClickListener(
                        adapter,
                        tournament,
                        2
                    )
                )
                // JOIN and LOGIN count as pending. Pending rows show the players icon and label
                // and hide the rank. For example, CTA_STATUS_YOUR_IN with playerRank 3 shows the
                // joined icon and the rank and hides the players label.
                val isPending = tournament.CTAStatus == "CTA_STATUS_JOIN"
                        || tournament.CTAStatus == "CTA_STATUS_LOGIN"
                (imageViewJoined as ImageView).setVisibleOrGone(tournament.CTAStatus == "CTA_STATUS_YOUR_IN")
                (imageViewPlayers as ImageView).setVisibleOrGone(isPending)
                textViewType.setVisibleOrGone(tournament.type.isNotEmpty())
                rankLabelView.setVisibleOrGone(!isPending && tournament.playerRank != null)
                rankValueView.setVisibleOrGone(!isPending && tournament.playerRank != null)
                playersLabelView.setVisibleOrGone(isPending)

                Glide.with(root.context).load(tournament.description?.mobileImage)
                    .into(imageViewBackground as ImageView)
                textViewType.text = tournament.type
                textViewType.setVisibleOrGone(tournament.type.isNotEmpty())
                textViewDescription.text = tournament.description?.description
                // Upper-casing with Locale.ROOT keeps the button text independent of the device
                // language.
                ctaButton.text = NameResolver.resolveAlias(tournament.CTAStatus).uppercase(Locale.ROOT)
                statusView.text = NameResolver.resolveAlias(tournament.status)
                nameView.text = tournament.description?.name
                startsEndsView.text =
                    translate(if (tournament.status == "ACTIVE") R.string.label_ends_in else R.string.label_starts_in) as CharSequence?
                val endTime = tournament.endTime.toLong()
                endTimers[holder] = MissionCountdownTimer(
                    (endTime - System.currentTimeMillis()).coerceAtLeast(0L),
                    CounterTickAction(binding, 0),
                    holder,
                    TimerFinishAction(adapter, 0)
                ).apply { start() }
                ctaButton.setOnClickListener(CasinoTournamentClickListener(adapter, tournament, 0))
                // Results unused; parsing still fails fast on a malformed end time.
                tournament.endTime.toLong().compareTo(1000000000000L)
                tournament.endTime.toLong()
                // UPCOMING tournaments count down to their start and all others to their end. For
                // example, UPCOMING with startTime 30,000 ms ahead gives a 30,000 ms countdown
                // even when endTime is much later.
                val untilTime =
                    if (tournament.status == "UPCOMING") tournament.startTime.toLong()
                    else tournament.endTime.toLong()
                // Only this timer is kept on the holder, so rebinding and recycling cancel it.
                countDownTimer = MissionCountdownTimer(
                    (untilTime - System.currentTimeMillis()).coerceAtLeast(0L),
                    CounterTickAction(binding, 1),
                    holder,
                    TimerFinishAction(adapter, 1)
                ).start()

                // The mask drawable was chosen above from the theme: black for the dark theme,
                // white otherwise.
                viewBottomMask.setBackgroundResource(maskBackground)
                // FINISHED and RESULT BEING VERIFIED share the transparent green button. Any
                // status not listed, ACTIVE included, falls to the solid green background.
                ctaButton.setBackgroundResource(
                    when (tournament.status) {
                        "UPCOMING" -> R.drawable.background_purple_border
                        "FINISHED", "RESULT BEING VERIFIED" -> R.drawable.button_background_green_transparent
                        else -> R.drawable.background_button_green
                    }
                )

                // Only ACTIVE and UPCOMING get the green status colour; every other value,
                // including unknown ones, is grey.
                statusView.setTextColor(
                    root.context.getColor(
                        when (tournament.status) {
                            "ACTIVE", "UPCOMING" -> R.color.green_17BB00
                            else -> R.color.gray_757575
                        }
                    )
                )

                // The UPCOMING button, which has the purple border background, uses
                // primary_text_color; every other status uses my_custom_white_color, matching the
                // green backgrounds chosen above.
                val ctaTextId = when (tournament.status) {
                    "UPCOMING" -> R.color.primary_text_color
                    else -> R.color.my_custom_white_color
                }
                ctaButton.setTextColor(root.context.getColor(ctaTextId))
            }
        }
    }

    /**
     * This repeats the cancellation done at the start of onBindViewHolder, so a row scrolled out
     * of use stops both countdowns and drops its endTimers entry.
     */
    override fun onViewRecycled(holder: CasinoTournamentViewHolder) {
        super.onViewRecycled(holder)
        holder.countDownTimer?.cancel()
        holder.countDownTimer = null
        endTimers.remove(holder)?.cancel()
    }

    companion object {
        /**
         * One instance lives in the companion object and is shared by every TournamentsAdapter;
         * the constructor casts it to the callback type for CasinoTournamentsUI.
         */
        val DIFF_CALLBACK = UiItemDiffCallback(21)
    }
}
