/*
 * Click handler for one registration step tab that asks the RegisterStepsTab to move on through
 * stepCallback, passing the next step's one-based number.
 */
package ui.registration

import android.view.View
import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegisterStepsTab

class StepTabClickListener(val tab: RegisterStepsTab, private val stepIndex: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Index 0 always calls back with 1; index 1 calls with 2 only if stepValidity[1] is true;
        // any other index calls with 3 only when entries 1 and 2 are both true, and a null or
        // false entry blocks the move.
        when (this.stepIndex) {
            STEP_1 -> {
                this.tab.stepCallback?.invoke(STEP_1 + 1)
            }
            STEP_2 -> {
                if (this.tab.stepValidity.get(STEP_2) == true) {
                    this.tab.stepCallback?.invoke(STEP_2 + 1)
                }
            }
            else -> {
                if (this.tab.stepValidity.get(STEP_2) == true && this.tab.stepValidity.get(STEP_3) == true) {
                    this.tab.stepCallback?.invoke(STEP_3 + 1)
                }
            }
        }
    }

    companion object {
        private const val STEP_1 = 0
        private const val STEP_2 = 1
        private const val STEP_3 = 2
    }
}
