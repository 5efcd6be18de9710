/*
 * Binds an outright game header row from an OutrightGameHeaderUI. The row shows a label resolved
 * from a fixed alias key, the game name with a trailing icon when the event has early payout, a
 * nested list of selections, and an expand arrow. bind returns early for any other EventUI,
 * leaving the views as they were last bound. The nested SelectionAdapter is created the first time
 * a RecyclerView has none, then reused, receiving the header's expandedSelections on every bind.
 */
package app.eventlist

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.betting.actions.ClickActionListener
import app.betting.actions.SelectionAdapter
import app.format.NameResolver
import app.format.SportInfo
import app.ticket2.CallbackDispatcher2
import app.ui.binding.MultiLayoutBinding
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.OutrightGameHeaderUI

class OutrightGameHeaderViewHolder(
    val binding31: MultiLayoutBinding, val onSelectionClick: (Any?) -> Unit,
    val onExpandToggle: (Any?) -> Unit
) : BaseEventHolder(binding31) {

    override fun bind(ui: EventUI, position: Int) {
        if (ui !is OutrightGameHeaderUI) {
            return
        }

        // These casts require the binding's header, title and button views to be a TextView, a
        // TextView and a RecyclerView, otherwise bind throws ClassCastException.
        val earlyDescriptionView = binding31.headerView as TextView
        val container = binding31.root
        val gameNameView = binding31.titleView as TextView
        val selectionsView = binding31.buttonView as RecyclerView

        // The argument is fixed, so every row resolves the same label key.
        val earlyPayoutId = SportInfo.formatEarlyPayoutId(-1L)
        val labelKey = "label_game_header_early_desc_$earlyPayoutId"

        //region Early payout description
        earlyDescriptionView.text = NameResolver.resolveAlias(labelKey)
        //endregion

        if (ui.hasEarlyPayout == true) {
            // Only an explicit true enables the click. Both false and null clear any listener left
            // on a recycled view.
            gameNameView.setOnClickListener(ActionClickListener(0))
        } else {
            gameNameView.setOnClickListener(null)
        }
        val uiGameName = (ui).gameName
        // The rebuild is skipped when the text already matches. A spanned name has three extra
        // spaces, so it never equals uiGameName, and early payout rows are rebuilt on every bind.
        if (gameNameView.text != uiGameName) {
            if (ui.hasEarlyPayout == true) {
                try {
                    // Example: "Cup" becomes "Cup   " (length 6). The span in setSpan below covers
                    // index 5 to 6, so only the last space is drawn as the icon.
                    val nameString = "$uiGameName   "
                    val spanableName = SpannableString(nameString)
                    val drawable = container.context.getDrawable(SportInfo.getEarlyPayoutIcon(ui.sportId))
                    drawable?.setBounds(0,0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val span = ImageSpan(drawable!!, ImageSpan.ALIGN_BASELINE)


                    spanableName.setSpan(span, spanableName.length-1, spanableName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    gameNameView.text = spanableName
                }catch (ex:Exception){
                    gameNameView.text = uiGameName
                }

            } else {
                gameNameView.text = uiGameName
            }
        }

        //region Selections
        var selectionAdapter = selectionsView.adapter
        // A new adapter is created only when the RecyclerView has none or has a different type.
        // Later binds reuse it and only submit new items.
        if (selectionAdapter == null || selectionAdapter !is SelectionAdapter) {
            selectionAdapter =
                SelectionAdapter(
                    ThemeUtil.isNM(container.context),
                    false,
                    CallbackDispatcher2(this, 12)
                )
            selectionsView.adapter = selectionAdapter
            selectionsView.itemAnimator = null // Disable blinking
        }
        (selectionAdapter as? SelectionAdapter)?.submitItems(ui.expandedSelections ?: emptyList())
        //endregion

        //region Expand arrow
        binding31.iconView.setOnClickListener(ClickActionListener(9, this, ui))
        //endregion
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
