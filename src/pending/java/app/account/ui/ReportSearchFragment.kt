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
import app.observers.observeResult
import app.result.StateHandler
import app.result.SuccessState
import app.ui.binding.MultiLayoutBinding2
import app.ui.util.OnDateFromSelected
import app.ui.util.OnToFromSelected
import app.viewmodel.ClientReportLoader
import app.viewmodel.ReportViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import com.google.android.gms.internal.measurement.n5_2
import java.text.DateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportSearchFragment : HiltBaseFragmentA() {

    lateinit var binding: MultiLayoutBinding2

    /**
     * Built in init so the ViewModel itself is created only on first getViewModel() call, not at
     * construction.
     */
    val viewModelLazy: ViewModelLazy<ReportViewModel>

    init {
        val ownerProducer = { this }
        // NONE skips locking, so the owner must be read from the main thread only; the fragment is
        // its own store owner here.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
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

    fun getViewModel(): ReportViewModel {
        return viewModelLazy.getValue()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MultiLayoutBinding2.inflateTransactions(inflater, container)
        binding.headerOrProgress.headerText.text = getLocalizedString(R.string.my_account)
        return binding.rootView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Min date is computed before the seven-day range is set, and both before the date widgets
        // read them below.
        getViewModel().filter.calculateMinDate()
        getViewModel().filter.setLastSevenDays()
        binding.saveOrSearchButton.text = getLocalizedString(R.string.report_search)
        binding.cancelButton.text = getLocalizedString(R.string.button_cancel)
        binding.viewBackground.let { binding ->
            binding.first.let { startDateWidget ->
                startDateWidget.bind(DefaultEditTextUI("1", R.string.report_from))
                // The start widget is bound before its min date is set, while the end widget sets
                // its min date before binding.
                startDateWidget.setMinDate(getViewModel().filter.minDate)
            }
            binding.second.let { endDateWidget ->
                endDateWidget.setMinDate(getViewModel().filter.minDate)
                endDateWidget.bind(DefaultEditTextUI("1", R.string.report_to))
            }
        }

        binding.viewBackground.let { binding ->
            binding.first.setValue(DateFormat.getDateInstance().format(getViewModel().filter.from))
            binding.second.setValue(DateFormat.getDateInstance().format(getViewModel().filter.to))
        }

        binding.textViewDesc.text = getLocalizedString(R.string.no_results_found)
        binding.textViewSubtitle.text = getLocalizedString(R.string.no_result_explanation)
        binding.textViewHeader.text = getLocalizedString(R.string.search_help)
        binding.textViewTitle.text = getLocalizedString(R.string.search_help_instruction)
        binding.headerOrProgress.headerText.text = getLocalizedString(R.string.transaction_history)

        // Both widgets turn off the age limit so any date after the filter's min date can be
        // picked.
        binding.viewBackground.let { binding ->
            binding.first.hasLimitAge = false
            binding.second.hasLimitAge = false
        }
        binding.viewBackground.let { binding ->
            binding.first.hasLimitAge = false
            binding.second.hasLimitAge = false
        }
        observeResult(
            this,
            getViewModel().filterLiveData,
            ::handleReportResponse,
            { enable(true); showHideMainProgress(false) },
            { showHideMainProgress(false) }
        )

        // Animations are off so list swaps on each search redraw at once.
        binding.viewHeader.itemAnimator = null
        // The adapter is only created once, so a recreated view keeps an existing adapter and its
        // list.
        if (binding.viewHeader.adapter == null) {
            binding.viewHeader.adapter = TransactionHistoryAdapter(TransactionHistoryAdapter.DIFF_CALLBACK).apply { expandedTransactionId = "" }
        }
        binding.headerOrProgress.backButton.setOnClickListener {
            dismiss()
        }

        binding.viewBackground.let { binding ->
            binding.first.dateListener = { date -> showSelectedDate(OnDateFromSelected(date)) }
            binding.second.dateListener = { date -> showSelectedDate(OnToFromSelected(date)) }
        }


        binding.saveOrSearchButton.setOnClickListener {
            resetResults()
        }

        resetResults()
    }

    private fun handleReportResponse(result: StateHandler<SuccessState<ReportResponse?>>) {
        // consume() and peek() read the same result, so the success check consumes it and the body
        // still sees the data.
        if (result.consume() is SuccessState<*>) {
            showHideMainProgress(false)
            enable(true)
            withBinding {
                // A missing response or transaction list leaves the header unchanged.
                val bool = result.peek().data?.transactionsList?.isEmpty() ?: return@withBinding
                if (bool) {
                    headerOrProgress.headerText.text = getLocalizedString(R.string.transaction_details)
                } else {
                    headerOrProgress.headerText.text = getLocalizedString(R.string.transaction_details)
                }
            }
        } else {
            // Any non-success state is treated as loading: progress shows and input is disabled.
            showHideMainProgress(true)
            enable(false)
        }
    }

    /**
     * Only the two date actions are handled; any other action throws.
     */
    fun showSelectedDate(action: n5_2) {
        when (action) {
            is OnDateFromSelected -> {
                getViewModel().filter.from = action.date
                binding.viewBackground.first.setValue(DateFormat.getDateInstance().format(getViewModel().filter.from))
            }

            is OnToFromSelected -> {
                getViewModel().filter.to = action.date
                binding.viewBackground.second.setValue(DateFormat.getDateInstance().format(getViewModel().filter.to))
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The adapter cast assumes onViewCreated already installed a TransactionHistoryAdapter.
     */
    fun resetResults() {
        (binding.viewHeader.adapter as TransactionHistoryAdapter).submitList(listOf())
        // The search button stays disabled until the result observer re-enables it.
        binding.saveOrSearchButton.isEnabled = false
        val viewModel = getViewModel()
        // postValue is used because this may run off the main thread, and it marks the filter
        // state before loading starts.
        viewModel.filterLiveData.postValue(StateHandler(SuccessState()))
        // Loads the report in the background on the IO dispatcher.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = ClientReportLoader(viewModel, null, 0))
    }
}
