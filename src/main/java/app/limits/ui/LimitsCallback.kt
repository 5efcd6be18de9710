/*
 * Handles three kinds of event for the session duration dialog, chosen by field. Field 0 reacts to
 * a new selection in the chooser widget, field 1 to a successful save, and any other field to a
 * failed save. SessionDurationLimitsFragment passes field 0 to the widget, and fields 1 and 2 to
 * observeData on the dialog live data.
 */
package app.limits.ui

import be.evvaria.meridianbet.common.R
import app.core.model.FormErrorBase
import app.limit2.ExclusionSelection
import app.ui.base.BaseActivity
import app.ui.util.setVisibleOrInvisible
import com.google.android.gms.internal.measurement.d4_2

class LimitsCallback(
    val fragment: SessionDurationLimitsFragment,
    val field: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (field) {
            0 -> {
                // The value must be an ExclusionSelection here, or the cast throws
                // ClassCastException.
                val selection = value as ExclusionSelection
                fragment.getLimitsViewModel().selectedTimeFrame = selection.exclusionLimit.id
                // Saving is possible only when the selection differs from the stored limit
                fragment.binding.secondButton.isEnabled =
                    fragment.getLimitsViewModel().selectedTimeFrame?.let { selected ->
                        selected != (d4_2.n ?: "UNLIMITED_ACCESS")
                    } ?: false

                fragment.binding.firstButton.apply {
                    // Clear all is disabled once UNLIMITED_ACCESS is already selected, because
                    // pressing it would set the same value again.
                    isEnabled = fragment.getLimitsViewModel().selectedTimeFrame != "UNLIMITED_ACCESS"
                }
            }
            // Success puts the Save button back in place of the spinner. It then asks a
            // BaseActivity host to show a toast, handing it a lambda that dismisses the dialog;
            // with any other host, neither happens.
            1 -> {
                fragment.binding.apply {
                    secondButton.setVisibleOrInvisible(true)
                    progressBar.setVisibleOrInvisible(false)
                }
                val baseActivity = fragment.activity as? BaseActivity
                baseActivity?.showToast(
                    fragment.getLocalizedString(R.string.pl_session_duration_successfully_set),
                    false,
                    false
                ) { fragment.dismiss() }
            }
            else -> {
                // Any field other than 0 or 1 expects a FormErrorBase, or the cast throws. Save is
                // restored before the error is displayed.
                val error = value as FormErrorBase
                fragment.binding.apply {
                    secondButton.setVisibleOrInvisible(true)
                    progressBar.setVisibleOrInvisible(false)
                }
                fragment.displayError(error)
            }
        }
    }
}
