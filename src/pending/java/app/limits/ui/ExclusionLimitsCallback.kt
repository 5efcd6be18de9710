/*
 * Handles events on the pause-limit screen, with kind choosing the branch: a chosen exclusion
 * option, loaded option lists, a loaded pause limit, a reset after a result, a success message,
 * and any other kind as an error. Kind 1 installs kind 0 callbacks as the item handler, so picking
 * an option runs branch 0. Each branch reads the fragment's binding and pause view model, so it
 * must only run while the view exists.
 */
package app.limits.ui

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PersonalPauseLimitUI
import app.core.model.AccountResult
import app.limit2.ExclusionSelection
import app.format.NameResolver
import app.ui.base.BaseActivity
import app.util.showOrHide
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ExclusionLimitsCallback(
    private val fragment: PersonalLimitPauseFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null or non-ExclusionSelection value throws here.
                val selection = value as ExclusionSelection
                val viewModel = fragment.getPauseViewModel()
                // A selection with no limit stores an empty id.
                viewModel.selectedExclusionId = selection.limit?.id ?: ""
                fragment.binding.saveButton.isEnabled = fragment.getPauseViewModel().isSaveEnabled()
                val updateButton = fragment.binding.updateButton
                val currentViewModel = fragment.getPauseViewModel()
                // Update is enabled only when the selection differs from the stored duration, e.g.
                // "LIFETIME" against "LIFETIME" disables it; a null stored duration enables it.
                updateButton.isEnabled =
                    currentViewModel.selectedExclusionId != currentViewModel.exclusionDurations
            }
            1 -> {
                // A null list is shown as an empty one.
                val periods = value as List<*>?
                fragment.binding.exclusionWidget.setItems(
                    "",
                    periods ?: emptyList<Any>(),
                    ExclusionLimitsCallback(fragment, 0)
                )
                // Loading the current pause limit starts only after the items are set.
                fragment.getPauseViewModel().loadPersonalPauseLimit()
            }
            2 -> {
                val pauseLimit = value as PersonalPauseLimitUI?
                fragment.getPauseViewModel().exclusionDurations = pauseLimit?.exclusionDuration
                val exclusionWidget = fragment.binding.exclusionWidget
                // A null limit or null duration selects "LIFETIME".
                exclusionWidget.setSelected(pauseLimit?.exclusionDuration ?: "LIFETIME")
                fragment.binding.saveButton.isEnabled = fragment.getPauseViewModel().isSaveEnabled()
            }
            3 -> {
                // Only the type is checked; a non-AccountResult value throws ClassCastException.
                value as AccountResult
                val exclusionWidget = fragment.binding.exclusionWidget
                val context = exclusionWidget.context
                exclusionWidget.setText(NameResolver.resolveResourceName(R.string.choose_option, context))
                // The stored duration is cleared before the save button is re-evaluated, so
                // isSaveEnabled sees the reset state.
                fragment.getPauseViewModel().exclusionDurations = ""
                fragment.binding.saveButton.isEnabled = fragment.getPauseViewModel().isSaveEnabled()
            }
            4 -> {
                val pauseLimit = value as PersonalPauseLimitUI?
                val binding = fragment.binding
                binding.saveButton.showOrHide(true)
                binding.progressBar.showOrHide(false)
                // A missing limit or end time gives 0, which formats as the epoch instant.
                val excludedUntil = pauseLimit?.excludedUntil ?: 0L
                // Locale.US keeps month names in English whatever the device language; the time
                // zone is the device default, and HH gives a 24-hour clock.
                val date = SimpleDateFormat("MMMM d yyyy HH:mm:ss", Locale.US).format(Date(excludedUntil))
                val message = fragment.getLocalizedString(R.string.pl_pause_successfully_set)
                val baseActivity = fragment.activity as? BaseActivity
                // The message shows only when the host is a BaseActivity; otherwise nothing is
                // shown and the dialog is not dismissed.
                baseActivity?.showToast("$message $date", false, onDismiss = { fragment.dismiss() })
            }
            else -> {
                // Covers every kind outside 0 to 4; the save button comes back and the progress
                // bar hides before handleError runs.
                val error = value as AccountResult
                val binding = fragment.binding
                binding.saveButton.showOrHide(true)
                binding.progressBar.showOrHide(false)
                fragment.handleError(error)
            }
        }
    }
}
