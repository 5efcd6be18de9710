/*
 * Acts as a callback object for a CasinoSettingsFragment, with the mode number fixed at
 * construction choosing its behaviour. Mode 0 takes a LeftMenuEvent, collapses the fragment's
 * list, resets the arrow and forwards the event to the fragment's onResult. Any other mode takes a
 * SwitchState and moves the fingerprint switch to match it.
 */
package menu

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import app.ui.selection.SwitchState
import app.ui.selection.SwitchStates
import app.ui.util.setVisibleOrGone

class MenuEventHandler(val fragment: CasinoSettingsFragment, val mode: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val event = value as LeftMenuEvent
                fragment.hasPendingChange = false
                fragment.binding.arrow.setImageResource(R.drawable.ic_arrow_right_theme)
                // hasPendingChange was just set false, so this always hides the list.
                setVisibleOrGone(fragment.binding.list, fragment.hasPendingChange)
                // With onResult null, the event is dropped after the list collapses.
                fragment.onResult?.invoke(event)
                return Unit
            }
            else -> {
                val state = value as SwitchState
                when (state) {
                    // Unlike CHECKED, this path leaves the listener attached, so it fires.
                    SwitchStates.UNCHECKED -> fragment.binding.fingerprintSwitch.isChecked = false
                    SwitchStates.CHECKED -> {
                        // Check the switch without firing its listener
                        fragment.binding.fingerprintSwitch.setOnCheckedChangeListener(null)
                        fragment.binding.fingerprintSwitch.isChecked = true
                        fragment.binding.fingerprintSwitch.setOnCheckedChangeListener(fragment.fingerprintSwitchListener)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }
}
