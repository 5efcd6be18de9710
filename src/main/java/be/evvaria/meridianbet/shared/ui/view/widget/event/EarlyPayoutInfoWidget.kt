/*
 * Shows match selections through a SelectionAdapter and lets a host hide or show the widget and
 * learn its height. onFinishInflate creates the binding and captures darkMode once, so every
 * adapter built afterwards uses the theme from inflation time. showMatches copies
 * shouldShowFavoritePin and sportId into each new adapter, so they should be set before it is
 * called. Item clicks go to event, and taps on the background call onShowChange with null.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.event

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI
import co.codemind.meridianbet.pe.R
import app.ui.binding.EarlyPayoutInfoBinding
import app.betting.actions.SelectionAdapter

class EarlyPayoutInfoWidget(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {
    private lateinit var binding: EarlyPayoutInfoBinding
    var event: ((tag: Any?) -> Unit)? = null
    @JvmField
    var onShowChange: ((tag: Any?) -> Unit)? = null

    var darkMode = false
    var sportId = -1L

    var shouldShowFavoritePin = false
    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_early_payout_info_widget, this, false)
        addView(view)
        binding = EarlyPayoutInfoBinding.bind(view)
        darkMode = ThemeUtil.isNM(context)
        binding.viewBg.setOnClickListener {
            onShowChange?.invoke(null)
        }

    }

    fun setListener(event: ((tag: Any?) -> Unit)?) {
        this.event = event
    }

    /**
     * Told the widget's height after each show (0 once hidden), so the host can pad the list the
     * widget covers.
     */
    var onDisplayedChildChanged: ((height: Int) -> Unit)? = null

    fun show(visible: Boolean) {
        visibility = if (visible) VISIBLE else GONE
        // The height is known only after the next layout pass, so it is reported from there.
        if (visible) post { onDisplayedChildChanged?.invoke(height) } else onDisplayedChildChanged?.invoke(0)
    }

    /**
     * Stores the flag even while no adapter exists, so a later showMatches applies it. If an
     * adapter is already set, it is updated at once.
     */
    fun updateFavoritePin(shouldPin: Boolean) {
        shouldShowFavoritePin = shouldPin
        (binding.recyclerViewEarlyPayout.adapter as SelectionAdapter?)?.isActive =
            shouldShowFavoritePin
    }

    /**
     * An empty list leaves the current adapter and rows untouched. A non-empty list replaces the
     * adapter with a new one on every call and adds the first match's gCollapsedId to selectedIds;
     * for example, matches [A, B] add A.gCollapsedId.
     */
    fun showMatches(matchDetailsUI: List<MatchDetailsUI>) {
        if (matchDetailsUI.isNotEmpty()) {
            binding.recyclerViewEarlyPayout.adapter = SelectionAdapter(darkMode, true) {
                event?.invoke(it)
            }
            (binding.recyclerViewEarlyPayout.adapter as SelectionAdapter?)?.isActive =
                shouldShowFavoritePin
            (binding.recyclerViewEarlyPayout.adapter as SelectionAdapter?)?.selectedId = sportId
            (binding.recyclerViewEarlyPayout.adapter as SelectionAdapter?)?.selectedIds?.add(
                matchDetailsUI[0].gCollapsedId
            )
            (binding.recyclerViewEarlyPayout.adapter as SelectionAdapter?)?.submitList(
                matchDetailsUI
            )
        }

    }
}
