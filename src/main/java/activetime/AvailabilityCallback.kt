/*
 * Routes one result to a SetAvailabilityPeriodDialog, with the branch picked by the type code
 * given at construction. The untyped argument is cast to whatever that branch expects. Success and
 * failure both show tertiaryView and hide secondaryView before reporting to the user.
 */
package activetime

import android.widget.Button
import android.widget.ProgressBar

import be.evvaria.meridianbet.common.R

import app.core.model.FormErrorBase

import app.ui.base.BaseActivity

import app.ui.util.setVisibleOrInvisible

import app.callbacks.StreetCallback

// 0: availability saved, 1: saving failed, otherwise: enable or disable the save button
class AvailabilityCallback(val fragment: SetAvailabilityPeriodDialog, val type: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (type) {
            // On success, approving the toast runs a StreetCallback with code 11 and false.
            0 -> {
                // A null argument passes this cast, but any other non-Unit value throws
                // ClassCastException.
                p1 as Unit?
                (fragment.binding.tertiaryView as android.view.View).setVisibleOrInvisible(true)
                (fragment.binding.secondaryView as android.view.View).setVisibleOrInvisible(false)
                (fragment.activity as BaseActivity?)?.showToast(
                        fragment.getLocalizedString(R.string.pl_availability_successfully_set),
                        false,
                        onApprove = { StreetCallback(fragment, 11)(false) }
                )
            }
            1 -> {
                p1 as FormErrorBase
                (fragment.binding.tertiaryView as android.view.View).setVisibleOrInvisible(true)
                (fragment.binding.secondaryView as android.view.View).setVisibleOrInvisible(false)
                // The views are reset first, so the error is shown with the button visible again.
                fragment.displayError(p1)
            }
            else -> {
                // A null argument counts as false and disables the button.
                p1 as Boolean?
                (fragment.binding.tertiaryView as android.view.View).isEnabled = p1 ?: false
            }
        }
    }
}
