/*
 * Shows a dialog-styled list of transactions filtered by the from/to dates held in the
 * ReportViewModel's filter. onViewCreated sets the filter's minimum date and a last-seven-days
 * range, writes both dates into the two date pickers, and registers an observer on statusLiveData
 * that fills the CasinoTransactionAdapter on success. A picked date goes through onDateSelected,
 * which updates the filter and the picker's text. The search button, and the end of onViewCreated,
 * call resetResults: it clears the list, posts a loading state and runs loadSettingsReport on the
 * IO dispatcher.
 */
package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.casino.report.CasinoTransactionAdapter
import app.ui.binding.MultiLayoutBinding2
import observers.observeResult as observer
import app.ui.util.OnDateFromSelected
import app.ui.util.OnToFromSelected
import app.viewmodel.ReportViewModel
import app.viewmodel.loadSettingsReport
import app.result.StateHandler
import app.result.SuccessState
import app.ui.binding.AppBarHeaderBinding
import app.ui.binding.MyAccountBinding
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.core.modelui.CasinoTransferUI
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import java.text.DateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportFilterDialog : HiltBaseFragmentD() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MultiLayoutBinding2
    /**
     * viewModels() scopes this view model to the fragment, so the filter and statusLiveData are
     * kept as long as the fragment's ViewModelStore is.
     */
    val viewModel: ReportViewModel by viewModels()

    /**
     * Takes Any so both picker listeners share one entry point. OnDateFromSelected updates
     * filter.from and the first picker, OnToFromSelected updates filter.to and the second picker,
     * and any other type throws NoWhenBranchMatchedException. Dates are shown with
     * DateFormat.getDateInstance(), the default style in the default locale.
     */
    fun onDateSelected(action: Any) {
        when (action) {
            is OnDateFromSelected -> {
                viewModel.filter.from = action.date
                ((binding.viewBackground as MyAccountBinding).first as DefaultDatePickerWidget).setValue(DateFormat.getDateInstance().format(viewModel.filter.from))
            }

            is OnToFromSelected -> {
                viewModel.filter.to = action.date
                ((binding.viewBackground as MyAccountBinding).second as DefaultDatePickerWidget).setValue(DateFormat.getDateInstance().format(viewModel.filter.to))
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Starts a new search with the current filter. The list is emptied and the button disabled
     * first, so old rows are not shown during the load and taps cannot start another load; the
     * success observer enables the button again.
     */
    fun resetResults() {
        ((binding.viewHeader as RecyclerView).adapter as CasinoTransactionAdapter).submitList(emptyList())
        binding.saveOrSearchButton.isEnabled = false
        val reportViewModel = viewModel
        // The loading state is posted before the background load starts; postValue delivers it to
        // observers on the main thread later.
        reportViewModel.statusLiveData.postValue(StateHandler(SuccessState(isLoading = true)))
        // The load runs on Dispatchers.IO in viewModelScope, so it is tied to the view model's
        // lifetime and not to this fragment's view.
        reportViewModel.viewModelScope.launch(Dispatchers.IO) {
            reportViewModel.loadSettingsReport()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the no-title style and
        // DialogShowStyle theme take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The casts below expect viewBackground to be a MyAccountBinding and viewHeader a
        // RecyclerView; any other type throws ClassCastException.
        binding = MultiLayoutBinding2.inflateTransactions(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The minimum date is computed and the from/to defaults are set before the pickers are
        // filled, because each picker's minDate and text are read from the filter.
        viewModel.filter.calculateMinDate()
        viewModel.filter.setLastSevenDays()
        (binding.viewBackground as MyAccountBinding).let {
            (it.first as DefaultDatePickerWidget).bind(DefaultEditTextUI("1", R.string.report_from))
            (it.second as DefaultDatePickerWidget).bind(DefaultEditTextUI("1", R.string.report_to))
            (it.first as DefaultDatePickerWidget).minDate = viewModel.filter.minDate
            (it.second as DefaultDatePickerWidget).minDate = viewModel.filter.minDate
        }
        (binding.saveOrSearchButton as Button).text = getLocalizedString(R.string.report_search)
        (binding.cancelButton as Button).text = getLocalizedString(R.string.button_cancel)
        ((binding.viewBackground as MyAccountBinding).first as DefaultDatePickerWidget).setValue(DateFormat.getDateInstance().format(viewModel.filter.from))
        ((binding.viewBackground as MyAccountBinding).second as DefaultDatePickerWidget).setValue(DateFormat.getDateInstance().format(viewModel.filter.to))
        (binding.viewBackgroundHolder as TextView).text = getLocalizedString(R.string.no_results_found)
        (binding.textViewSubtitle as TextView).text = getLocalizedString(R.string.no_result_explanation)
        (binding.textViewHeader as TextView).text = getLocalizedString(R.string.search_help)
        binding.textViewTitle.text = getLocalizedString(R.string.search_help_instruction)
        (binding.headerOrProgress as AppBarHeaderBinding).headerText.text = getLocalizedString(R.string.casino_transactions)
        ((binding.viewBackground as MyAccountBinding).first as DefaultDatePickerWidget).hasLimitAge = false
        ((binding.viewBackground as MyAccountBinding).second as DefaultDatePickerWidget).hasLimitAge = false
        // Registered before resetResults, so the states from the first load reach it. On success
        // the result is cast unchecked to List<CasinoTransferUI>? and replaces the list, and
        // search is enabled again. Errors go to displayError, and loading disables search.
        observer<Any?>(viewModel.statusLiveData, onSuccess = {
            @Suppress("UNCHECKED_CAST")
            ((binding.viewHeader as RecyclerView).adapter as CasinoTransactionAdapter).submitList(it as List<CasinoTransferUI>?)
            binding.saveOrSearchButton.isEnabled = true
        }, onError = {
            displayError(it)
        }, onLoading = {
            binding.saveOrSearchButton.isEnabled = false
        })
        (binding.viewHeader as RecyclerView).itemAnimator = null
        // The adapter is created only when none is attached, so an adapter that is already present
        // is kept along with its list.
        if ((binding.viewHeader as RecyclerView).adapter == null) {
            (binding.viewHeader as RecyclerView).adapter = CasinoTransactionAdapter(CasinoTransactionAdapter.DIFF_CALLBACK).apply {
                selectedTransactionId = ""
            }
        }
        (binding.headerOrProgress as AppBarHeaderBinding).backButton.setOnClickListener { dismiss() }
        // The back and cancel buttons both close the dialog with dismiss().
        binding.cancelButton.setOnClickListener { dismiss() }
        ((binding.viewBackground as MyAccountBinding).first as DefaultDatePickerWidget).setDateListener { onDateSelected(OnDateFromSelected(it)) }
        ((binding.viewBackground as MyAccountBinding).second as DefaultDatePickerWidget).setDateListener { onDateSelected(OnToFromSelected(it)) }
        // Each search tap clears the current results and loads again with whatever the filter now
        // holds.
        binding.saveOrSearchButton.setOnClickListener { resetResults() }
        // First search, using the last-seven-days range; it runs each time the view is created.
        resetResults()
    }
}
