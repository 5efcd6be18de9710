/*
 * Shows a three-option speed-of-play selector for flash bets, built from a layout once XML
 * inflation finishes. A tap or a call to selectTab goes into the selectedTab setter, which stores
 * the choice in TicketState, notifies the listener and restyles the three tabs. The binding exists
 * only after onFinishInflate, so selecting or styling must not happen before it.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import app.format.NameResolver
import app.ui.binding.TicketFlashBetSessionTabBinding
import app.session2.TicketState
import app.jalvedor.listeners.TicketFlashBetSessionTabClickListener

class TicketFlashBetSessionTabWidget(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: TicketFlashBetSessionTabBinding
    val translator: (id: Int) -> String

    /**
     * Starts at defaultTab through the initializer, which skips the setter, so TicketState is not
     * written and the listener is not called at construction.
     */
    var selectedTab = defaultTab
        /**
         * There is no equality check, so selecting the tab that is already selected writes
         * TicketState again, calls the listener again and restyles. The field is set before the
         * listener runs, so a listener that reads selectedTab sees the new value.
         */
        private set(value) {
            TicketState.stakeSelection = value
            field = value
            listener(value)
            updateTabStyles()
        }

    var listener: (tab: Int) -> Unit = {}

    init {
        // Touches the resolver before the translator is created
        translator = NameResolver.translator(this.context)
    }

    fun selectTab(tab: Int) {
        selectedTab = tab
    }

    /**
     * Each tab is highlighted when selectedTab equals its index 0, 1 or 2. For example,
     * selectedTab 1 gives the second tab the selected background and text colour and gives the
     * other two the unselected ones. A value outside 0..2 leaves all three unselected.
     */
    fun updateTabStyles() {
        val backgroundSelected = R.drawable.bg_tab_button_selected
        val textColorSelected = context.getColor(R.color.tab_text_selected)

        val backgroundNotSelected = R.drawable.bg_tab_button_not_selected
        val textColorNotSelected = context.getColor(R.color.tab_text_not_selected)

        binding.viewTab1.setBackgroundResource(if (selectedTab == 0) backgroundSelected else backgroundNotSelected)
        binding.viewTab2.setBackgroundResource(if (selectedTab == 1) backgroundSelected else backgroundNotSelected)
        binding.viewTab3.setBackgroundResource(if (selectedTab == 2) backgroundSelected else backgroundNotSelected)

        binding.textView1.setTextColor(if (selectedTab == 0) textColorSelected else textColorNotSelected)
        binding.textView2.setTextColor(if (selectedTab == 1) textColorSelected else textColorNotSelected)
        binding.textView3.setTextColor(if (selectedTab == 2) textColorSelected else textColorNotSelected)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val widgetView = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_flash_bet_session_tab, this, false)

        addView(widgetView)

        binding = TicketFlashBetSessionTabBinding.bind(widgetView)

        binding.textViewLabelSessionTab.text = translator(R.string.fb_speed_of_play)
        binding.textView1.text = translator(R.string.fb_basic)
        binding.textView2.text = translator(R.string.fb_quickly)
        binding.textView3.text = translator(R.string.fb_instant)

        binding.viewTab1.setOnClickListener(TicketFlashBetSessionTabClickListener(this, 0))
        binding.viewTab2.setOnClickListener(TicketFlashBetSessionTabClickListener(this, 1))
        binding.viewTab3.setOnClickListener(TicketFlashBetSessionTabClickListener(this, 2))
        binding.textView1.setOnClickListener(TicketFlashBetSessionTabClickListener(this, 3))
        binding.textView2.setOnClickListener(TicketFlashBetSessionTabClickListener(this, 4))
        binding.textView3.setOnClickListener(TicketFlashBetSessionTabClickListener(this, 5))

        updateTabStyles()
    }

    companion object {
        const val defaultTab = 0
    }
}
