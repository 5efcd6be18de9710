/*
 * Renders three selectable account rows (cash, bonus account and bonus sport) as a radio-style
 * strip and reports the chosen position as an Int. onFinishInflate inflates the layout, gives each
 * child of the root a click handler, hides the itemTwo row and highlights the cash row. A tap
 * stores the child's index in selectedType, restyles every row through highlightTab and calls
 * listener; index 2 also calls the sport bonus callback. selectTab does the same from code,
 * mapping a position to a row through getTabId, and makes the listener call optional.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.jalvedor

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.format.NameResolver
import app.ui.binding.ThreeItemBinding
import app.ui.util.setVisibleOrGone
import co.codemind.meridianbet.pe.R

class TicketAccountTypesWidget(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: ThreeItemBinding

    val translator = NameResolver.translator(context)

    /**
     * Radio tint: the first matching state set wins, so a disabled button is gray and an enabled
     * one is white.
     */
    var colorStateList = ColorStateList(
        arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled)
        ),
        intArrayOf(
            Color.GRAY,
            Color.WHITE
        )
    )
    /**
     * Set from the child index on a tap, or from the caller's position in selectTab; starts at 0.
     */
    var selectedType = 0



    var listener: ((Int) -> Unit)? = null
    private var sportBonusListener: (() -> Unit)? = null

    fun getSelectedTab(): Int {
        return selectedType
    }

    fun getSelected(): Int {
        return selectedType
    }

    var cashValue: Double? = null

    /**
     * Compares each of the first three children's view ids with id: the match gets the selected
     * background, a checked radio and white text, and the others get the plain background, an
     * unchecked radio and grey text. The cash row uses the rounded background variants. Each child
     * must contain radio_button, text_view_account_type and text_view_amount, or requireViewById
     * throws.
     */
    private fun highlightTab(id: Int) {
        for (index in 0 until 3) {
            binding.root.getChildAt(index).background = binding.root.context.getDrawable(
                when {
                    binding.root.getChildAt(index).id == R.id.widget_account_type_cash -> {
                        when (binding.root.getChildAt(index).id == id) {
                            true -> be.evvaria.meridianbet.common.R.drawable.background_ticket_account_type_rounded_selected
                            false -> be.evvaria.meridianbet.common.R.drawable.background_ticket_account_type_rounded
                        }
                    }

                    else -> {
                        when (binding.root.getChildAt(index).id == id) {
                            true -> be.evvaria.meridianbet.common.R.drawable.background_ticket_account_type_selected
                            false -> be.evvaria.meridianbet.common.R.drawable.background_ticket_account_type
                        }
                    }
                }
            )

            val childView = binding.root.getChildAt(index)
            val radioButton = childView.requireViewById<RadioButton>(R.id.radio_button)
            val textViewAccountType = childView.requireViewById<TextView>(R.id.text_view_account_type)
            val textViewAmount = childView.requireViewById<TextView>(R.id.text_view_amount)

            radioButton.isChecked = binding.root.getChildAt(index).id == id
            radioButton.buttonTintList = colorStateList
            textViewAccountType.setTextColor(
                context.getColor(
                    when (binding.root.getChildAt(index).id == id) {
                        true -> be.evvaria.meridianbet.common.R.color.my_custom_white_color
                        false -> be.evvaria.meridianbet.common.R.color.grey_A3A4A5
                    }
                )
            )
            textViewAmount.setTextColor(
                context.getColor(
                    when (binding.root.getChildAt(index).id == id) {
                        true -> be.evvaria.meridianbet.common.R.color.my_custom_white_color
                        false -> be.evvaria.meridianbet.common.R.color.grey_A3A4A5
                    }
                )
            )
        }
    }

    // Tab positions: 0 cash, 1 bonus account, anything else bonus sport.
    private fun getTabId(tabPosition: Int): Int = when (tabPosition) {
        // Example: selectTab(0, true) highlights itemThree, the row that setCashAccountText fills.
        0 -> binding.itemThree.rootView.id
        1 -> binding.itemOne.rootView.id
        else -> binding.itemTwo.rootView.id
    }


        override fun onFinishInflate() {
        super.onFinishInflate()
        val view =
            LayoutInflater.from(context).inflate(R.layout.widget_ticket_account_types, this, false)
        addView(view)

        binding = ThreeItemBinding.bind(view)

        binding.root.apply {
            for (i in 0 until childCount) {
                getChildAt(i).setOnClickListener {
                    // The child's position in the root is stored directly, without passing through
                    // getTabId.
                    selectedType = i
                    highlightTab(getChildAt(i).id)
                    listener?.invoke(selectedType)
                    // Only a tap fires this callback; selectTab(2, true) calls listener but not
                    // sportBonusListener.
                    if(selectedType == 2) {
                        sportBonusListener?.invoke()
                    }
                }
            }
        }
        // The bonus sport row starts hidden, yet highlightTab still styles it because its loop
        // covers all three children.
        binding.itemTwo.rootView.visibility = GONE
        highlightTab(getTabId(0))
    }

    /**
     * With action false only the selection and styling change, so the caller can sync the strip
     * without triggering listener.
     */
    fun selectTab(selectedTab: Int, action: Boolean) {
        selectedType = selectedTab
        highlightTab(getTabId(selectedTab))
        if(action) {
            listener?.invoke(selectedType)
        }
    }

    fun setSolreDorText(title: String?, amount: String?) {
        binding.itemOne.typeText.text = title
        // A null amount clears the text instead of showing "null"; the other two text setters do
        // the same.
        binding.itemOne.amountText.text = amount ?: ""
    }

    fun setSolreDorVisible(visible:Boolean) {
        binding.itemOne.rootView.setVisibleOrGone(visible)
    }

    fun setBonusSportText(title: String?, amount: String?) {
        binding.itemTwo.typeText.text = title
        binding.itemTwo.amountText.text = amount ?: ""
    }

    fun setCashAccountText(title: String?, amount: String?) {
        binding.itemThree.typeText.text = title
        binding.itemThree.amountText.text = amount ?: ""
    }

    fun setOnSportBonusClick(eventSportBonus: () -> Unit) {
        sportBonusListener = eventSportBonus
    }
}
