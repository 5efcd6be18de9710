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
import app.ui.livedata.observer
import app.ui.util.OnDateFromSelected
import app.ui.util.OnToFromSelected
import app.viewmodel.ReportViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI
import com.google.android.gms.internal.measurement.n5_2
import java.text.DateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import state.LoadingData
import state.LoadingState

/**
 * Dialog that filters transactions by a from/to date range and lists the results; a search runs as
 * soon as the view is created.
 */
class ReportFilterDialog : HiltBaseFragmentD() {
    lateinit var binding: MultiLayoutBinding2
    val viewModel: ReportViewModel by viewModels()

    /**
     * Stores the picked date in the filter, then writes it back to the field so the field shows
     * the filter's own date. Any other action type throws.
     */
    fun onDateSelected(action: n5_2) {
        when (action) {
            is OnDateFromSelected -> {
                viewModel.filter.from = action.date
                binding.viewBackground.first.setValue(DateFormat.getDateInstance().format(viewModel.filter.from))
            }

            is OnToFromSelected -> {
                viewModel.filter.to = action.date
                binding.viewBackground.second.setValue(DateFormat.getDateInstance().format(viewModel.filter.to))
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Clears the list and disables the search button before loading, so stale rows never stay
     * beside a new search. The button is enabled again only when the status observer gets a
     * result.
     */
    fun resetResults() {
        (binding.viewHeader.adapter as CasinoTransactionAdapter).submitList(emptyList())
        binding.saveOrSearchButton.isEnabled = false
        val reportViewModel = viewModel
        // Sets the loading state before the load starts, so the observer disables the button even
        // if the load has not begun yet.
        reportViewModel.statusLiveData.postValue(LoadingState(LoadingData()))
        // Runs the load on the IO dispatcher inside the view model's scope, so it is cancelled
        // with the view model rather than with this view.
        reportViewModel.viewModelScope.launch(Dispatchers.IO) {
            reportViewModel.loadTransactions()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MultiLayoutBinding2.inflateTransactions(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The minimum date has to be computed before the seven-day default is set and before both
        // pickers receive it below.
        viewModel.filter.calculateMinDate()
        viewModel.filter.setLastSevenDays()
        binding.viewBackground.let {
            it.first.setEditText(DefaultEditTextUI("1", R.string.report_from))
            it.second.setEditText(DefaultEditTextUI("1", R.string.report_to))
            it.first.setMinDate(viewModel.filter.minDate)
            it.second.setMinDate(viewModel.filter.minDate)
        }
        binding.saveOrSearchButton.text = getLocalizedString(R.string.report_search)
        binding.cancelButton.text = getLocalizedString(R.string.button_cancel)
        binding.viewBackground.first.setValue(DateFormat.getDateInstance().format(viewModel.filter.from))
        binding.viewBackground.second.setValue(DateFormat.getDateInstance().format(viewModel.filter.to))
        binding.textViewDesc.text = getLocalizedString(R.string.no_results_found)
        binding.textViewSubtitle.text = getLocalizedString(R.string.no_result_explanation)
        binding.textViewHeader.text = getLocalizedString(R.string.search_help)
        binding.textViewTitle.text = getLocalizedString(R.string.search_help_instruction)
        binding.headerOrProgress.headerText.text = getLocalizedString(R.string.casino_transactions)
        // Turns off the age limit on both date pickers, so only the minimum date restricts what
        // can be picked.
        binding.viewBackground.first.hasLimitAge = false
        binding.viewBackground.second.hasLimitAge = false
        observer(viewModel.statusLiveData, onSuccess = {
            (binding.viewHeader.adapter as CasinoTransactionAdapter).submitList(it)
            binding.saveOrSearchButton.isEnabled = true
        }, onError = {
            title = "$it"
            showDialog()
        }, onLoading = {
            binding.saveOrSearchButton.isEnabled = false
        })
        // Removing the item animator stops rows from animating each time a new list replaces the
        // old one.
        binding.viewHeader.itemAnimator = null
        // Sets an adapter only when there is none; the result observer and resetResults cast this
        // adapter to CasinoTransactionAdapter.
        if (binding.viewHeader.adapter == null) {
            binding.viewHeader.adapter = CasinoTransactionAdapter(CasinoTransactionAdapter.DIFF_CALLBACK).apply {
                selectedTransactionId = ""
            }
        }
        binding.headerOrProgress.backButton.setOnClickListener { dismiss() }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.viewBackground.first.setDateListener { onDateSelected(OnDateFromSelected(it)) }
        binding.viewBackground.second.setDateListener { onDateSelected(OnToFromSelected(it)) }
        binding.saveOrSearchButton.setOnClickListener { resetResults() }
        // First search uses the seven-day range set above, so results load without the user
        // pressing search.
        resetResults()
    }
}
