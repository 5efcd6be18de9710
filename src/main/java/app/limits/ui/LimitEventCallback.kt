/*
 * Routes view-model and widget events from the exclusion limits screen into the fragment, with the
 * constructor's kind picking which branch runs on each call. Kind 5 fills both limit widgets and
 * gives each a new instance of this class with kind 1 or 2, so their selections flow back here.
 * Those two branches leave at most one period set on the view model and reset the other widget.
 * The message branch sets isMessageShown, which stops kind 5 from rebuilding the widgets after
 * that.
 */
package app.limits.ui

import android.widget.Button
import app.limit2.ExclusionSelection
import app.ui.base.BaseActivity
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.AccountViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitDisplayUI
import app.core.model.FormErrorBase

class LimitEventCallback(val fragment: ExclusionLimitsFragment, val kind: Int) : Function1<Any?, Unit> {
    // 0 -> error, 1 -> self-exclusion selection, 2 -> time-out selection, 3 -> time-out widget collapse,
    // 4 -> self-exclusion widget collapse, 5 -> show limits, else -> message toast
    override fun invoke(p1: Any?) {
        // Each payload is cast to the type its kind expects, so a payload of another type throws
        // ClassCastException rather than being ignored.
        when (kind) {
            0 -> fragment.displayError(p1 as FormErrorBase)
            1 -> {
                val selection = p1 as ExclusionSelection
                // Clearing the time-out widget and both view-model periods first means a
                // self-exclusion choice replaces any earlier time-out choice; only selectedPeriod
                // is then set.
                fragment.binding.timeOutWidget.resetSelection()
                val vm = fragment.getExclusionLimitsViewModel()
                vm.selectedPeriod = null
                vm.pendingPeriod = null
                // If the selection carries no limit, the id is null and both periods stay cleared,
                // yet the buttons below are still enabled.
                fragment.getExclusionLimitsViewModel().selectedPeriod = selection.exclusionLimit?.id
                fragment.binding.saveButton.setEnabled(true)
                fragment.binding.clearAllButton.setEnabled(true)
            }
            2 -> {
                val selection = p1 as ExclusionSelection
                fragment.binding.selfExclusionWidget.resetSelection()
                val vm = fragment.getExclusionLimitsViewModel()
                vm.selectedPeriod = null
                vm.pendingPeriod = null
                // This mirrors kind 1: a time-out choice is stored as pendingPeriod while
                // selectedPeriod stays null.
                fragment.getExclusionLimitsViewModel().pendingPeriod = selection.exclusionLimit?.id
                fragment.binding.saveButton.setEnabled(true)
                fragment.binding.clearAllButton.setEnabled(true)
            }
            3 -> {
                p1 as Boolean
                val widget = fragment.binding.timeOutWidget
                // The widget collapses whatever Boolean arrives; expand is set before
                // refreshExpandState so the refresh sees the collapsed state.
                widget.expand = false
                widget.refreshExpandState()
            }
            4 -> {
                p1 as Boolean
                val widget = fragment.binding.selfExclusionWidget
                widget.expand = false
                widget.refreshExpandState()
            }
            5 -> {
                val show = p1 as ExclusionLimitDisplayUI?
                if (show != null) {
                    // A null display does nothing, and once a message has been shown later
                    // displays are ignored. Example: an empty selfExclusion and a non-empty
                    // timeOut hide the self-exclusion group and show the time-out group, yet both
                    // widgets are still initialised.
                    if (!fragment.isMessageShown) {
                        fragment.binding.selfExclusionGroup.setVisibleOrGone(!show.selfExclusion.isEmpty())
                        fragment.binding.timeOutGroup.setVisibleOrGone(!show.timeOut.isEmpty())
                        fragment.binding.selfExclusionWidget.init("", show.selfExclusion, LimitEventCallback(fragment, 1))
                        fragment.binding.timeOutWidget.init("", show.timeOut, LimitEventCallback(fragment, 2))
                    }
                }
            }
            else -> {
                val reason = p1 as String?
                fragment.binding.saveButton.setVisibleOrInvisible(true)
                fragment.binding.progressBar.setVisibleOrInvisible(false)
                // A null reason falls back to the localized please-login-again text.
                val detail = reason ?: fragment.getLocalizedString(R.string.please_login_again)
                // This is set before the toast so any later display event skips kind 5's rebuild;
                // if the activity is null, neither the toast nor the restart happens.
                fragment.isMessageShown = true
                (fragment.personalLimitsViewModel.value as AccountViewModel).openFastDeposit()
                (fragment.activity as BaseActivity?)?.showToast(detail, false, false) { (fragment.activity as BaseActivity?)?.restart() }
            }
        }
    }
}
