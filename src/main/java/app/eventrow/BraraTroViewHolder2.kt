/*
 * Fills one event boost card from a BraraTroEventUI. bind reads the adapter's compact flag and
 * selectedIndex to size the card, fills up to five selection lines through bindSelection, and sets
 * the start time, sport icon and old and new prices. It also wires both click areas back to the
 * adapter. Whether the boost is already added comes from PreferenceCache.cache, keyed by boost id;
 * that one flag picks the arrow icon and every price color.
 */
package app.eventrow

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.braratro.BraraTroSelection
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.BraraTroUI
import app.cashout.ActionClickListener
import app.format.NameResolver
import app.format.SportInfo
import app.format.TicketFormatUtils
import app.ui.binding.BraraTroItemBinding2
import app.session2.PreferenceCache
import app.ui.util.dpToPx
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import java.text.SimpleDateFormat
import java.util.Date

class BraraTroViewHolder2(
    val callbackHost: BraraTroAdapter,
    val binding: BraraTroItemBinding2,
) : BraraTroViewHolder(binding) {

    /**
     * Builds "market (line) - selection " and shows the group only when a selection exists. The
     * part from just after the dash to the end is styled bold and in the primary text color.
     */
    fun bindSelection(selection: BraraTroSelection?, group: Group, view: TextView) {
        // Handicap wins over overUnder, and with neither the suffix is empty. For example,
        // handicap 2.5 gives " (2.5)".
        val line = (selection?.handicap ?: selection?.overUnder)?.let { " ($it)" } ?: ""
        val av = "${selection?.marketName}$line - ${selection?.selectionName} "
        val spannableString = SpannableString(av)
        group.setVisibleOrGone(selection != null)
        // The start index skips the market name, the line suffix and two characters. For "Total
        // (2.5) - Over ", that is 5 + 6 + 2 = 13, so indexes 13 to 19 (" Over ") get the span.
        spannableString.setSpan(
            ForegroundColorSpan(binding.container.context.getColor(R.color.primary_text_color)),
            (selection?.marketName?.length ?: 0) + line.length + 2,
            av.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), (selection?.marketName?.length
                ?: 0) + line.length + 2, av.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = spannableString
    }


    /**
     * All views are reset on every call, so a recycled row shows no state from its earlier item.
     */
    override fun bind(braraTroUI: BraraTroUI) {
        // Only event boosts are rendered here; any other BraraTroUI leaves the row as previously
        // bound.
        if (braraTroUI !is BraraTroEventUI) return

        binding.run {
            val context = container.context
            selectionsLayout.layoutParams = selectionsLayout.layoutParams.apply {
                // Height grows 30 dp per unit of the adapter's selectedIndex; for example, 3 gives
                // 90 dp.
                height = (callbackHost.selectedIndex * 30).dpToPx(context)
            }
            cardLayout.layoutParams = cardLayout.layoutParams.apply {
                // Compact cards are 250 dp wide and others are 300 dp.
                width = (if (callbackHost.compact) 250 else 300).dpToPx(context)
            }
            // A null flag counts as not super boosted.
            val isSuperBoost = braraTroUI.superBoostedMarket == true
            // In compact mode the image is gone and the countdown is invisible, and clSuperBoost
            // shows unless this is a super boost. Otherwise the image shows and the countdown
            // shows unless this is a super boost. Pills appear only for super boosts.
            imgSuperBoost.setVisibleOrGone(!callbackHost.compact)
            clSuperBoost.setVisibleOrGone(callbackHost.compact && !isSuperBoost)
            countDown.setVisibleOrInvisible(!callbackHost.compact && !isSuperBoost)
            clBoostPills.setVisibleOrGone(isSuperBoost)
            // Only the exact boosterType "BET_BOOST" gets the bet booster label; any other value,
            // null included, gets the single boost label.
            tvTitle.text =
                if (braraTroUI.boosterType == "BET_BOOST") NameResolver.resolveResourceName(
                    R.string.betbooster_label, context
                ) else NameResolver.resolveResourceName(R.string.single_boots_label, context)


            // The whole card and the price container get separate listeners, with codes 4 and 5;
            // the two calls pass the host and the item in opposite order.
            container.setOnClickListener(
                ActionClickListener(
                    4,
                    callbackHost,
                    braraTroUI,
                )
            )

            // Only the first two rivals are used. ["A", "B"] gives "A - B", ["A"] gives "A", and a
            // null list gives an empty name.
            val title = braraTroUI.rivals
            val first = title?.getOrNull(0) ?: ""
            val second = title?.getOrNull(1) ?: ""
            tvFirstSquadName.text =
                first + if (second.isNotEmpty()) " - $second" else ""

            // Each of the five slots takes its selection by index; a missing one hides its group.
            bindSelection(
                braraTroUI.selections?.getOrNull(0),
                groupLinePrice1,
                tvEventLinePrice1
            )
            bindSelection(
                braraTroUI.selections?.getOrNull(1),
                groupLinePrice2,
                tvEventLinePrice2
            )
            bindSelection(
                braraTroUI.selections?.getOrNull(2),
                groupLinePrice3,
                tvEventLinePrice3
            )
            bindSelection(
                braraTroUI.selections?.getOrNull(3),
                groupLinePrice4,
                tvEventLinePrice4
            )
            bindSelection(
                braraTroUI.selections?.getOrNull(4),
                groupLinePrice5,
                tvEventLinePrice5
            )
            // The divider before slot n shows only when selection n exists. Invisible rather than
            // gone keeps the layout's spacing.
            verticalLineLong.setVisibleOrInvisible(braraTroUI.selections?.getOrNull(1) != null)
            verticalLineLong2.setVisibleOrInvisible(braraTroUI.selections?.getOrNull(2) != null)
            verticalLineLong3.setVisibleOrInvisible(braraTroUI.selections?.getOrNull(3) != null)
            verticalLineLong4.setVisibleOrInvisible(braraTroUI.selections?.getOrNull(4) != null)
            // A null sportId falls back to 0 for the icon lookup.
            ivSport.setImageResource(SportInfo.getSportIcon(braraTroUI.sportId ?: 0L))
            // A null start time formats as epoch 0. The pattern uses the device's default locale
            // and time zone.
            countDown.text =
                SimpleDateFormat("dd/MM HH:mm").format(
                    Date(
                        braraTroUI.startTime ?: 0L
                    )
                )
            // A null price sets null text, which leaves the field empty.
            oldPrice.text = (braraTroUI.startPrice)?.let {
                TicketFormatUtils.formatTwoDecimalsCeiling(it)
            }
            newPrice.text = (braraTroUI.boostPrice)?.let {
                TicketFormatUtils.formatTwoDecimalsCeiling(it)
            }
            // The strike-through is OR-ed into the existing flags, so repeated binds leave it set
            // once.
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // The added state is membership of the boost id in the shared cache, checked on each
            // bind. The row changes only when it is bound again.
            val isAdded =
                PreferenceCache.cache.containsKey(braraTroUI.braraTroId)
            ivArrow.setImageResource(
                if (isAdded) R.drawable.ic_boost_arrow_black else R.drawable.ic_boost_arrow
            )
            priceContainer.setBackgroundColor(
                context.getColor(
                    if (isAdded) R.color.yellow_FACC01 else R.color.braratro_selection_background
                )
            )
            newPrice.setTextColor(
                context.getColor(
                    if (isAdded) R.color.black else R.color.braratro_new_price_text
                )
            )
            // Only the first compound drawable is tinted, and only if it exists.
            newPrice.compoundDrawables.getOrNull(0)?.setTint(
                context.getColor(
                    if (isAdded) R.color.black else R.color.braratro_new_price_text
                )
            )
            oldPrice.setTextColor(
                context.getColor(
                    if (isAdded) R.color.black else R.color.braratro_old_price_text
                )
            )
            priceContainer.setOnClickListener(
                ActionClickListener(
                    5,
                    braraTroUI,
                    callbackHost
                )
            )

        }
    }


}
