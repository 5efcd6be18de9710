package app.limits.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.core.model.FormError
import app.core.model.LimitErrors
import app.header.databinding.HeaderItemBinding
import app.limit2.SetLimitItemWidget
import app.ui.binding.AppBarHeaderBinding
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.LimitAvailabilityViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.response.egames.ExceedLimitUI
import be.evvaria.meridianbet.core.modelui.limit.SetLimitItemUI
import be.evvaria.meridianbet.shared.ui.view.limit.widget.LanteMexWidget
import be.evvaria.meridianbet.shared.ui.view.widget.limit.SetLimitMainWidget
import config.AppConfigHolder
import observers.observeData

/**
 * Dialog for setting the transaction (balance) limits: one row per configured limit type, saved
 * together. The first commit's version of this screen was built on widgets of another app version
 * (PersonalLimitTransactionWidget, LanteMexWidget); here the rows are this version's
 * SetLimitMainWidget and SetLimitItemWidget, as on the set-limit intro dialog.
 */
class TransactionLimitsFragment : ComponentSettingsFragment() {

    lateinit var header: AppBarHeaderBinding
    lateinit var headerItem: HeaderItemBinding
    lateinit var buttonCancel: Button
    lateinit var buttonSet: Button
    lateinit var buttonProgress: ProgressBar
    lateinit var egamesWidget: LanteMexWidget
    lateinit var mainScroll: NestedScrollView
    lateinit var mainWidget: SetLimitMainWidget
    lateinit var progressBar: ProgressBar

    /** With the e-games weekly deposit limit on, the weekly deposit is set through egamesWidget. */
    val eGamesWeeklyDepositLimit: Boolean =
        AppConfigHolder.initialConfiguration?.eGamesWeeklyDepositLimit ?: false

    /** The last status received, restored on the widget when a request fails. */
    var exceedLimit: ExceedLimitUI? = null

    // Owned by the fragment itself, as the first commit's owner producer returned the fragment.
    private val transactionViewModel: LimitAvailabilityViewModel by viewModels()

    fun getLimitsViewModel(): LimitAvailabilityViewModel {
        return transactionViewModel
    }

    /**
     * The save button and progress bar swap visibility, so exactly one of them shows while loading
     * or idle.
     */
    fun setLoading(z: Boolean) {
        buttonSet.setVisibleOrInvisible(!z)
        buttonProgress.setVisibleOrInvisible(z)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val inflate: View =
            inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_transactions_limits, group, false)
        // Tracks the view being looked up, for the error message
        var id = co.codemind.meridianbet.pe.R.id.button_cancel
        val button_cancel = ViewBindings.findChildViewById<Button>(inflate, id)
        if (button_cancel != null) {
            id = co.codemind.meridianbet.pe.R.id.button_progress
            val button_progress = ViewBindings.findChildViewById<ProgressBar>(inflate, id)
            if (button_progress != null) {
                id = co.codemind.meridianbet.pe.R.id.button_set
                val button_set = ViewBindings.findChildViewById<Button>(inflate, id)
                if (button_set != null) {
                  id = co.codemind.meridianbet.pe.R.id.egames_widget
                  val egames_widget = ViewBindings.findChildViewById<LanteMexWidget>(inflate, id)
                  if (egames_widget != null) {
                    id = co.codemind.meridianbet.pe.R.id.header
                    val header_view = ViewBindings.findChildViewById<View>(inflate, id)
                    if (header_view != null) {
                        id = co.codemind.meridianbet.pe.R.id.header_item
                        val header_item = ViewBindings.findChildViewById<View>(inflate, id)
                        if (header_item != null) {
                            id = co.codemind.meridianbet.pe.R.id.main_scroll
                            val main_scroll = ViewBindings.findChildViewById<NestedScrollView>(inflate, id)
                            if (main_scroll != null) {
                                id = co.codemind.meridianbet.pe.R.id.main_widget
                                val main_widget = ViewBindings.findChildViewById<SetLimitMainWidget>(inflate, id)
                                if (main_widget != null) {
                                    id = co.codemind.meridianbet.pe.R.id.progress_bar
                                    val progress_bar = ViewBindings.findChildViewById<ProgressBar>(inflate, id)
                                    if (progress_bar != null) {
                                        header = AppBarHeaderBinding.bind(header_view)
                                        headerItem = HeaderItemBinding.bind(header_item)
                                        buttonCancel = button_cancel
                                        buttonProgress = button_progress
                                        buttonSet = button_set
                                        egamesWidget = egames_widget
                                        mainScroll = main_scroll
                                        mainWidget = main_widget
                                        progressBar = progress_bar
                                        return inflate as ConstraintLayout
                                    }
                                }
                            }
                        }
                    }
                  }
                }
            }
        }
        // Thrown when a required child is absent from the layout, naming its resource.
        throw NullPointerException(
            "Missing required view with ID: " + inflate.resources.getResourceName(id)
        )
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        header.headerText.text = getLocalizedString(R.string.personal_limits)
        headerItem.textViewTitle.text = getLocalizedString(R.string.personal_limits_transaction)
        buttonSet.text = getLocalizedString(R.string.pl_save)
        buttonCancel.text = getLocalizedString(R.string.pl_clear_all)
        header.backButton.setOnClickListener { dismiss() }
        headerItem.cardView.setOnClickListener { dismiss() }
        headerItem.imageViewArrow.setImageResource(R.drawable.ic_payment_arrow_down)
        // Clear all empties every row's input; nothing is sent until save.
        buttonCancel.setOnClickListener {
            for (i in 0 until mainWidget.childCount) {
                (mainWidget.getChildAt(i) as? SetLimitItemWidget)?.input?.setText("")
            }
        }
        // Focus is cleared first so a value still being edited is in place before the form is read.
        buttonSet.setOnClickListener {
            for (i in 0 until mainWidget.childCount) {
                (mainWidget.getChildAt(i) as? SetLimitItemWidget)?.input?.clearFocus()
            }
            setLoading(true)
            hideKeyboard(mainWidget)
            getLimitsViewModel().saveTransactionLimits(
                mainWidget.getForm().filterNot { eGamesWeeklyDepositLimit && it.isWeeklyDeposit() }
            )
        }
        observeData(this, getLimitsViewModel().transactionLimitsLiveData, { items: Any? ->
            progressBar.setVisibleOrGone(false)
            // Rows are rebuilt from scratch so stale views from a previous list never remain.
            mainWidget.removeAllViews()
            (items as List<SetLimitItemUI>?)?.forEach { item ->
                val row = SetLimitItemWidget(mainWidget.context)
                row.bindItem(item)
                // The row's period chooser starts on its first period (selectFirst in bindItem).
                row.transactionData = item.timePeriod.firstOrNull()
                row.setDefaultValue(row.transactionData?.currentValue?.value)
                mainWidget.addView(row)
            }
            egamesWidget.transactionData =
                (items as List<SetLimitItemUI>?)?.flatMap { it.timePeriod }?.firstOrNull { it.isWeeklyDeposit() }
            egamesWidget.updateLimitText()
        }, { error ->
            progressBar.setVisibleOrGone(false)
            displayError(error)
        })
        observeData(this, getLimitsViewModel().transactionSaveLiveData, { _: Any? ->
            setLoading(false)
            showToastDialog(getLocalizedString(R.string.pl_success_set_limits), false) { dismiss() }
        }, { error ->
            setLoading(false)
            for (i in 0 until mainWidget.childCount) {
                (mainWidget.getChildAt(i) as? SetLimitItemWidget)?.resetInput()
            }
            // The form's own check names each refused row (as the pending PersonalLimitTransactionWidget matches them)
            if (error is LimitErrors) {
                for (i in 0 until mainWidget.childCount) {
                    val row = mainWidget.getChildAt(i) as? SetLimitItemWidget ?: continue
                    (error.list as List<FormError>).find { it.message() == row.transactionData?.unique() }?.let { row.showError(it) }
                }
            } else displayError(error)
        })
        egamesWidget.setOnIncrease {
            confirmWeeklyLimit(R.string.limit_are_you_sure_set_new_weekly, R.string.limit_send_request) {
                getLimitsViewModel().requestExceedLimit()
            }
        }
        egamesWidget.setOnReset {
            confirmWeeklyLimit(R.string.limit_are_you_sure_reset_weekly, R.string.limit_approve) {
                getLimitsViewModel().resetExceedLimit()
            }
        }
        observeData(this, getLimitsViewModel().exceedLimitLiveData, { status: Any? ->
            exceedLimit = status as ExceedLimitUI?
            egamesWidget.setExceedLimit(exceedLimit)
        }, { error ->
            egamesWidget.setExceedLimit(exceedLimit)
            displayError(error)
        })
        // After a reset the player is told the self-limitation applies; only a cancel label is given.
        observeData(this, getLimitsViewModel().exceedResetLiveData, { _: Any? ->
            AlertDialog.Builder(requireContext())
                .setTitle(getLocalizedString(R.string.limit_self_limitation))
                .setMessage(getLocalizedString(R.string.limit_self_limitation_desc))
                .setNegativeButton(getLocalizedString(R.string.limit_btn_cancel), null)
                .show()
        })
        progressBar.setVisibleOrGone(true)
        getLimitsViewModel().loadTransactionLimits()
        // The e-games widget shows, and its status is read, only with the weekly e-games limit on.
        if (eGamesWeeklyDepositLimit) {
            egamesWidget.setVisibleOrGone(true)
            getLimitsViewModel().fetchExceedLimit()
        }
    }

    /**
     * Asks before a weekly limit request is sent (the first commit asked through
     * MainNavigator.showConfirmationDialog, which this version has nowhere); cancelling puts the
     * widget back on the last status it showed.
     */
    private fun confirmWeeklyLimit(message: Int, confirm: Int, action: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setIcon(R.drawable.ic_warning)
            .setTitle(getLocalizedString(R.string.limit_set_new_weekly))
            .setMessage(getLocalizedString(message))
            .setPositiveButton(getLocalizedString(confirm)) { _, _ ->
                egamesWidget.showProgress()
                action()
            }
            .setNegativeButton(getLocalizedString(R.string.limit_btn_cancel)) { _, _ ->
                egamesWidget.setExceedLimit(exceedLimit)
            }
            .setOnCancelListener { egamesWidget.setExceedLimit(exceedLimit) }
            .show()
    }
}
