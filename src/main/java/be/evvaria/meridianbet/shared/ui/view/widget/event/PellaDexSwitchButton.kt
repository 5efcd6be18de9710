/*
 * Draws a two-state switch whose inner button is re-anchored to the start or end edge of its
 * track, with matching on and off backgrounds. The checked field holds the state. setIsChecked
 * stores it and redraws through updateSwitchState, which needs the binding created in
 * onFinishInflate. A tap on the root flips checked, redraws, then reports the new value to
 * listener; setIsChecked called from code does not notify listener.
 */
package be.evvaria.meridianbet.shared.ui.view.widget.event

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import be.evvaria.meridianbet.common.R
import app.ui.binding.PellaDexSwitchBinding

class PellaDexSwitchButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private lateinit var binding: PellaDexSwitchBinding
    @JvmField var checked = false

    /**
     * Throws if called before onFinishInflate, because binding is lateinit and is only assigned
     * there.
     */
    fun setIsChecked(checked: Boolean) {
        this.checked = checked
        updateSwitchState()
    }

    @JvmField var listener: ((enabled: Boolean) -> Unit)? = null

    fun setListener(listener: (enabled: Boolean) -> Unit) {
        this.listener = listener
    }
    val translator: (Int) -> String = { id -> context.getString(id) }

    fun updateSwitchState() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.switchLayout)
        val buttonId = binding.viewButton.id


        // The 2 dp margin is converted to pixels for the current density and then truncated; at
        // density 2.75, 2 × 2.75 = 5.5 becomes 5 px.
        val marginDp = 2f
        val displayMetrics = context.resources.displayMetrics
        val marginPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            marginDp,
            displayMetrics
        ).toInt()

        // Re-anchor the inner button to one side of the switch with a small margin
        if (checked) {
            // Switch is ON
            binding.switchLayout.setBackgroundResource(R.drawable.bg_bet_builder_switch_on)
            binding.viewButton.setBackgroundResource(R.drawable.bg_bet_builder_inner_switch_on)

            // Both horizontal anchors are cleared before one is connected. Keeping the opposite
            // anchor would tie the button to both edges instead of pinning it to one side.
            constraintSet.clear(buttonId, ConstraintSet.START)
            constraintSet.clear(buttonId, ConstraintSet.END)
            constraintSet.connect(buttonId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, marginPx)
        } else {
            // Switch is OFF
            binding.switchLayout.setBackgroundResource(R.drawable.bg_bet_builder_switch_off)
            binding.viewButton.setBackgroundResource(R.drawable.bg_bet_builder_inner_switch_off)

            constraintSet.clear(buttonId, ConstraintSet.END)
            constraintSet.clear(buttonId, ConstraintSet.START)
            constraintSet.connect(buttonId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, marginPx)
        }

        // The layout changes only here; every edit above worked on the cloned copy of
        // switchLayout's constraints.
        constraintSet.applyTo(binding.switchLayout)
        binding.textViewLabelBottom.text = translator.invoke(R.string.bet_builder)
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        val view = LayoutInflater.from(context)
            .inflate(co.codemind.meridianbet.pe.R.layout.widget_bet_builder_switch, this, false)
        addView(view)
        binding = PellaDexSwitchBinding.bind(view)

        binding.root.setOnClickListener {
            setIsChecked(!checked)
            listener?.invoke(checked)
        }
        binding.textViewLabelBottom.text = translator.invoke(R.string.bet_builder)
    }

}
