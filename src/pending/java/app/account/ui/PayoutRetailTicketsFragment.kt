/*
 * Shows a dialog-styled screen where a ticket number is typed in and looked up. onCreateView binds
 * the layout by hand into a BottomChooseBankAccountBinding. onViewCreated fills in localized
 * texts, wires the inputs and observes two view models. Text typed into addButton is copied into
 * the deleteDescText widget, whose listener sends GetVirtualTicket to the KenoTicketViewModel.
 * That model's virtualTicketState result is resolved through LookupViewModel.getVirtualTicket and
 * sent back as ShowRetailTicket. Every failure sets title and then calls showDialog.
 */
package app.account.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.AppBarHeaderBinding
import app.ui.binding.BottomChooseBankAccountBinding
import app.ui.livedata.observer
import app.ui.util.addTextChangedCallback
import app.viewmodel.KenoTicketAction
import app.viewmodel.KenoTicketViewModel
import app.viewmodel.LookupViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.setUnderlineText
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PayoutRetailTicketConfirmDialogWidget
import jalvedor.ticket2.TicketAdapter
import co.codemind.meridianbet.pe.R as PeR

class PayoutRetailTicketsFragment : HiltBaseFragmentG() {
    /**
     * Assigned at the end of onCreateView's lookup chain. If any view is missing, onCreateView
     * throws before this is set.
     */
    lateinit var binding: BottomChooseBankAccountBinding
    /**
     * Both view models are scoped to this fragment. viewModel takes KenoTicketAction values and
     * exposes kenoState and virtualTicketState, while ticketViewModel resolves virtual tickets and
     * reports lookup results.
     */
    val viewModel: KenoTicketViewModel by viewModels()

    val ticketViewModel: LookupViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Inflated with attachToRoot set to false, so the container only supplies layout params.
        val view = inflater.inflate(PeR.layout.fragment_payout_retail_tickets, container, false)
        // Binds the layout's views by id; the id of the first missing view is reported below.
        var missingId = PeR.id.button_fetch_ticket
        val fetchButton = ViewBindings.findChildViewById<ImageView>(view, PeR.id.button_fetch_ticket)
        // Each nested step sets missingId to the next id before looking it up. For example, if the
        // fetch button and header are found but edit_text_ticket_number is not, missingId still
        // holds edit_text_ticket_number when the chain falls through to the throw.
        if (fetchButton != null) {
            missingId = PeR.id.cardview_header
            val headerView = ViewBindings.findChildViewById<View>(view, PeR.id.cardview_header)
            if (headerView != null) {
                // The header view is wrapped in its own AppBarHeaderBinding before being handed to
                // the outer binding.
                val header = AppBarHeaderBinding.bind(headerView)
                missingId = PeR.id.edit_text_ticket_number
                val ticketNumberText = ViewBindings.findChildViewById<EditText>(view, PeR.id.edit_text_ticket_number)
                if (ticketNumberText != null) {
                    missingId = PeR.id.image_view_scan_code
                    val scanCodeView = ViewBindings.findChildViewById<ImageFilterView>(view, PeR.id.image_view_scan_code)
                    if (scanCodeView != null) {
                        missingId = PeR.id.payout_confirm_dialog
                        val confirmDialog = ViewBindings.findChildViewById<PayoutRetailTicketConfirmDialogWidget>(
                            view, PeR.id.payout_confirm_dialog
                        )
                        if (confirmDialog != null) {
                            missingId = PeR.id.progress_fetch
                            val progressFetch = ViewBindings.findChildViewById<ProgressBar>(view, PeR.id.progress_fetch)
                            if (progressFetch != null) {
                                missingId = PeR.id.recycler_view
                                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, PeR.id.recycler_view)
                                if (recyclerView != null) {
                                    missingId = PeR.id.text_view_desc1
                                    val descFirstText = ViewBindings.findChildViewById<TextView>(view, PeR.id.text_view_desc1)
                                    if (descFirstText != null) {
                                        missingId = PeR.id.text_view_desc2
                                        val descSecondText = ViewBindings.findChildViewById<TextView>(view, PeR.id.text_view_desc2)
                                        if (descSecondText != null) {
                                            missingId = PeR.id.text_view_desc_link
                                            val descLinkText = ViewBindings.findChildViewById<TextView>(view, PeR.id.text_view_desc_link)
                                            if (descLinkText != null) {
                                                missingId = PeR.id.text_view_enter_code
                                                val enterCodeText = ViewBindings.findChildViewById<TextView>(view, PeR.id.text_view_enter_code)
                                                if (enterCodeText != null) {
                                                    missingId = PeR.id.view_header
                                                    val viewHeader = ViewBindings.findChildViewById<View>(view, PeR.id.view_header)
                                                    if (viewHeader != null) {
                                                        missingId = PeR.id.view_header_bottom
                                                        val viewHeaderBottom = ViewBindings.findChildViewById<View>(view, PeR.id.view_header_bottom)
                                                        if (viewHeaderBottom != null) {
                                                            missingId = PeR.id.view_top_separator
                                                            val viewTopSeparator = ViewBindings.findChildViewById<View>(view, PeR.id.view_top_separator)
                                                            if (viewTopSeparator != null) {
                                                                // The arguments are positional, so their order must
                                                                // match BottomChooseBankAccountBinding's parameters.
                                                                // The root is cast to ConstraintLayout, which throws
                                                                // if the layout root is another type.
                                                                binding = BottomChooseBankAccountBinding(
                                                                    view as ConstraintLayout, fetchButton, header,
                                                                    ticketNumberText, scanCodeView, confirmDialog,
                                                                    progressFetch, recyclerView, descFirstText,
                                                                    descSecondText, descLinkText, enterCodeText,
                                                                    viewHeader, viewHeaderBottom, viewTopSeparator,
                                                                )
                                                                // The header text is set here while the header
                                                                // binding is still in hand, before the root is
                                                                // returned.
                                                                header.headerText.text = getLocalizedString(R.string.payout_retail_tickets)
                                                                return binding.root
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
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its full
        // resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.labelText.text = getLocalizedString(R.string.enter_payout_id)
        binding.addButton.hint = getLocalizedString(R.string.please_enter_payout_id)
        binding.titleText.hint = getLocalizedString(R.string.retail_payment_text_1)
        binding.descText.hint = getLocalizedString(R.string.retail_payment_text_2)
        binding.deleteCardText.setUnderlineText(getLocalizedString(R.string.retail_payment_text_link))
        // Item animations are turned off, so replaced lists appear without animation.
        binding.bankRecyclerView.itemAnimator = null
        // The adapter, its empty list and the deleteDescText reset run only when no adapter is
        // attached yet, so a view that already has an adapter keeps it and its contents.
        if (binding.bankRecyclerView.adapter == null) {
            // Every item click sends KenoTicketAction.GetTicket to viewModel; the adapter's second
            // argument is passed as null.
            binding.bankRecyclerView.adapter = TicketAdapter({
                viewModel.onActions().handle(KenoTicketAction.GetTicket)
            }, null)
            (binding.bankRecyclerView.adapter as TicketAdapter).submitList(emptyList())
            binding.deleteDescText.setTicket("")
        }
        with(binding) {
            // Inside with(binding) the binding prefix is optional, and both forms reach the same
            // views.
            binding.listLayout.backButton.setOnClickListener {
                dismiss()
            }
            // This listener starts the virtual-ticket flow by sending GetVirtualTicket; the answer
            // arrives through virtualTicketState below.
            binding.deleteDescText.setListener {
                viewModel.onActions().handle(KenoTicketAction.GetVirtualTicket)
            }
            // Each text change copies the field's text into deleteDescText. An empty field is
            // passed on as an empty string, so the widget always matches the field's current text.
            binding.addButton.addTextChangedCallback {
                if (addButton.text.isNotEmpty()) {
                    deleteDescText.setTicket(addButton.text.toString())
                } else {
                    deleteDescText.setTicket("")
                }
            }
            contentDeleteLayout.setOnClickListener {
                addButton.setText("")
            }
            // Cancel closes the dialog in the same way as the header's back button.
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
        // On success the ticket goes to deleteDescText, along with true and a reference to
        // showDialog as its callback. On error the error's text becomes title before showDialog is
        // called, and every failure below follows the same pattern.
        observer(viewModel.kenoState, onSuccess = {
            binding.deleteDescText.setTicket(it, true, this@PayoutRetailTicketsFragment::showDialog)
        }, onError = {
            title = "$it"
            showDialog()
        })
        // A null result from getVirtualTicket shows the invalid-ticket message. Any other result
        // is handed back to viewModel wrapped in ShowRetailTicket.
        observer(viewModel.virtualTicketState, onSuccess = {
            val result = ticketViewModel.getVirtualTicket(it)
            if (result == null) {
                title = getLocalizedString(R.string.invalid_show_ticket)
                showDialog()
            } else {
                viewModel.onActions().handle(KenoTicketAction.ShowRetailTicket(result))
            }
        }, onError = {
            title = "$it"
            showDialog()
        })
        // Only the InvalidFormat and NoValidKey results are shown, both with the same
        // invalid-ticket message; every other result is ignored here.
        observer(ticketViewModel.resultLiveData, onSuccess = {
            when (it) {
                is LookupViewModel.Result.InvalidFormat -> {
                    title = getLocalizedString(R.string.invalid_show_ticket)
                    showDialog()
                }

                is LookupViewModel.Result.NoValidKey -> {
                    title = getLocalizedString(R.string.invalid_show_ticket)
                    showDialog()
                }

                else -> {}
            }
        })
        // Posted last, after every observer above is registered; postValue delivers it on the main
        // thread later.
        ticketViewModel.queryLiveData.postValue(Unit)
    }
}
