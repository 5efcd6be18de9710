/*
 * Shows the two main ticket tabs, simple ticket and flash bet, and keeps the shared
 * NotificationState visibility flag in step with the choice. Taps go through selectTab into the
 * selectedTab setter, which ignores repeats, updates the flag, notifies the listener and recolours
 * both tabs. Views are bound in onFinishInflate, which must run before any selection.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.R
import app.format.NameResolver
import app.ui.binding.TicketMainTabBinding
import app.session2.NotificationState
import app.jalvedor.listeners.TicketMainTabClickListener

class TicketMainTab(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: TicketMainTabBinding
    val translator: (id: Int) -> String

    var selectedTab = defaultTab
        set(value) {
            if (value != field) {
                NotificationState.isVisible = value == 1
                field = value
                listener(value)
                updateColors()
            }
        }

    /**
     * The setter ignores whatever the listener returns.
     */
    var listener: (tab: Int) -> Any? = {}

    init {
        // Touches the resolver before the translator is created
        translator = NameResolver.translator(this.context)
    }

    fun selectTab(tab: Int) {
        selectedTab = tab
    }

    /**
     * Only 0 counts as the simple ticket; every other value, including 1 and 2, colours the flash
     * bet tab as selected.
     */
    fun updateColors() {
        if (selectedTab == 0) {
            binding.mainTabSimpleTicket.setBackgroundColor(
                context.getColor(R.color.fb_main_tab_selected)
            )
            binding.mainTabFlashBet.setBackgroundColor(
                context.getColor(R.color.fb_simulation_tab_unselected)
            )
        } else {
            binding.mainTabSimpleTicket.setBackgroundColor(
                context.getColor(R.color.fb_main_tab_unselected)
            )
            binding.mainTabFlashBet.setBackgroundColor(
                context.getColor(R.color.fb_simulation_tab_selected)
            )
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val widgetView = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_ticket_main_tab, this, false)

        addView(widgetView)

        binding = TicketMainTabBinding.bind(widgetView)

        binding.textViewNew.text = translator(R.string.fb_new)
        binding.textViewTitleSimpleTicket.text = translator(R.string.fb_simple_ticket)
        binding.textViewTitleFlashBet.text = translator(R.string.fb_flash_bet)

        binding.mainTabSimpleTicket.setOnClickListener(TicketMainTabClickListener(this, 0))
        binding.textViewTitleSimpleTicket.setOnClickListener(TicketMainTabClickListener(this, 1))
        binding.mainTabFlashBet.setOnClickListener(TicketMainTabClickListener(this, 2))
        binding.textViewTitleFlashBet.setOnClickListener(TicketMainTabClickListener(this, 3))
        binding.textViewNew.setOnClickListener(TicketMainTabClickListener(this, 4))

        updateColors()
    }

    companion object {
        const val defaultTab = 0
    }
}
