/*
 * Receives results and events from the transaction limits screen and applies them to the
 * fragment's binding, its loading state and its limits view model, choosing the branch by caseId.
 * Each branch casts the untyped argument to the type it expects, so a handler must only be given
 * values of its own case's type or it throws ClassCastException. Case 2 stores an exceed limit on
 * the transaction widget, and case 6 later passes it to every row it builds.
 */
package app.limits.ui

import android.view.View

import androidx.lifecycle.viewModelScope

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.egames.ExceedEmptyResponse
import be.evvaria.meridianbet.core.api.dto.response.egames.ExceedLimitUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionUI

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.limit2.OnTextChanged as LimitFormChanged
import app.limit2.ScrollCommand as LimitItemEvent
import app.limit2.LimitInputView as LimitItemView
import app.limit2.ScrollToOffset as LimitScrollTo
import app.limit2.PersonalLimitView as LimitTransactionDataView
import app.limit2.LimitTransactionHeaderView
import app.limit2.ScrollToEnd as PassiveLimitEvent

import app.format.isValidForm

import app.core.model.FormError
import app.core.model.LimitErrors as FieldErrors
import app.core.model.FormErrorBase as RequestState
import app.ui.binding.InAppUpdateDialogBinding
import androidx.core.widget.NestedScrollView
import be.evvaria.meridianbet.shared.ui.view.limit.widget.LanteMexWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.PersonalLimitTransactionWidget

import app.ui.base.BaseActivity

// Handles one of several callbacks of the transaction limits screen, selected by caseId.
class LimitsEventHandler(val fragment: TransactionLimitsFragment, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (caseId) {
            0 -> {
                // Case 0 ignores its argument and passes dismiss as the toast's callback; when the
                // activity is not a BaseActivity, neither the toast nor the dismiss happens.
                val message = fragment.getLocalizedString(R.string.pl_success_set_limits)
                val activity = fragment.activity as? BaseActivity
                activity?.showToast(message, false, false) { fragment.dismiss() }
            }
            1 -> {
                @Suppress("NAME_SHADOWING") val p = p as RequestState
                fragment.setLoading(false)
                // Field errors are marked on the rows with the flag true; any other RequestState
                // goes to displayError.
                when (p) {
                    is FieldErrors -> {
                        // Throws ClassCastException if the error list is not an ArrayList.
                        fragment.binding.limitTransactionWidget.applyExceedLimits(p.list as ArrayList<FormError>, true)
                    }
                    else -> fragment.displayError(p)
                }
            }
            2 -> {
                @Suppress("NAME_SHADOWING") val p = p as ExceedLimitUI
                fragment.binding.lanteMexWidget.setExceedLimit(p)
                fragment.binding.limitTransactionWidget.exceedLimit = p
                // Unlike case 3, this also stores the value on the transaction widget for rows
                // built later, then posts Unit on periodLiveData.
                fragment.getLimitsViewModel().periodLiveData.postValue(Unit)
            }
            3 -> {
                @Suppress("NAME_SHADOWING") val p = p as ExceedLimitUI
                fragment.binding.lanteMexWidget.setExceedLimit(p)
            }
            4 -> {
                // The cast only checks the type; the response's content is never read.
                @Suppress("NAME_SHADOWING") val p = p as ExceedEmptyResponse
                val message = fragment.getLocalizedString(R.string.limit_self_limitation)
                val description = fragment.getLocalizedString(R.string.limit_self_limitation_desc)
                val cancel = fragment.getLocalizedString(R.string.limit_btn_cancel)
                // Nothing is shown when navigationController is null, but the exceed limit is
                // still fetched below.
                fragment.navigationController?.showApproveBottomSheet(message, description, "", cancel, -1, null)
                val viewModel = fragment.getLimitsViewModel()
                viewModel.fetchExceedLimit()
            }
            5 -> {
                // PassiveLimitEvent is ignored, and any ScrollCommand subtype other than the three
                // handled ones throws NoWhenBranchMatchedException.
                when (@Suppress("NAME_SHADOWING") val p = p as LimitItemEvent) {
                    is PassiveLimitEvent -> { }
                    is LimitFormChanged -> {
                        val viewModel = fragment.getLimitsViewModel()
                        val form = fragment.binding.limitTransactionWidget.form
                        // The form is validated in the view model, while the save button follows
                        // the form's local isValidForm check.
                        viewModel.validateTransactionLimits(form)
                        fragment.binding.buttonSave.isEnabled = fragment.binding.limitTransactionWidget.form.isValidForm()
                    }
                    is LimitScrollTo -> {
                        val scrollView = fragment.binding.nestedScrollView
                        scrollView.smoothScrollTo(0, p.offset)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                @Suppress("NAME_SHADOWING", "UNCHECKED_CAST") val p = p as List<LimitTransactionUI>?
                fragment.binding.listProgressBar.visibility = View.GONE
                p?.let { list ->
                    val weeklyDeposit = list.filterIsInstance<LimitTransactionDataUI>().firstOrNull { it.isWeeklyDeposit() }
                    val eGamesWidget = fragment.binding.lanteMexWidget
                    eGamesWidget.transactionData = weeklyDeposit
                    eGamesWidget.updateLimitText()
                    val widget = fragment.binding.limitTransactionWidget
                    widget.transactions = list.filterIsInstance<LimitTransactionDataUI>()
                    // Old rows are removed before the new ones are added, so repeated deliveries
                    // do not stack rows. For example, a list of one header and two data items
                    // leaves three rows and two transactions.
                    widget.removeAllViews()
                    for (item in list) {
                        val context = widget.context
                        val itemView: LimitItemView = if (item is LimitTransactionDataUI) {
                            LimitTransactionDataView(context)
                        } else {
                            LimitTransactionHeaderView(context)
                        }
                        itemView.bindTransaction(item)
                        // Each row shows the exceed limit that case 2 stored last, or whatever
                        // value the widget held before.
                        itemView.showExceedLimit(widget.exceedLimit)
                        // The widget's event callback is read when a row event fires, not when the
                        // row is built, so a null callback drops that event.
                        itemView.setListener { widget.event?.invoke(it) }
                        widget.addView(itemView)
                    }
                    // The save button's state is computed from the data items only; header items
                    // are ignored.
                    fragment.binding.buttonSave.isEnabled = list.filterIsInstance<LimitTransactionDataUI>().isValidForm()
                }
            }
            7 -> {
                fragment.binding.buttonSecondary.isEnabled = true
                val layout = fragment.binding.limitTransactionWidget
                // Only LimitTransactionDataView rows are reset; header rows are left as they are.
                for (i in 0 until layout.childCount) {
                    if (layout.getChildAt(i) is LimitTransactionDataView) {
                        (layout.getChildAt(i) as LimitTransactionDataView).reset()
                    }
                }
                fragment.setLoading(false)
            }
            else -> {
                @Suppress("NAME_SHADOWING") val p = p as RequestState
                // Unlike case 1, field errors here are marked with the flag false, and other
                // RequestState values show no error.
                fragment.binding.buttonSecondary.isEnabled = false
                fragment.setLoading(false)
                when (p) {
                    is FieldErrors -> {
                        fragment.binding.limitTransactionWidget.applyExceedLimits(p.list as ArrayList<FormError>, false)
                    }
                }
            }
        }
    }
}

// The screen's binding is the shared InAppUpdateDialogBinding (variant 5); these name its fields as this handler reads them.
private val InAppUpdateDialogBinding.limitTransactionWidget get() = releaseNotesText as PersonalLimitTransactionWidget
/**
 * Each casting accessor here and above throws ClassCastException if the generated field holds a
 * view of another type.
 */
private val InAppUpdateDialogBinding.lanteMexWidget get() = updateButton as LanteMexWidget
private val InAppUpdateDialogBinding.nestedScrollView get() = noMemoryText as NestedScrollView
private val InAppUpdateDialogBinding.buttonSave get() = remindLaterButton
// The save button again: it is enabled when the form's check passes and disabled when it fails.
private val InAppUpdateDialogBinding.buttonSecondary get() = remindLaterButton
private val InAppUpdateDialogBinding.listProgressBar get() = updateAppText
