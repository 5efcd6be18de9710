/*
 * Reacts to values pushed to the settings fragment, with the branch fixed by eventType at
 * construction. 0 fills views from SettingsData, 1 saves a chosen odd type and restarts the
 * activity, 2 mirrors the selection mode onto a switch, and any other value collapses the menu
 * list and forwards the event. Each branch casts the untyped argument, so a mismatched value
 * throws.
 */
package app.leftmenu

import androidx.lifecycle.viewModelScope
import app.coroutines2.SuspendBlockLambda
import app.format.NameResolver
import app.ui.base.BaseActivity
import app.ui.selection.SelectionMode
import app.ui.util.setVisibleOrGone
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.SettingsData
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
import ui.OddsTypeAdapter

class SettingsEventHandler(private val fragment: LeftMenuSettingsFragment, private val eventType: Int) : Function1<Any?,Unit> {

    override fun invoke(it: Any?) {
        when (eventType) {
            0 -> {
                // A null SettingsData leaves the views untouched.
                val data = it as SettingsData? ?: return
                fragment.binding.apply {
                                switchFastBet.isChecked = data.enableFastBet
                                // selectedOddType must be in oddTypes, because otherwise indexOf
                                // gives -1 and the lookup throws. A selection such as "DECIMAL"
                                // becomes the key "label_decimal", and the list then shows every
                                // other type.
                                textSelectedOddType.text = NameResolver.resolveAlias("label_${data.oddTypes[data.oddTypes.indexOf(data.selectedOddType)].lowercase(Locale.ROOT)}")
                                (listOddTypes.adapter as OddsTypeAdapter?)?.submitList(data.oddTypes.filter { oddType -> oddType != data.selectedOddType })
            }
            }
            // The selection is saved on Dispatchers.IO, and refreshSettings and restart run on the
            // main thread once the save has completed.
            1 -> {
                // Collapses the list, stores the selection and restarts the activity.
                fragment.isFingerprintEnabled = false
                fragment.binding.imageOddTypesArrow.setImageResource(R.drawable.ic_arrow_right_theme)
                fragment.binding.listOddTypes.setVisibleOrGone(fragment.isFingerprintEnabled)
                val viewModel = fragment.languageViewModel
                val saveJob = viewModel.viewModelScope.launch(Dispatchers.IO, block = SuspendBlockLambda(viewModel, it as String, null, 29))
                viewModel.viewModelScope.launch {
                    // join returns once the save job ends, whether the save finished or failed, so
                    // the refresh and restart run in both cases.
                    saveJob.join()
                    fragment.languageViewModel.refreshSettings()
                    (fragment.activity as BaseActivity?)?.restart()
                }
            }
            2 -> when (it as SelectionMode) {
                SelectionMode.SINGLE_SELECTION -> {
                                fragment.binding.switchSelectionMode.isChecked = false
            }
                SelectionMode.MULTI_SELECTION -> {
                                // The listener is detached so that setting the switch here does
                                // not fire onFastBetCheckedChanged, and it is restored afterwards.
                                // The single-selection branch keeps the listener attached.
                                fragment.binding.switchSelectionMode.setOnCheckedChangeListener(null)
                                fragment.binding.switchSelectionMode.isChecked = true
                                fragment.binding.switchSelectionMode.setOnCheckedChangeListener(fragment.onFastBetCheckedChanged)
            }
            }
            else -> {
                // This branch is reached by every eventType other than 0, 1 and 2. The event is
                // cast only when onLanguageSelected is non-null, because a safe call skips
                // evaluating its arguments.
                fragment.isFastBetEnabled = false
                fragment.binding.imageMenuArrow.setImageResource(R.drawable.ic_arrow_right_theme)
                fragment.binding.listMenuEvents.setVisibleOrGone(fragment.isFastBetEnabled)
                fragment.onLanguageSelected?.invoke(it as LeftMenuEvent)
            }
        }
    }
}
