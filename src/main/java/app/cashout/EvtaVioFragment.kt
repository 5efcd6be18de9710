/*
 * Shows the user's tickets in a list, filtered by a segment index from 0 to 4 and by an open or
 * settled tab, with a ticket-number search and a code scanner. refreshTickets detaches
 * ticketsObserver and asks the view model to load the tab. The ticketState reply re-attaches the
 * observer and posts a report request for the current segment and status filters, and the observer
 * then fills the adapter and hides the spinner. onViewCreated routes the view-model states through
 * combineWithLazy, so each outcome either reloads the list, reopens a row or clears the refreshing
 * flag. onResume clears the list only on the first resume.
 */
package app.cashout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.core.delegates.combineWithLazy
import app.core.delegates.combineWithLazyEvent
import app.format.SlowSmoothScroller
import app.ui.base.BaseActivity
import app.ui.binding.FragmentVerificationBinding
import app.ui.util.addTextChangedCallback
import app.ui.util.visible
import app.viewmodel.AccountViewModel
import app.viewmodel.JalveDorViewModel
import app.viewmodel.LookupViewModel
import app.viewmodel.PayoutTicketViewModel
import app.viewmodel.TicketViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.ReportFilter
import jalvedor.ticket2.TicketAdapter
import com.bumptech.glide.c_2
import qrcode.QrCodeViewModel
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.addisonelliott.segmentedbutton.SegmentedButton
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup

class EvtaVioFragment : HiltCashOutDialogFragment() {

    val ticketsViewModel: JalveDorViewModel by viewModels()
    /**
     * Every emission clears the refreshing flag and hides the spinner. Only a SuccessState
     * carrying a ticket list replaces the rows; any other value leaves the current rows in place.
     */
    val ticketsObserver = Observer<Any> {
        refreshing = false
        binding.progressFetch.visible = false
        // The stored report's tickets (getRWTicketLiveDataSource) fill the list
        @Suppress("UNCHECKED_CAST")
        (((it as? app.result.StateHandler)?.state as? app.result.SuccessState)?.data as? List<be.evvaria.meridianbet.core.modelui.TicketUI>)
            ?.let { tickets -> (binding.recyclerViewTicketItems.adapter as? TicketAdapter)?.submitList(tickets) }
    }
    lateinit var binding: FragmentVerificationBinding
    /**
     * Open or settled tab: the open tab's click sets 0 and the settled tab's click sets 1. Both
     * loadTickets and getStatusFilters read it, so it must be set before either runs.
     */
    @JvmField var tabIndex = 0
    /**
     * False until the first onResume, which tells that resume apart from later returns to the
     * screen.
     */
    var resumed = false
    var loadingDialog: SlowSmoothScroller? = null
    var reloadPending = false
    /**
     * Set by refreshTickets and cleared by the observer and by the state callbacks wired in
     * onViewCreated.
     */
    var refreshing = false

    private val sharedViewModel: PayoutTicketViewModel by viewModels()
    val ticketDetailsViewModel: TicketViewModel by viewModels()
    private val lookupViewModel: LookupViewModel by viewModels()
    private val homeViewModel: AccountViewModel by viewModels()
    private val qrCodeViewModel: QrCodeViewModel by activityViewModels()

    fun refreshTickets(clear: Boolean) {
        refreshing = true
        binding.progressFetch.visible = true
        // With clear set, the old rows vanish at once instead of staying on screen until the new
        // list arrives.
        if (clear) {
            (binding.recyclerViewTicketItems.adapter as? TicketAdapter)?.submitList(emptyList())
        }
        // Detached so the list is not refilled from the stored report until ticketState answers
        // and onViewCreated's handler registers the observer again.
        ticketsViewModel.ticketsLiveData.removeObserver(ticketsObserver)
        // Loads by tabIndex, so a tab switch must update tabIndex before calling here.
        ticketsViewModel.loadTickets(tabIndex)
    }

    fun searchTickets(search: String, searchCodeSearchTermChanged: Boolean, filtersChanged: Boolean) {
        // Goes straight to the view model; the answer comes back through ticketState, where a
        // TicketUI opens its row.
        ticketsViewModel.searchTickets(search, searchCodeSearchTermChanged, filtersChanged)
    }

    // statuses that belong to the selected open/settled tab
    fun getStatusFilters() = ReportFilter().getStatusesByOpenSettled(tabIndex)

    fun showEmptyList() {
        binding.run {
            mainLayout.visibility = View.GONE
            // This cast is unchecked, unlike the safe casts elsewhere, so showEmptyList must only
            // run once the TicketAdapter is set.
            recyclerViewTicketItems.adapter.let { (it as TicketAdapter).submitList(emptyList()) }
        }
        // Also closes any opened row, so an emptied list never keeps an expanded ticket.
        resetAdapterFilters()
    }

    fun resetAdapterFilters() {
        ticketsViewModel.refreshAll()
        (binding.recyclerViewTicketItems.adapter as? TicketAdapter)?.expandedTicket = null
        (binding.recyclerViewTicketItems.adapter as? TicketAdapter)?.expandedTicketId = ""
    }

    /**
     * which is a segment index from 0 to 4; only segment 0 picks its text by isBiometricAvailable,
     * every other segment shows evtavio_empty_list.
     */
    fun updateEmptyText(which: Int) {
        val initialEmptyText = getLocalizedString(
            if (which == 0) {
                // Example: with which equal to 0 and isBiometricAvailable false, the text becomes
                // evtavio_empty_list_not_logged_in.
                if (homeViewModel.isBiometricAvailable())
                    R.string.evtavio_empty_list else R.string.evtavio_empty_list_not_logged_in
            } else
                R.string.evtavio_empty_list
        )
        binding.sectionDescText.text = initialEmptyText
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflater.inflate(co.codemind.meridianbet.pe.R.layout.fragment_my_bets, container, false).let {
            // Binds the inflated view, and every view below is reached through the private
            // extension properties at the end of the file.
            binding = FragmentVerificationBinding.bind(it)
            return it
        }
    }

    override fun onResume() {
        super.onResume()
        if(resumed) {
            // Rows already held in emptyItems are shown again without a new request. Only when it
            // is empty is the report posted for the segment's current position.
            if(ticketsViewModel.emptyItems.isEmpty())
                ticketsViewModel.postReportRequest(binding.segmentedTicketType.position, getStatusFilters())
            else {
                (binding.recyclerViewTicketItems.adapter as TicketAdapter?)?.submitList(ticketsViewModel.emptyItems)
            }
            updateEmptyText(binding.segmentedTicketType.position)
            // Refreshes without clearing, so the rows shown just above stay visible during the
            // reload.
            refreshTickets(clear = false)
        } else {
            resumed = true
            // On the first resume the list is emptied before loading.
            refreshTickets(clear = true)
        }
        (activity as BaseActivity).hideToolbar(false)
    }

    override fun onStop() {
        super.onStop()
        (activity as BaseActivity).hideToolbar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadingDialog = SlowSmoothScroller(requireContext())

        // Both callbacks do the same thing, so the spinner stops whichever one runs.
        combineWithLazy(ticketsViewModel.virtualDrawState, {
            refreshing = false
            binding.progressFetch.visible = false
        }, {
            refreshing = false
            binding.progressFetch.visible = false
        })
        combineWithLazy(ticketsViewModel.limitState, { refreshTickets(clear = false) }, { refreshing = false })
        // searchTickets returns Unit, which is never null. So the fallback refresh runs only when
        // no row is expanded.
        combineWithLazy(ticketsViewModel.notificationState, {
            // An opened row's auto cash-out changed: the row reopens on its ticket as refetched
            ((binding.cardviewHeader as RecyclerView).adapter as? TicketAdapter)?.expandedTicket
                ?.let { searchTickets(it.ticketId, it.isTemporary, it.isScanned) } ?: refreshTickets(clear = false)
        }, { refreshing = false })
        // A refused cash-out: besides its message, an opened row reopens on its ticket as refetched, with the new offer
        combineWithLazy<Any?>(ticketDetailsViewModel.cancelState, { refreshTickets(clear = false) }, { refreshing = false; TicketEventHandler(this, 14).invoke(it)
            ((binding.cardviewHeader as RecyclerView).adapter as? TicketAdapter)?.expandedTicket?.let { t -> searchTickets(t.ticketId, t.isTemporary, t.isScanned) } })
        combineWithLazy(ticketsViewModel.multiplierState, { refreshTickets(clear = false) }, { refreshing = false })
        // A cash-out result reloads with clear set, which drops the old rows before the new list
        // arrives.
        combineWithLazy(ticketsViewModel.cashoutState, { refreshTickets(clear = true) }, { refreshing = false })
        combineWithLazyEvent(ticketsViewModel.ticketState, {
            // A row's search (OnTicketClicked) answers with its ticket's details: the row opens on them
            if (it is be.evvaria.meridianbet.core.modelui.TicketUI) return@combineWithLazyEvent TicketEventHandler(this, 1).invoke(it)
            // Re-attaches the observer that refreshTickets removed. Registering the same observer
            // again with the same owner has no further effect in LiveData.
            ticketsViewModel.ticketsLiveData.observe(viewLifecycleOwner, ticketsObserver)
            // ticketsLiveData reads the stored report only for a posted segment and its status filters
            ticketsViewModel.postReportRequest(binding.segmentedTicketType.position, getStatusFilters())
        }, { refreshing = false })
        combineWithLazy(sharedViewModel.resultLiveData, { refreshTickets(clear = true) })
        // A scanned code (the scanner's result, BaseActivity.submitQrCode) opens its ticket, looked up as scanned, once
        qrCodeViewModel.scannedCode.observe(viewLifecycleOwner) { code ->
            if (code != null) {
                // The value is nulled before navigating because the view model is scoped to the
                // activity. A view created later would otherwise receive the same code again and
                // reopen its ticket.
                qrCodeViewModel.scannedCode.value = null
                navigationController?.showTicketDetails(code, false, isScannedTicket = true)
            }
        }
        // The first callback runs handler kind 2 with Unit, and the second passes its value to
        // handler kind 3.
        combineWithLazy(ticketsViewModel.replayState, { TicketEventHandler(this, 2).invoke(Unit) }, TicketEventHandler(this, 3)::invoke)

        binding.run {
            verification1Text.text = getLocalizedString(R.string.my_bets)

            textEditTicketNumber.hint = getLocalizedString(R.string.ticket_number)

            verification1Desc1Text.setText(getLocalizedString(R.string.tab_all))

            (verificationDetails2 as SegmentedButton).setText(getLocalizedString(R.string.tab_sport))
            // The sport and numbers segments (indices 1 and 2) are hidden, though their click
            // listeners below are still set.
            verificationDetails2.visibility = View.GONE
            verification2Text.setText(getLocalizedString(R.string.tab_numbers))
            verification2Text.visibility = View.GONE
            verification1Desc2Text.setText(getLocalizedString(R.string.tab_fast))
            verification2Desc2Text.setText(getLocalizedString(R.string.tab_scanned))
            verification2Desc1Text.setText(getLocalizedString(R.string.tab_open))
            (verificationDetails1 as SegmentedButton).setText(getLocalizedString(R.string.tab_setlled))
        }

        // Starts on segment 0, matching the all tab's text.
        updateEmptyText(0)
        binding.recyclerViewTicketItems.apply {
            // With no item animator, replacing the list by submitList redraws the rows without
            // change animations.
            itemAnimator = null
            // The adapter is created only when none is set. showEmptyList then runs at once, so
            // the screen starts hidden and empty with no row expanded.
            if (adapter == null) {
                adapter = TicketAdapter(TicketEventHandler(this@EvtaVioFragment, 0)::invoke, TicketEventHandler(this@EvtaVioFragment, 9)::invoke)
                showEmptyList()
            }
        }

        binding.run {
            // Each segment posts its own index with the statuses of the current tab. Example: on
            // the settled tab, tapping the fast segment posts index 3 with the filters for
            // tabIndex 1.
            verification1Desc1Text.setOnClickListener {
                updateEmptyText(0)
                ticketsViewModel.postReportRequest(0, getStatusFilters())
            }
            verificationDetails2.setOnClickListener {
                updateEmptyText(1)
                ticketsViewModel.postReportRequest(1, getStatusFilters())
            }
            verification2Text.setOnClickListener {
                updateEmptyText(2)
                ticketsViewModel.postReportRequest(2, getStatusFilters())
            }
            verification1Desc2Text.setOnClickListener {
                updateEmptyText(3)
                ticketsViewModel.postReportRequest(3, getStatusFilters())
            }
            verification2Desc2Text.setOnClickListener {
                updateEmptyText(4)
                ticketsViewModel.postReportRequest(4, getStatusFilters())
            }
            textEditTicketNumber.addTextChangedCallback {
                // The fetch button stays disabled while the field is empty, so a blank ticket
                // number is never searched.
                buttonFetchTicket.isEnabled = textEditTicketNumber.text.isNotEmpty()
            }
            buttonFetchTicket.setOnClickListener {
                // A typed number counts as a changed search term with unchanged filters.
                searchTickets(textEditTicketNumber.text.toString(), searchCodeSearchTermChanged = true, filtersChanged = false)
            }
            image_view_scan_code.setOnClickListener {
                sharedViewModel.queryLiveData.postValue(Unit)
                // and starts the barcode scanner (the listener's scan kind: camera, its permission, then the scan)
                TicketActionClickListener(this@EvtaVioFragment, 7).onClick(it)
            }
            verification2Desc1Text.setOnClickListener {
                // tabIndex changes first, because refreshTickets and getStatusFilters both read it
                // when reloading.
                tabIndex = 0
                showEmptyList()
                refreshTickets(clear = true)
            }
            verificationDetails1.setOnClickListener {
                tabIndex = 1
                showEmptyList()
                refreshTickets(clear = true)
            }
        }

        // reset the two shared strings
        c_2.j = ""
        c_2.k = ""
        // Posted once the view is set up; the same post also happens each time the scan icon is
        // tapped.
        sharedViewModel.queryLiveData.postValue(Unit)
    }
}

// The my-bets views under the names this screen uses; FragmentVerificationBinding.bind (variant 0)
// keeps them in the fields of the verification layout's binding.
private val FragmentVerificationBinding.progressFetch get() = progress as ProgressBar
private val FragmentVerificationBinding.recyclerViewTicketItems get() = cardviewHeader as RecyclerView
/**
 * Its position is the segment index that onResume posts and passes to updateEmptyText.
 */
private val FragmentVerificationBinding.segmentedTicketType get() = groupVerification1 as SegmentedButtonGroup
private val FragmentVerificationBinding.sectionDescText get() = textViewSection1Desc as TextView
private val FragmentVerificationBinding.verification1Text get() = textViewSectionTitle as TextView
/**
 * The ticket-number field is the binding's buttonVerification1 cast to EditText, and its text
 * drives the fetch button's enabled state.
 */
private val FragmentVerificationBinding.textEditTicketNumber get() = buttonVerification1 as EditText
private val FragmentVerificationBinding.buttonFetchTicket get() = buttonVerification2
private val FragmentVerificationBinding.image_view_scan_code get() = imageViewVerification1
private val FragmentVerificationBinding.verification1Desc1Text get() = textViewVerification1Desc1 as SegmentedButton
private val FragmentVerificationBinding.verification1Desc2Text get() = textViewVerification1Desc2 as SegmentedButton
private val FragmentVerificationBinding.verification2Text get() = textViewVerification2 as SegmentedButton
private val FragmentVerificationBinding.verification2Desc1Text get() = textViewVerification2Desc1 as SegmentedButton
private val FragmentVerificationBinding.verification2Desc2Text get() = textViewVerification2Desc2 as SegmentedButton
