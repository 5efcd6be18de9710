/*
 * Shows the details of one Monri payment (provider, account, payment id, amount) in a dialog,
 * lists saved cards in a card widget and, on OK, sends a final ticket for the chosen card.
 * onCreateView builds the binding, and onViewCreated then copies the arguments into fields before
 * filling the views from them. Three view-model flows drive the rest: limitState fills the card
 * widget, cardState reloads the cards after an add attempt, and messageResult either closes the
 * dialog or shows an error. setLoading swaps the two buttons for the progress bar while a request
 * runs.
 */
package app.belberio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.usecase.model.GetMonriSelectedCardsValue
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriSelectCardsWidget
import app.ui.binding.BankAccountRowBinding
import app.ui.binding.RegionRowBinding
import co.codemind.meridianbet.pe.R as AppR
import com.squareup.picasso.Picasso
import observers.observeResult as collectFlow
import format.currencySymbol
import format.formatTwoDecimalsCeiling
import android.content.ContextWrapper as HiltContextWrapper
import app.ui.util.HtmlContentLoader
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.AccountViewModel
import app.viewmodel.PaymentViewModel
import app.viewmodel.AccountViewModel as MainViewModel

/**
 * Shows itself with dismiss and setStyle, so the base class is expected to be a dialog fragment.
 */
class MonriDetailsDialog : HiltBaseFragmentB() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BankAccountRowBinding
    /**
     * These fields are nullable because Bundle.getString returns null for a missing key, which
     * replaces the "" default.
     */
    private var paymentMethodId: String? = ""
    private var accountId: String? = ""
    private var paymentId: String? = ""
    private var amount: Double = 0.0
    private var providerImage: String? = ""
    private var displayName: String? = ""
    private var currency: String? = ""
    /**
     * Only the keys clientSecret, accessToken and customerUuid are read, and each missing key is
     * sent to the card query as "".
     */
    var paymentParams = HashMap<String, String>()
    /**
     * Kept non-null through the ?: "" in onViewCreated; an empty value hides the instruction web
     * view.
     */
    private var instructionsHtml: String = ""
    private var authenticityToken: String = ""
    private var errorHtml: String = ""
    private var successHtml: String = ""

    private val viewModel by viewModels<PaymentViewModel>()

    private val monriCardsViewModel by viewModels<MainViewModel>()

    /**
     * Given true, it hides both buttons and shows the progress bar; given false, it does the
     * reverse, so the user can't submit twice while a request runs.
     */
    fun setLoading(loading: Boolean) {
        binding.buttonWithdraw.setVisibleOrInvisible(!loading)
        binding.buttonCancel.setVisibleOrInvisible(!loading)
        binding.progress.setVisibleOrInvisible(loading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is set before the dialog window is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here; the caller attaches the returned root.
        val view = inflater.inflate(AppR.layout.fragment_monri_details, container, false)

        // Reports a child view that the layout is required to contain
        fun missingView(id: Int): Nothing {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Looked up only to check that the layout has it; the result is dropped, and a layout
        // without it fails with the id's resource name.
        ViewBindings.findChildViewById<Barrier>(view, AppR.id.barrier_progress)
            ?: missingView(AppR.id.barrier_progress)
        val buttonCancel = ViewBindings.findChildViewById<Button>(view, AppR.id.button_cancel)
            ?: missingView(AppR.id.button_cancel)
        val buttonWithdraw = ViewBindings.findChildViewById<Button>(view, AppR.id.button_withdraw)
            ?: missingView(AppR.id.button_withdraw)
        ViewBindings.findChildViewById<ConstraintLayout>(view, AppR.id.contraint_layout)
            ?: missingView(AppR.id.contraint_layout)
        // The layout's top view must be a NestedScrollView, or this cast throws
        // ClassCastException.
        val root = view as NestedScrollView
        ViewBindings.findChildViewById<ConstraintLayout>(view, AppR.id.layout_details)
            ?: missingView(AppR.id.layout_details)
        val paymentProviderRowView = ViewBindings.findChildViewById<View>(view, AppR.id.payment_provider_row)
            ?: missingView(AppR.id.payment_provider_row)
        // The included provider row is turned into its own binding so its image, text and root can
        // be reached.
        val paymentProviderRow = RegionRowBinding.bindProvider(paymentProviderRowView)
        val progress = ViewBindings.findChildViewById<ProgressBar>(view, AppR.id.progress)
            ?: missingView(AppR.id.progress)
        val progressMonriCards = ViewBindings.findChildViewById<ProgressBar>(view, AppR.id.progress_monri_cards)
            ?: missingView(AppR.id.progress_monri_cards)
        val textViewAccount = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_account)
            ?: missingView(AppR.id.text_view_account)
        val textViewAccountDetail = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_account_detail)
            ?: missingView(AppR.id.text_view_account_detail)
        val textViewAmount = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_amount)
            ?: missingView(AppR.id.text_view_amount)
        val textViewAmountDetail = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_amount_detail)
            ?: missingView(AppR.id.text_view_amount_detail)
        val textViewPaymentId = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_payment_id)
            ?: missingView(AppR.id.text_view_payment_id)
        val textViewPaymentIdDetail = ViewBindings.findChildViewById<TextView>(view, AppR.id.text_view_payment_id_detail)
            ?: missingView(AppR.id.text_view_payment_id_detail)
        val separatorVertical = ViewBindings.findChildViewById<View>(view, AppR.id.view_separator_vertical)
            ?: missingView(AppR.id.view_separator_vertical)
        val separatorVertical2 = ViewBindings.findChildViewById<View>(view, AppR.id.view_separator_vertical_2)
            ?: missingView(AppR.id.view_separator_vertical_2)
        val webViewInstruction = ViewBindings.findChildViewById<WebView>(view, AppR.id.web_view_instruction)
            ?: missingView(AppR.id.web_view_instruction)
        val widgetMonriSelectCards = ViewBindings.findChildViewById<MonriSelectCardsWidget>(view, AppR.id.widget_monri_select_cards)
            ?: missingView(AppR.id.widget_monri_select_cards)

        // Arguments are positional, so their order must match the constructor of
        // BankAccountRowBinding.
        binding = BankAccountRowBinding(
            root,
            buttonCancel,
            buttonWithdraw,
            paymentProviderRow,
            progress,
            progressMonriCards,
            textViewAccount,
            textViewAccountDetail,
            textViewAmount,
            textViewAmountDetail,
            textViewPaymentId,
            textViewPaymentIdDetail,
            separatorVertical,
            separatorVertical2,
            webViewInstruction,
            widgetMonriSelectCards
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, every field keeps its default ("" or 0.0).
        val paymentProviderItemLocal = arguments
        paymentProviderItemLocal?.let {
            paymentMethodId = it.getString("PAYMENT_METHOD_ID")
            displayName = it.getString("PAYMENT_DISPLAY_NAME")
            providerImage = it.getString("PROVIDER_IMAGE")
            currency = it.getString("CURRENCY")
            accountId = it.getString("ACCOUNT_ID")
            paymentId = it.getString("PAYMENT_ID")
            // getDouble returns 0.0 when AMOUNT is absent.
            amount = it.getDouble("AMOUNT")
            // Null HTML and token values become "" so the later isNotEmpty check needs no null
            // handling.
            instructionsHtml = it.getString("HTML_INSTRUCTIONS") ?: ""
            authenticityToken = it.getString("AUTHENTICITY_TOKEN") ?: ""
            errorHtml = it.getString("ERROR_HTML") ?: ""
            successHtml = it.getString("SUCCESS_HTML") ?: ""
        }

        binding.buttonCancel.text = getLocalizedString(R.string.lm_cancel)
        binding.buttonWithdraw.text = getLocalizedString(R.string.lm_ok)
        binding.textViewAccount.text = getLocalizedString(R.string.lm_account_id)
        binding.textViewPaymentId.text = getLocalizedString(R.string.lm_payment_id)
        binding.textViewAmount.text = getLocalizedString(R.string.lm_amount)

        Picasso.get().load(providerImage).into(binding.paymentProviderRow.secondImageView)
        binding.paymentProviderRow.textView.text = displayName

        // A message result closes the dialog first, then shows the localized success text; a
        // refused payment brings the buttons back and shows why.
        collectFlow(this, viewModel.messageResult, {
            dismiss()
            // The success value must be a string resource id; any other type throws
            // ClassCastException here.
            showToastDialog(getLocalizedString(it as Int), false)
        }, {
            setLoading(false)
            displayError(it)
        })

        // On success, the card spinner is hidden and the cards go to the widget, along with the
        // spinner and a listener that routes the widget's own loading into setLoading. On failure,
        // only the spinner is hidden, and the widget gets no cards.
        collectFlow(this, viewModel.limitState, {
            binding.progressMonriCards.setVisibleOrGone(false)
            binding.widgetMonriSelectCards.initViewWithCards(
                inputCards = it,
                progressBar = binding.progressMonriCards,
                showLoadingListener = {
                    setLoading(it)
                }
            )
        }, {
            binding.progressMonriCards.setVisibleOrGone(false)
        })

        // After an add-card attempt the card list is reloaded whether the attempt succeeded or
        // failed, so the widget reflects the server either way; only the message differs.
        collectFlow(this, viewModel.cardState, {
            showToastDialog(getLocalizedString(R.string.monri_add_card_success_message), false)
            viewModel.getMonriSelectedCards(
                GetMonriSelectedCardsValue(
                    paymentParams["clientSecret"] ?: "",
                    paymentParams["accessToken"] ?: "",
                    paymentParams["customerUuid"] ?: ""
                )
            )
        }, {
            displayError(it)
            viewModel.getMonriSelectedCards(
                GetMonriSelectedCardsValue(
                    paymentParams["clientSecret"] ?: "",
                    paymentParams["accessToken"] ?: "",
                    paymentParams["customerUuid"] ?: ""
                )
            )
        })

        // First load of the saved cards; its result comes back through limitState.
        viewModel.getMonriSelectedCards(
            GetMonriSelectedCardsValue(
                paymentParams["clientSecret"] ?: "",
                paymentParams["accessToken"] ?: "",
                paymentParams["customerUuid"] ?: ""
            )
        )

        monriCardsViewModel.triggerLogout()

        // The card form takes its labels, terms and save option from the stored method
        viewModel.paymentResult.observe(viewLifecycleOwner) { (it as? PaymentMethodUI)?.let(binding.widgetMonriSelectCards::bindPaymentMethod) }
        // An empty id is sent when PAYMENT_METHOD_ID was missing.
        viewModel.requestVerification(paymentMethodId ?: "")

        viewModel.postMessage(paymentMethodId ?: "")

        // Shows the formatted amount, a space, then the symbol derived from the currency code.
        binding.textViewAmountDetail.text = "${amount.formatTwoDecimalsCeiling()} ${currency.currencySymbol()}"
        binding.textViewAccountDetail.text = accountId
        binding.textViewPaymentIdDetail.text = paymentId

        // The selected id is read first; a ticket is sent only when the widget validates and a
        // card is selected, and otherwise the click does nothing. Success later closes the dialog,
        // and failure restores the buttons through setLoading(false).
        binding.buttonWithdraw.setOnClickListener {
            val selectedId = binding.widgetMonriSelectCards.getSelectedCardId()
            if (binding.widgetMonriSelectCards.validate() && selectedId != null) {
                setLoading(true)
                viewModel.createFinalTicket(selectedId, binding.widgetMonriSelectCards.data)
            }
        }
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        // Tapping the provider row also closes the dialog.
        binding.paymentProviderRow.rootView.setOnClickListener {
            dismiss()
        }

        // OK is enabled only while the widget reports its input as valid; the click handler still
        // calls validate before sending.
        binding.widgetMonriSelectCards.setValidityListener {
            binding.buttonWithdraw.isEnabled = it
        }

        // Accepting the terms clears the terms message; a false value leaves it shown.
        binding.widgetMonriSelectCards.termsListener = {
            if (it) {
                binding.widgetMonriSelectCards.dismissTermsMessage()
            }
        }

        // With no instructions the web view takes no space.
        binding.webViewInstruction.setVisibleOrGone(instructionsHtml.isNotEmpty())

        // The context must be a ContextWrapper or this cast throws; the empty trailing lambda
        // means nothing runs after loading.
        HtmlContentLoader(
            context as HiltContextWrapper,
            binding.webViewInstruction,
            instructionsHtml,
        ) {}
    }
}
