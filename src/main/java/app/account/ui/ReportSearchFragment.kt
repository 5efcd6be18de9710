/*
 * Shows a transaction history search: the user picks a from and to date, and the transactions
 * loaded for that range fill a list, with a no-results group when the list is empty. The
 * ReportViewModel is scoped to this fragment, and its filter holds the chosen dates, which the
 * date widgets only display. onViewCreated seeds the filter with a minimum date and the last seven
 * days, then wires the widgets, the observer and the buttons. It ends by running resetResults,
 * which clears the list, disables search and launches ClientReportLoader on the IO dispatcher. The
 * observed result comes back through handleReportResponse, which fills the list or, on null, shows
 * progress.
 */
package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.casino.report.TransactionHistoryAdapter
import observers.observeResult
import app.result.StateHandler
import app.result.SuccessState
import app.ui.binding.MultiLayoutBinding2
import app.ui.util.OnDateFromSelected
import app.ui.util.OnToFromSelected
import app.viewmodel.ClientReportLoader
import app.viewmodel.ReportViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AppBarHeaderBinding
import app.ui.binding.MyAccountBinding
import be.evvaria.meridianbet.core.modelui.AccountTransferUI
import be.evvaria.meridianbet.shared.ui.view.widget.time.DefaultDatePickerWidget
import java.text.DateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportSearchFragment : HiltBaseFragmentA() {

    /**
     * Assigned in onCreateView, so every method that reads it must run after the view exists.
     */
    lateinit var binding: MultiLayoutBinding2

    val viewModelLazy: ViewModelLazy<ReportViewModel>

    init {
        // The owner is this fragment, so the ReportViewModel lives in this fragment's own
        // ViewModelStore. The lazy is unsynchronized, so its first access should come from a
        // single thread.
        val ownerProducer = { this }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        // The store, factory and extras lambdas run only on the first read of value, not here in
        // init. The factory falls back to this fragment's default when the owner isn't a
        // HasDefaultViewModelProviderFactory, and the extras fall back to CreationExtras.Empty.
        viewModelLazy = ViewModelLazy(
            ReportViewModel::class,
            { owner.value.viewModelStore },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: defaultViewModelProviderFactory
            },
            {
                (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        )
    }

    /**
     * The first call creates or fetches the ViewModel, and later calls return the same cached
     * instance.
     */
    fun getViewModel(): ReportViewModel {
        return viewModelLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is set before the header text is written, and every later cast on it assumes
        // this transactions layout.
        binding = MultiLayoutBinding2.inflateTransactions(inflater, container)
        (binding.headerOrProgress as AppBarHeaderBinding).headerText.text = getLocalizedString(R.string.my_account)
        return binding.rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The filter's minDate is computed before it is copied onto both date pickers below.
        getViewModel().filter.calculateMinDate()
        getViewModel().filter.setLastSevenDays()
        (binding.saveOrSearchButton as Button).text = getLocalizedString(R.string.report_search)
        (binding.cancelButton as Button).text = getLocalizedString(R.string.button_cancel)
        (binding.viewBackground as MyAccountBinding).let { binding ->
            (binding.first as DefaultDatePickerWidget).let { startDateWidget ->
                startDateWidget.bind(DefaultEditTextUI("1", R.string.report_from))
                // The earliest selectable date on each picker comes from the filter.
                startDateWidget.minDate = getViewModel().filter.minDate
            }
            (binding.second as DefaultDatePickerWidget).let { endDateWidget ->
                endDateWidget.minDate = getViewModel().filter.minDate
                endDateWidget.bind(DefaultEditTextUI("1", R.string.report_to))
            }
        }

        (binding.viewBackground as MyAccountBinding).let { binding ->
            (binding.first as DefaultDatePickerWidget).setValue(DateFormat.getDateInstance().format(getViewModel().filter.from))
            (binding.second as DefaultDatePickerWidget).setValue(DateFormat.getDateInstance().format(getViewModel().filter.to))
        }

        (binding.viewBackgroundHolder as android.widget.TextView).text = getLocalizedString(R.string.no_results_found)
        (binding.textViewSubtitle as android.widget.TextView).text = getLocalizedString(R.string.no_result_explanation)
        (binding.textViewHeader as android.widget.TextView).text = getLocalizedString(R.string.search_help)
        binding.textViewTitle.text = getLocalizedString(R.string.search_help_instruction)
        (binding.headerOrProgress as AppBarHeaderBinding).headerText.text = getLocalizedString(R.string.transaction_history)

        (binding.viewBackground as MyAccountBinding).let { binding ->
            (binding.first as DefaultDatePickerWidget).hasLimitAge = false
            (binding.second as DefaultDatePickerWidget).hasLimitAge = false
        }
        (binding.viewBackground as MyAccountBinding).let { binding ->
            (binding.first as DefaultDatePickerWidget).hasLimitAge = false
            (binding.second as DefaultDatePickerWidget).hasLimitAge = false
        }
        // The data handler gets the observed value. Both trailing lambdas hide the main progress,
        // and the first also re-enables the search button.
        observeResult(
            this,
            getViewModel().filterLiveData,
            ::handleReportResponse,
            { enable(true); showHideMainProgress(false) },
            { showHideMainProgress(false) }
        )

        (binding.viewHeader as RecyclerView).itemAnimator = null
        // handleReportResponse and resetResults cast this adapter to TransactionHistoryAdapter, so
        // any adapter installed here must be of that type.
        if ((binding.viewHeader as RecyclerView).adapter == null) {
            (binding.viewHeader as RecyclerView).adapter = TransactionHistoryAdapter(TransactionHistoryAdapter.DIFF_CALLBACK).apply { expandedTransactionId = "" }
        }
        (binding.headerOrProgress as AppBarHeaderBinding).backButton.setOnClickListener {
            // Closes the fragment, which is shown in the dialog style set in onCreate.
            dismiss()
        }

        (binding.viewBackground as MyAccountBinding).let { binding ->
            (binding.first as DefaultDatePickerWidget).selectedDateEvent = { date -> showSelectedDate(OnDateFromSelected(date)) }
            (binding.second as DefaultDatePickerWidget).selectedDateEvent = { date -> showSelectedDate(OnToFromSelected(date)) }
        }


        // Each search goes through resetResults, so it starts from an empty list and a disabled
        // button.
        binding.saveOrSearchButton.setOnClickListener {
            resetResults()
        }

        // Runs the first search at once, using the last seven days set above.
        resetResults()
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleReportResponse(data: Any?) {
        // The data must be a list or null; a non-list fails this cast, while the element type is
        // only checked when items are read.
        val result = data as List<AccountTransferUI>?
        // The observer hands on a finished search's transactions (its loading states go to the
        // progress handler), and the list shows them.
        if (result != null) {
            showHideMainProgress(false)
            enable(true)
            // Runs the block with the binding as its receiver.
            withBinding {
                (viewHeader as RecyclerView).let { (it.adapter as TransactionHistoryAdapter).submitList(result) }
                // An empty list shows the no-results group.
                viewContainer.visibility = if (result.isEmpty()) View.VISIBLE else View.GONE
                (headerOrProgress as AppBarHeaderBinding).headerText.text = getLocalizedString(R.string.transaction_details)
            }
        } else {
            // A null result counts as still loading: progress is shown and search stays disabled.
            showHideMainProgress(true)
            enable(false)
        }
    }

    private fun showHideMainProgress(show: Boolean) {
        // With no host activity the progress toggle is skipped.
        hostActivity?.showProgress(show)
    }

    private fun enable(enabled: Boolean) {
        binding.saveOrSearchButton.isEnabled = enabled
    }

    private fun withBinding(block: MultiLayoutBinding2.() -> Unit) = binding.block()

    /**
     * Picking a date only updates the filter and the widget text; no search runs until the button
     * is pressed. Any action other than the two date types throws NoWhenBranchMatchedException.
     */
    fun showSelectedDate(action: Any) {
        when (action) {
            is OnDateFromSelected -> {
                // The widget text is then rendered back from the filter, so it always shows the
                // value the filter holds.
                getViewModel().filter.from = action.date
                ((binding.viewBackground as MyAccountBinding).first as DefaultDatePickerWidget).setValue(DateFormat.getDateInstance().format(getViewModel().filter.from))
            }

            is OnToFromSelected -> {
                getViewModel().filter.to = action.date
                ((binding.viewBackground as MyAccountBinding).second as DefaultDatePickerWidget).setValue(DateFormat.getDateInstance().format(getViewModel().filter.to))
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun resetResults() {
        ((binding.viewHeader as RecyclerView).adapter as TransactionHistoryAdapter).submitList(listOf())
        // The button stays disabled until the observer re-enables it.
        binding.saveOrSearchButton.isEnabled = false
        val viewModel = getViewModel()
        // postValue hands the state to observers on the main thread later, not during this call.
        viewModel.filterLiveData.postValue(StateHandler(SuccessState()))
        // Loads the report in the background on the IO dispatcher.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = ClientReportLoader(viewModel, null, 0))
    }
}
