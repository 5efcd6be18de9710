/*
 * Inflates a header-and-list layout into this ConstraintLayout, styles it according to
 * ThemeUtil.isNM, and fills the list with whatever events setItems receives. onFinishInflate
 * creates the binding, so it must run before setItems is called. Clicks on list items are passed
 * unchanged to the listener.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.earlypayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import be.evvaria.meridianbet.common.util.ThemeUtil
import co.codemind.meridianbet.pe.R
import app.ui.binding.HomeEarlyPayoutBinding
import payoutlist.EventListAdapter

class HomeEarlyPayoutWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: HomeEarlyPayoutBinding
    val translator: (Int) -> String = { id -> context.getString(id) }
    var listener: ((tag: Any) -> Unit)? = null

    /**
     * Builds the adapter only on the first call and later only submits new lists to it. The click
     * lambda reads listener when a click happens, so a listener assigned after setItems still
     * receives clicks.
     */
    fun setItems(events: List<Any>) {
        if (binding.recyclerViewItems.adapter == null) {
            binding.recyclerViewItems.adapter = EventListAdapter {
                listener?.invoke(it)
            }
        }
        (binding.recyclerViewItems.adapter as? EventListAdapter)?.submitList(events)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
            .inflate(R.layout.widget_home_early_payout, this, false)
        addView(view)
        binding = HomeEarlyPayoutBinding.bind(view)

        // When ThemeUtil.isNM is true, the root gets a gradient drawable and the header turns
        // transparent; otherwise the root is white and the header gets a solid colour.
        if (context != null && ThemeUtil.isNM(context)) {
            binding.root.setBackgroundResource(be.evvaria.meridianbet.common.R.drawable.bg_gradient_early_payout_home)
            binding.header.backgroundView.setBackgroundColor(context.getColor(be.evvaria.meridianbet.common.R.color.transparent))
        } else {
            binding.root.setBackgroundColor(context.getColor(be.evvaria.meridianbet.common.R.color.my_custom_white_color))
            binding.header.backgroundView.setBackgroundColor(context.getColor(be.evvaria.meridianbet.common.R.color.braratro_header))
        }

        binding.header.titleView.text = translator.invoke(be.evvaria.meridianbet.common.R.string.label_home_ep)
        binding.header.iconView.setImageResource(be.evvaria.meridianbet.common.R.drawable.bottom_early_payout)
    }
}
