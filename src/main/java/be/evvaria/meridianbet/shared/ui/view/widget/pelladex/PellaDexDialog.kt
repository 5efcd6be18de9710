/*
 * Renders bet builder state from a PellaDexUI: total price, item count, selections list and
 * whether the add action is enabled, plus a foldable content group. onFinishInflate must run
 * before bindUi, because it creates the lateinit binding, sets translated texts, installs the list
 * adapter and wires the clicks. bindUi can be called repeatedly with new state, and each call also
 * starts a delayed log check of the list. Events reach listener as the tapped item, as -1 for
 * clear-all, or as PellaDexEvent.AddPellaDexToBetTicket.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.pelladex

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PellaDexUI
import app.ui.pelladex.PellaDexAdapter
import app.ui.binding.PellaDexBinding
import app.format.NameResolver
import app.format.TicketFormatUtils.formatTwoDecimalsCeiling
import app.ui.pelladex.PellaDexEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.util.setVisibleOrGone

/**
 * Collapsible bet builder panel. Header taps toggle the content, and clear-all, item taps and
 * add-to-jalvedor all go through the single listener.
 */
class PellaDexDialog(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private lateinit var binding: PellaDexBinding
    /**
     * Renaming the setter avoids a JVM signature clash with setListener below, since both would
     * compile to setListener taking a Function1.
     */
    @set:JvmName("assignListener")
    var listener: Function1<Any?, Unit>? = null
    // Called each time the panel is folded away, so the host can restore what the panel covered.
    var onDismiss: (() -> Unit)? = null
    private val translator: Function1<Int, Any?> = NameResolver.translator(context)
    /**
     * Starts false, so the content stays folded until open() or a header tap.
     */
    private var expanded = false
    private var enabled = false

    fun bindUi(ui: PellaDexUI) {
        // Must be set before updateHeaderBackground, which reads it. The add-to-jalvedor click also
        // checks it.
        enabled = ui.isEnabledButton()
        binding.textViewCustomBetPrice.text = formatTwoDecimalsCeiling(ui.totalPrice)
        binding.textViewCount.text = ui.calculatedItems.toString()
        updateHeaderBackground()

        // Both the add-to-jalvedor group and the title switch at two items: with 1 item the group
        // is hidden and the minimum-two title shows, with 2 the group appears.
        binding.groupAddToJalveDor.setVisibleOrGone(ui.calculatedItems > 1)
        binding.textViewCustomBetTitle.text = translator.invoke(
            if (ui.calculatedItems > 1) R.string.bb_title else R.string.bb_title_min_two_selection
        ) as CharSequence
        (binding.recyclerViewItems.adapter as PellaDexAdapter?)?.submitList(ui.selections)

        // Check for errors after inflating
        GlobalScope.launch(Dispatchers.Main) {
            // Each bindUi call starts its own check on the main thread 500 ms later; it is
            // launched in GlobalScope, so it is not cancelled when the view goes away.
            delay(500)
            val itemCount = binding.recyclerViewItems.adapter?.itemCount ?: 0
            val viewHolderCount = binding.recyclerViewItems.childCount

            Log.e("PellaDexDialog", "=== INFLATION CHECK ===")
            Log.e("PellaDexDialog", "Adapter item count: $itemCount")
            Log.e("PellaDexDialog", "RecyclerView child count: $viewHolderCount")

            // Items present but no child views after the delay logs an error; with zero items only
            // the counts are logged.
            if (itemCount > 0 && viewHolderCount == 0) {
                Log.e(
                    "PellaDexDialog",
                    "ERROR:: Items exist in adapter but RecyclerView has no children!"
                )
                Log.e("PellaDexDialog", "This usually means onCreateViewHolder failed")
            } else if (itemCount > 0 && viewHolderCount > 0) {
                Log.e("PellaDexDialog", "OK Items inflated successfully")
            }
        }
    }

    fun setListener(listener: (Any?) -> Unit) {
        this.listener = listener
    }

    fun collapse() {
        expanded = false
        binding.groupContent.setVisibleOrGone(expanded)
        updateArrowIcon()
        // Unlike the header tap, collapse calls onDismiss even when the panel was already folded.
        onDismiss?.invoke()
    }

    /**
     * Unfolds the panel so the selections list shows; the header tap or collapse() folds it again.
     */
    fun open() {
        expanded = true
        binding.groupContent.setVisibleOrGone(expanded)
        updateArrowIcon()
    }

    fun updateArrowIcon() {
        // The arrow points down while expanded and up while folded.
        binding.imageArrow.setImageResource(if (expanded) R.drawable.ic_bb_arrow_down else R.drawable.ic_bb_arrow_up)
    }

    fun updateHeaderBackground() {
        val backgroundRes = if (enabled)
            R.drawable.bg_pelladex_right_header
        else
            R.drawable.bg_pelladex_right_header_disabled
        binding.headerBackground2.setBackgroundResource(backgroundRes)
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        val layoutInflater = LayoutInflater.from(context)
        val view = layoutInflater.inflate(co.codemind.meridianbet.pe.R.layout.widget_bet_builder, this, false)
        addView(view)

        binding = PellaDexBinding.bind(view)

        /* Translations */
        binding.textViewAddToJalveDor.text = translator.invoke(R.string.bb_add_to_jalvedor) as CharSequence
        binding.textViewCustomBetTitle.text = translator.invoke(R.string.bb_title_min_two_selection) as CharSequence
        binding.textViewTopTitle.text = translator.invoke(R.string.bb_header) as CharSequence
        binding.textViewClearAll.text = translator.invoke(R.string.bb_clear_all) as CharSequence
        binding.textViewMySelection.text = translator.invoke(R.string.bb_my_selection) as CharSequence
        /* Translations */

        if (binding.recyclerViewItems.adapter == null)
            binding.recyclerViewItems.adapter = PellaDexAdapter { item ->
                listener?.invoke(item)
            }



        binding.textViewClearAll.setOnClickListener {
            // -1 is the value the listener receives for clear-all.
            listener?.invoke(-1)
        }

        binding.headerBackground1.setOnClickListener {
            expanded = !expanded
            binding.groupContent.setVisibleOrGone(expanded)
            updateArrowIcon()
            // onDismiss fires only on the tap that folds the panel, not on the one that unfolds
            // it.
            if (!expanded) onDismiss?.invoke()
        }

        binding.headerBackground2.setOnClickListener {
            // Taps while the header is disabled are ignored.
            if (enabled) {
                listener?.invoke(PellaDexEvent.AddPellaDexToBetTicket)
            }
        }
    }
}
