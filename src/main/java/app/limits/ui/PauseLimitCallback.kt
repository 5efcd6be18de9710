package app.limits.ui

import app.core.model.FormErrorBase
import app.ui.base.BaseActivity
import app.ui.util.setVisibleOrInvisible
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.PersonalPauseLimitUI
import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI

/**
 * Results of the pause screen's view model, by kind: 1 the pause durations offered (fills the
 * chooser), 2 the active pause (selects it), 3 its error, 4 a pause set (toast, then close),
 * 5 the error of setting it.
 */
class PauseLimitCallback(val fragment: PersonalLimitPauseFragment, val kind: Int) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> {
                val durations = p1 as List<ExclusionLimitUI>?
                fragment.binding.exclusionWidget.init("", durations.orEmpty(), null)
            }
            2 -> {
                // Without an active pause the chooser keeps no selection.
                val activePause = p1 as PersonalPauseLimitUI?
                if (!activePause?.exclusionDuration.isNullOrEmpty()) {
                    fragment.binding.exclusionWidget.setSelected(activePause!!.exclusionDuration)
                }
            }
            4 -> {
                fragment.binding.secondButton.setVisibleOrInvisible(true)
                fragment.binding.progressBar.setVisibleOrInvisible(false)
                val activity = fragment.activity as? BaseActivity
                activity?.showToast(
                    fragment.getLocalizedString(R.string.pl_pause_successfully_set),
                    false,
                    false
                ) { fragment.dismiss() }
            }
            else -> {
                fragment.binding.secondButton.setVisibleOrInvisible(true)
                fragment.binding.progressBar.setVisibleOrInvisible(false)
                fragment.displayError(p1 as FormErrorBase)
            }
        }
    }
}
