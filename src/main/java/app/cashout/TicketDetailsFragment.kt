/*
 * Shows one ticket in a dialog and runs the actions the ticket widgets raise. onCreateView builds
 * the binding, and onViewCreated then reads the arguments, starts the report fetch and the
 * temporary-ticket read, and subscribes to the view models' states. Those results come back
 * through the observer methods at the end, which redraw the bound widgets. User actions come in
 * through handleEvent, which starts view-model work on Dispatchers.IO. The four view models are
 * created lazily with this fragment as owner; onStart and onStop report entering and leaving the
 * ticket, and onDestroy clears the shared current ticket.
 */
package app.cashout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.analytics.PushEventTracker
import app.session2.TicketState
import be.evvaria.meridianbet.core.modelui.TicketUI
import app.ui.binding.ContentNotificationBinding
import app.ui.util.CombinedResultObserver
import app.ui.util.TicketSharing
import app.ui.util.copyToClipboard
import app.ui.util.setVisibleOrGone as visibleOrGone
import app.viewmodel.DashboardViewModel
import app.viewmodel.JalveDorViewModel as KenoTicketViewModel
import app.viewmodel.AccountViewModel as MainViewModel
import app.viewmodel.TicketViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.usecase.model.FetchAndSaveTicketReportByIdModel
import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.TicketDialogWidget
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedView
import be.evvaria.meridianbet.shared.ui.view.widget.ticket.TicketExpandedViewForShare
import jalvedor.ticket2.AddAutoCashValue
import jalvedor.ticket2.BaseEvent
import jalvedor.ticket2.DeleteAutoCashValue
import jalvedor.ticket2.OpenEvent
import jalvedor.ticket2.PrintTicket
import jalvedor.ticket2.RepeatTicket
import jalvedor.ticket2.ShareTicket
import jalvedor.ticket2.TurboPayoutTicket
import co.codemind.meridianbet.pe.R as FlavorR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import observers.observeFlow
import observers.observeFlowWithError
import app.result.StateHandler
import app.result.SuccessState
import app.core.model.FormErrorBase

@Suppress("UNCHECKED_CAST")
class TicketDetailsFragment : HiltCashOutFragmentLegacy() {
    /**
     * Set only in onCreateView; it is lateinit, so any read before that throws
     * UninitializedPropertyAccessException, and every observer below reads it.
     */
    lateinit var binding: ContentNotificationBinding
    /**
     * These flags, and ticketId, enableButtons and shouldFetch below, are overwritten from the
     * arguments in onViewCreated; a missing boolean argument reads as false, and a missing title
     * as null.
     */
    var isTemporaryTicket = false
    var isScannedTicket = false
    var isHistory = false
    var ticketTitle: String? = null
    /**
     * When true, onViewCreated also calls actionAutoCashOutValue and passes isForceFetch = true to
     * getTemporaryTicket.
     */
    var forceFetchTemporary = false
    // The ticket this dialog loaded for its own id (ticketStatus)
    var shownTicket: TicketUI? = null

    /**
     * The view model is created on the first read of value. Its owner lazy resolves to this
     * fragment, ViewModelStoreProvider supplies the store and the extras, and
     * OwnerFactoryForReportVm picks the factory.
     */
    val reportViewModelLazy = run {
        val ownerProducer = FragmentSupplier(this, 2)
        // NONE skips locking, so the first read must not race between threads; here it happens in
        // lifecycle callbacks and listeners.
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { ownerProducer.invoke() }
        ViewModelLazy(
            KenoTicketViewModel::class,
            ViewModelStoreProvider(ownerLazy, 8) as () -> ViewModelStore,
            OwnerFactoryForReportVm(fragment = this, ownerLazy = ownerLazy),
            ViewModelStoreProvider(ownerLazy, 9) as () -> CreationExtras
        )
    }

    fun getReportViewModel(): KenoTicketViewModel {
        return reportViewModelLazy.value
    }

    /**
     * The fields are copied into locals before the launch, so the IO coroutine uses the values
     * from the moment of the call even if the fields change later.
     */
    fun fetchTicketReport() {
        val ticketId = this.ticketId
        val isHistory = isHistory
        val isTemporaryTicket = isTemporaryTicket
        val isScannedTicket = isScannedTicket
        getReportViewModel().let { viewModel ->
            viewModel.drawState.postValue(StateHandler(SuccessState(null, true)))
            // Launched in viewModelScope, so the fetch is cancelled when the view model is
            // cleared, not when the view goes away.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.fetchReportDetails(ticketId, isHistory, isTemporaryTicket, isScannedTicket)
            }
        }
    }

    /**
     * Empty until the TICKET_ID argument is read; with an empty id, the drawState error callback
     * shows the invalid-ticket message.
     */
    var ticketId: String = ""
    var enableButtons = true
    /**
     * When false, onViewCreated skips fetchTicketReport but still reads the temporary ticket.
     */
    var shouldFetch = true

    /**
     * Its cancelTicket is called for TurboPayoutTicket, and its cancelState feeds
     * dashboardTickets.
     */
    val ticketViewModelLazy = run {
        val ownerProducer = FragmentSupplier(this, 0)
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { ownerProducer.invoke() }
        ViewModelLazy(
            TicketViewModel::class,
            ViewModelStoreProvider(ownerLazy, 4) as () -> ViewModelStore,
            OwnerFactoryForTicketVm(fragment = this, ownerLazy = ownerLazy),
            ViewModelStoreProvider(ownerLazy, 5) as () -> CreationExtras
        )
    }

    val sharedViewModelLazy = run {
        val ownerProducer = FragmentSupplier(this, 1)
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { ownerProducer.invoke() }
        // Unlike the other three lazies, createViewModelLazy takes the store producer, then the
        // extras producer, then the factory.
        createViewModelLazy(
            MainViewModel::class,
            ViewModelStoreProvider(ownerLazy, 6) as () -> ViewModelStore,
            ViewModelStoreProvider(ownerLazy, 7) as () -> CreationExtras,
            OwnerFactoryForSharedVm(fragment = this, ownerLazy = ownerLazy)
        )
    }

    /**
     * Read in onStart and onStop, so the view model is created when the dialog first starts.
     */
    val betsViewModelLazy = run {
        val ownerProducer = FragmentSupplier(this, 3)
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { ownerProducer.invoke() }
        ViewModelLazy(
            DashboardViewModel::class,
            ViewModelStoreProvider(ownerLazy, 10) as () -> ViewModelStore,
            OwnerFactoryForBetsVm(fragment = this, ownerLazy = ownerLazy),
            ViewModelStoreProvider(ownerLazy, 11) as () -> CreationExtras
        )
    }

    /**
     * Passed as the callback to both ticket widgets and used by the share button; a null or
     * unmatched event does nothing, and each network action runs on Dispatchers.IO in the report
     * view model's scope.
     */
    fun handleEvent(event: BaseEvent?) {
        when (event) {
            is PrintTicket -> {
            }

            is ShareTicket -> {
                // firebaseAnalytics is nullable, and a null tracker skips the log without stopping
                // the share.
                PushEventTracker.firebaseAnalytics?.logEvent("ShareTicket", Bundle())
                // With no activity (the fragment is detached), nothing is shared.
                activity?.let {
                    // A temporary ticket shares its temporary code, or an empty string when the
                    // code is null; any other ticket shares ticketId.
                    val ticketCode = event.ticket.run {
                        if (isTemporary)
                            temporaryTicketCode.orEmpty()
                        else
                            ticketId
                    }
                    TicketSharing.shareTicket(
                        it,
                        ticketCode,
                    )
                }
            }

            is TurboPayoutTicket -> {
                // The result arrives on cancelState, which is observed by dashboardTickets and
                // refetches the report.
                ticketViewModelLazy.value.cancelTicket(selectedTicket = event.ticket)
            }

            is RepeatTicket -> {
                getReportViewModel().let { viewModel ->
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.actionSharing(event.ticketId)
                    }
                }
            }

            is AddAutoCashValue -> {
                getReportViewModel().let { viewModel ->
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.ticketActionAddOrRepeat(event.ticketId, event.minimalCashOut)
                    }
                }
            }

            is DeleteAutoCashValue -> {
                getReportViewModel().let { viewModel ->
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.ticketActionDelete(event.ticketId, true)
                    }
                }
            }

            is OpenEvent -> {
                // The match details open behind this dialog, so the dialogs are dismissed with it.
                navigationController?.showMatchDetails(
                    matchId = event.eventId,
                    canResetLocking = true,
                )
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, because the style has to be set before
        // the dialog is created; STYLE_NO_TITLE drops the title area.
        setStyle(STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the returned view is attached by the fragment manager.
        val view = inflater.inflate(FlavorR.layout.fragment_ticket_details, container, false)
        // id of the view currently being looked up, reported if it is missing
        var id = FlavorR.id.image_view_close
        // Each required child is looked up in order, and each success moves id on to the next one.
        // The first lookup that returns null leaves id on that view and falls through to the
        // throw: for example, a missing image_view_print leaves id = image_view_print, and the
        // message names it.
        val imageViewClose = ViewBindings.findChildViewById<ImageView>(view, id)
        if (imageViewClose != null) {
            id = FlavorR.id.image_view_copy
            val imageViewCopy = ViewBindings.findChildViewById<ImageView>(view, id)
            if (imageViewCopy != null) {
                id = FlavorR.id.image_view_print
                val imageViewPrint = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imageViewPrint != null) {
                    id = FlavorR.id.image_view_share
                    val imageViewShare = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (imageViewShare != null) {
                        id = FlavorR.id.separator
                        val separator = ViewBindings.findChildViewById<View>(view, id)
                        if (separator != null) {
                            id = FlavorR.id.text_view_ticket_number
                            val textViewTicketNumber = ViewBindings.findChildViewById<TextView>(view, id)
                            if (textViewTicketNumber != null) {
                                id = FlavorR.id.text_view_ticket_number_value
                                val textViewTicketNumberValue = ViewBindings.findChildViewById<TextView>(view, id)
                                if (textViewTicketNumberValue != null) {
                                    id = FlavorR.id.text_view_title
                                    val textViewTitle = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (textViewTitle != null) {
                                        id = FlavorR.id.ticket_overview_dialog
                                        val ticketOverviewDialog = ViewBindings.findChildViewById<TicketDialogWidget>(view, id)
                                        if (ticketOverviewDialog != null) {
                                            id = FlavorR.id.view
                                            val divider = ViewBindings.findChildViewById<View>(view, id)
                                            if (divider != null) {
                                                id = FlavorR.id.widget_ticket_details
                                                val widgetTicketDetails = ViewBindings.findChildViewById<TicketExpandedView>(view, id)
                                                if (widgetTicketDetails != null) {
                                                    id = FlavorR.id.widget_ticket_details_share
                                                    val widgetTicketDetailsShare = ViewBindings.findChildViewById<TicketExpandedViewForShare>(view, id)
                                                    if (widgetTicketDetailsShare != null) {
                                                        // The layout root must be a ConstraintLayout, or
                                                        // this cast throws ClassCastException.
                                                        val layout = view as ConstraintLayout
                                                        binding = ContentNotificationBinding(
                                                            layout, imageViewClose, imageViewCopy,
                                                            imageViewPrint, imageViewShare, separator,
                                                            textViewTicketNumber, textViewTicketNumberValue,
                                                            textViewTitle, ticketOverviewDialog, divider,
                                                            widgetTicketDetails, widgetTicketDetailsShare
                                                        )
                                                        return layout
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the view that failed, such as its package:id/name form, makes the
        // message readable.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroy() {
        // The check compares identity (===), not equality, so an equal ticket that another dialog
        // set is kept.
        super.onDestroy()
        // Clears the global current ticket while it is still this dialog's ticket, so later readers
        // no longer see this dialog's ticket once it is destroyed.
        if (TicketState.currentTicket === shownTicket) TicketState.currentTicket = null
    }

    override fun onStart() {
        super.onStart()
        // onViewCreated runs before the first onStart, so the model carries the values read from
        // the arguments.
        betsViewModelLazy.value.let { viewModel ->
            val model = FetchAndSaveTicketReportByIdModel(ticketId, isHistory, isTemporaryTicket, isScannedTicket)
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.onTicketEntered(true, model)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        betsViewModelLazy.value.let { viewModel ->
            val model = FetchAndSaveTicketReportByIdModel("", true, false)
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.onTicketEntered(false, model)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, every field keeps its default; a missing TICKET_ID becomes "".
        arguments?.apply {
            ticketId = getString("TICKET_ID") ?: ""
            enableButtons = getBoolean("ENABLE_BUTTONS")
            isTemporaryTicket = getBoolean("IS_TEMPORARY_TICKET")
            isScannedTicket = getBoolean("IS_SCANNED_TICKET")
            isHistory = getBoolean("IS_HISTORY")
            ticketTitle = getString("TICKET_TITLE")
            shouldFetch = getBoolean("SHOULD_FETCH")
            forceFetchTemporary = getBoolean("FORCE_FETCH_TEMPORARY_TICKET")
        }
        // The fetch starts before drawState is observed; because drawState is a LiveData, the
        // observer added below still receives its latest value when it is registered.
        if (shouldFetch)
            fetchTicketReport()
        if (forceFetchTemporary) {
            getReportViewModel().actionAutoCashOutValue(ticketId)
        }
        // Runs on every view creation, and isForceFetch follows the argument.
        getReportViewModel().getTemporaryTicket(ticketId = ticketId, isForceFetch = forceFetchTemporary)
        binding.run {
            // Falls back to the localized my_bets string when no title argument was given.
            titleText.text = ticketTitle ?: getLocalizedString(R.string.my_bets)
            ticketIdText.text = getLocalizedString(R.string.ticket_id)
            widgetTicketDetails.enabledButtons = enableButtons
            // A temporary ticket's number is left blank here until ticketStatus writes its
            // temporary code.
            if (!isTemporaryTicket)
                ticketIdValue.text = "#$ticketId"
            // The share icon's visibility follows isTemporaryTicket.
            imageViewShare.visibleOrGone(isTemporaryTicket)
            imageViewClose.setOnClickListener(DialogClickListener(this@TicketDetailsFragment, 0))
            // This copies the raw ticketId; ticketStatus replaces this listener once a ticket
            // arrives.
            imageViewCopy.setOnClickListener {
                requireActivity().copyToClipboard(ticketId)
            }
            imageViewPrint.setOnClickListener(DialogClickListener(this@TicketDetailsFragment, 1))
            // Every value of stakeData goes through ticketStatus.
            observeFlow(
                getReportViewModel().stakeData,
                ::ticketStatus
            )
            // Errors on limitState go to displayError; values go to turboPayoutIsDetected.
            observeFlowWithError(getReportViewModel().limitState, ::turboPayoutIsDetected) {
                displayError(it)
            }
            // The view lifecycle owner is passed, so this observer is removed with the view it
            // binds to.
            getReportViewModel().drawState.observe(
                viewLifecycleOwner,
                CombinedResultObserver(
                    {
                        dialogAction(false)
                    },
                    {
                        dialogAction(true)
                    },
                    {
                        clearErrorMessage(it)
                    },
                    {
                        // This writes the raw id without the "#" used elsewhere; with an empty id,
                        // the invalid-ticket message is shown instead.
                        ticketIdValue.text = if (ticketId.isNotEmpty()) ticketId else getLocalizedString(R.string.invalid_ticket_no_message)
                        isLoading(it)
                    },
                    this@TicketDetailsFragment
                )
            )
            // A completed turbo payout on cancelState makes dashboardTickets refetch the report; a
            // failure is shown as an error.
            observeFlowWithError(
                ticketViewModelLazy.value.cancelState,
                ::dashboardTickets
            ) {
                displayError(it)
            }
            // Values on notificationState reset the auto-cash panel and refetch; a failure is
            // shown as an error.
            observeFlowWithError(
                getReportViewModel().notificationState,
                ::addCashOutValue
            ) {
                displayError(it)
            }
            // The empty lambda ignores errors on ticketState; only values reach
            // ticketShareObservation.
            observeFlowWithError(
                getReportViewModel().ticketState,
                ::ticketShareObservation
            ) {}
        }
    }

    /**
     * The stored ticket (stakeData): shown in both ticket views; the number shows the temporary code
     * when there is one, the copy button copies that code, and the share button shares the
     * off-screen copy. A ticket whose item list is empty keeps the loading state.
     */
    fun ticketStatus(ticket: Any?) {
        // An unchecked cast: null passes, and a value of another type throws ClassCastException.
        val ticketUI = ticket as TicketUI?
        TicketState.currentTicket = ticketUI
        // Remembered so that onDestroy and isLoading check this dialog's own ticket.
        shownTicket = ticketUI
        // True only for a non-null ticket whose item list is empty. A null ticket gives false, so
        // loading is hidden and the separator is shown (!false && null != true), and the method
        // then returns.
        val isEmpty = ticketUI?.ticketItems?.isEmpty() == true
        binding.widgetTicketDetails.showLoading(isEmpty)
        // For example, a ticket with items that is not temporary shows the separator; a temporary
        // ticket hides it.
        binding.separator.visibleOrGone(!isEmpty && ticketUI?.isTemporary != true)
        // A null ticket stops here, leaving the earlier text, listeners and widget bindings as
        // they were.
        if (ticketUI == null) return
        binding.widgetTicketDetails.visibleOrGone(true)
        // The temporary code is preferred: with the code null and ticketId "123", the text is
        // "#123".
        binding.ticketIdValue.text = "#" + (ticketUI.temporaryTicketCode ?: ticketId)
        // This replaces the copy listener set in onViewCreated.
        binding.imageViewCopy.setOnClickListener(ActionClickListener(1, ticketUI, this))
        // The listener captures this ticketUI, and each new ticket replaces it.
        binding.imageViewShare.setOnClickListener {
            handleEvent(ShareTicket(ticketUI, binding.widgetTicketDetailsShare))
        }
        binding.widgetTicketDetails.bindTicket(ticketUI, ::handleEvent)
        // Both widgets are given the same ticket and handler, so actions raised from either one
        // reach handleEvent.
        binding.widgetTicketDetailsShare.bindTicket(ticketUI, ::handleEvent)
    }

    // The cash-out offer of a force-fetched temporary ticket arrived: the stored ticket is read
    // again so the turbo payout button shows it.
    fun turboPayoutIsDetected(offer: Any?) {
        // Called without isForceFetch, so that parameter's default applies rather than
        // forceFetchTemporary.
        getReportViewModel().getTemporaryTicket(ticketId = ticketId)
    }

    // Loading (false) and done (true) of the report fetch.
    fun dialogAction(done: Boolean) {
        // The flag is inverted: done = true hides the loading state.
        binding.widgetTicketDetails.showLoading(!done)
    }

    // The report was fetched (the details' fetch stores nothing): any message left on the dialog
    // overlay is hidden, and the fetched ticket is shown.
    fun clearErrorMessage(data: Any?) {
        // Only the overlay is cleared here; the details widget's loading state is left to
        // dialogAction and ticketStatus.
        binding.ticketOverviewDialog.showLoading(null, false)
        (data as? TicketUI)?.let { ticketStatus(it) }
    }

    // The report fetch failed: the overlay stops waiting and the error is shown.
    fun isLoading(error: Any?) {
        binding.ticketOverviewDialog.showLoading(null, false)
        // With no ticket shown (an unknown id), the details' empty ticket and its buttons stay hidden;
        // this dialog's own ticket decides, not the app-wide one that another details dialog may have set
        binding.widgetTicketDetails.visibleOrGone(shownTicket != null)
        // The cast throws ClassCastException if the error is not a FormErrorBase.
        displayError(error as FormErrorBase)
    }

    // A turbo payout (cash-out) went through: the ticket report is fetched again.
    fun dashboardTickets(result: Any?) {
        // The refetch posts the drawState state again, so the loading and done callbacks run once
        // more.
        fetchTicketReport()
    }

    // The automatic cash-out was set or removed: the panel is reset and the ticket is fetched
    // again (the repository stores nothing), which redraws it.
    fun addCashOutValue(result: Any?) {
        // The panel is reset before the refetch, so the redraw starts from a cleared panel.
        binding.widgetTicketDetails.resetAutoCash()
        fetchTicketReport()
    }

    // The ticket was repeated onto the bet slip: this dialog closes and the bet slip opens.
    fun ticketShareObservation(result: Any?) {
        // Loading is stopped before dismiss so the widget is not left loading.
        // navigationController and hostActivity are nullable, and a null one skips its step.
        binding.widgetTicketDetails.showLoading(false)
        dismiss()
        navigationController?.dismissDialogs()
        hostActivity?.openRight()
    }
}
