/*
 * Acts as one Function1 callback for SetLimitIntroDialog whose index picks what is done with the
 * argument. Index 0 rebuilds the limits widget from a list of SetLimitItemUI, creating one bound
 * SetLimitItemView per item. Indices 1 and 2 stop the progress indicator, enable or disable the
 * save button and clear or set the error on each row. Indices 3 and 4 stop the progress indicator
 * and show a success toast or an error through the hosting BaseActivity, and any other index saves
 * the widget's form in answer to a SetLimitsAction when the form is valid.
 */
package app.limit2

import android.widget.Button
import app.callback.CachedInstance
import app.core.model.FormErrorBase
import app.core.model.LimitErrors
import app.ui.base.BaseActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.limit.SetLimitItemUI
import be.evvaria.meridianbet.shared.ui.view.widget.limit.SetLimitMainWidget
import kotlin.jvm.internal.w0_2

class SetLimitsCallback(val fragment: SetLimitIntroDialog, val index: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val items = p1 as List<SetLimitItemUI>?
                val widget = fragment.binding.limitsWidget as SetLimitMainWidget
                // A null list is treated as empty, so the widget ends up with no rows.
                val rows = items ?: emptyList()
                widget.items = rows
                // Old rows are removed before the new ones are added, so repeated deliveries
                // replace the rows rather than append to them.
                widget.removeAllViews()
                for (item in rows) {
                    val row = SetLimitItemView(widget.context)
                    row.bindTransaction(item)
                    row.setListener(w0_2(widget, 4))
                    widget.addView(row)
                }
            }
            1 -> {
                (fragment.binding.saveButton as Button).isEnabled = true
                fragment.showProgress(false)
                val widget = fragment.binding.limitsWidget as SetLimitMainWidget
                val childCount = widget.childCount
                for (i in 0 until childCount) {
                    // Only SetLimitItemView children are touched; any other child of the widget is
                    // skipped.
                    if (widget.getChildAt(i) is SetLimitItemView) {
                        (widget.getChildAt(i) as SetLimitItemView).clearError()
                    }
                }
            }
            2 -> {
                val error = p1 as FormErrorBase
                (fragment.binding.saveButton as Button).isEnabled = false
                fragment.showProgress(false)
                // Errors of other types only disable the button and stop the progress indicator,
                // leaving each row's error as it was.
                if (error is LimitErrors) {
                    val widget = fragment.binding.limitsWidget as SetLimitMainWidget
                    val errors = error.errors
                    val childCount = widget.childCount
                    for (i in 0 until childCount) {
                        if (widget.getChildAt(i) is SetLimitItemView) {
                            val row = widget.getChildAt(i) as SetLimitItemView
                            // A row without an item matches on an empty type; a row whose type has
                            // no entry in the error list has its previous error cleared.
                            val type = row.setLimitItemUI?.type ?: ""
                            // Show the error that belongs to this row's limit type, otherwise clear it
                            errors.firstOrNull { it.fieldKey() == type }?.let { row.showError(it) }
                                ?: row.clearError()
                        }
                    }
                }
            }
            3 -> {
                fragment.showProgress(false)
                // The safe cast skips the toast when the fragment has no BaseActivity host.
                val activity = fragment.activity as? BaseActivity
                activity?.showToast(
                    fragment.getLocalizedString(R.string.pl_success_set_limits),
                    false,
                    onDismiss = CachedInstance(fragment, 15)
                )
            }
            4 -> {
                val error = p1 as FormErrorBase
                fragment.showProgress(false)
                // When the fragment has no activity, the error is not shown.
                val activity = fragment.activity as BaseActivity?
                activity?.showError(error)
            }
            else -> {
                // A null argument falls to the else branch and throws
                // NoWhenBranchMatchedException.
                when (p1 as SetLimitsAction?) {
                    is SetLimitsAction -> {
                        // saveLimits is called only when isValid passes, with the form read from
                        // the same widget.
                        if ((fragment.binding.limitsWidget as SetLimitMainWidget).isValid()) {
                            val viewModel = fragment.viewModel
                            val form = (fragment.binding.limitsWidget as SetLimitMainWidget).getForm()
                            viewModel.saveLimits(form)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
