/*
 * Shows a dialog where the player enters an amount and deposits with the one payment method named
 * in the fragment arguments. onViewCreated reads the arguments, labels the views, subscribes to
 * the view models' states and asks PaymentViewModel for the method. The answer reaches
 * bindPaymentMethod, which sets the amount limits, quick-amount buttons, input rows and any
 * saved-card or phone-number widget the method uses. Widget changes and returned states call
 * updateSubmitButton, which enables the deposit button only when every active widget, the amount
 * and each input row pass. setLoading swaps the buttons for the spinner while a request is
 * pending.
 */
package app.belberio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.ui.base.BaseActivity
import app.core.model.FormErrorBase
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.PaymentAmountRowUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import co.codemind.meridianbet.pe.databinding.FragmentDepositWithdrawDetails2Binding
import app.events.OnValueEntered
import app.events.PaymentDefaults
import app.events.WithdrawAction
import format.currencySymbol
import com.squareup.picasso.Picasso
import observers.observe
import app.payments.ui.PaymentMethodView
import app.payment.rows.AutocompleteInputRow
import app.payment.rows.TextInputRow
import app.state.CachedState
import app.viewmodel.CheckInViewModel
import app.viewmodel.LoadingViewModel
import app.viewmodel.PaymentViewModel
import app.ui.hilt2.WebDialog
import app.lorvanor.DeleteCardDialogFragment
import app.ui.cards.DeleteCardDialog
import payment.viva.VivaDeleteCardDialog
import payment.PaymentWebView
import app.ui.util.HtmlContentLoader
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import java.util.ArrayList

class DepositDetailsFragment : DepositFormFragmentBase() {
    lateinit var binding: FragmentDepositWithdrawDetails2Binding
    @JvmField var selectedMethod: PaymentMethodUI? = null

    /**
     * Starts as an empty string but is overwritten from the arguments, where a missing key gives
     * null; bindPaymentMethod fills it from the loaded method only when it is null, so an empty
     * string is kept.
     */
    var paymentMethodId: String? = ""
    var providerImage: String? = ""
    var displayName: String? = ""
    var currency: String? = ""
    var fastDepositEnabled: Boolean = false
    var providerId: String? = ""
    /**
     * When true, the amount group and the min/max labels are hidden and updateSubmitButton skips
     * the amount check.
     */
    var fixedAmount: Boolean = false

    /**
     * All three are scoped to this fragment, so they live as long as the dialog and are not shared
     * with the host activity.
     */
    val depositViewModel by viewModels<PaymentViewModel>()
    val paymentViewModel by viewModels<CheckInViewModel>()
    val cardsViewModel by viewModels<LoadingViewModel>()

    /**
     * Each flag is raised by bindPaymentMethod when the method uses that widget and is not lowered
     * again in this class, so updateSubmitButton keeps checking that widget from then on.
     */
    var lorvaNorActive = false
    var welbeViaActive = false
    var monriActive = false
    var phoneNumberActive = false
    var pendingFlag = false

    /**
     * Guards against adding the input rows a second time when paymentResult delivers the method
     * again.
     */
    private var inputParamsAdded = false
    /**
     * Compared by tag in updateSelection to mark the chosen quick amount.
     */
    private val amountButtons = ArrayList<Button>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate and not
        // in onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDepositWithdrawDetails2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CachedState.cachedName = null
        amountButtons.addAll(
            listOf(binding.btnFirstAmount, binding.btnSecondAmount, binding.btnThirdAmount, binding.btnFourthAmount)
        )

        // A missing key leaves a string field null and fastDepositEnabled false.
        arguments?.let {
            paymentMethodId = it.getString("PAYMENT_METHOD_ID")
            displayName = it.getString("PAYMENT_DISPLAY_NAME")
            providerImage = it.getString("PROVIDER_IMAGE")
            currency = it.getString("CURRENCY")
            fastDepositEnabled = it.getBoolean("FAST_DEPOSIT_ENABLED")
            providerId = it.getString("PAYMENT_PROVIDER_ID")
        }

        binding.run {
            amountYouWantToDeposit.text = getLocalizedString(R.string.amount_you_want_to_deposit)
            minAmount.text = getLocalizedString(R.string.min_amount)
            maxAmount.text = getLocalizedString(R.string.max_amount)
            btnCancel.text = getLocalizedString(R.string.button_cancel)
            btnDeposit.text = getLocalizedString(R.string.label_deposit)
            textViewHeader.text = getLocalizedString(R.string.fast_deposit_label)
            textViewDescription.text = getLocalizedString(R.string.low_balance_description)
            Picasso.get().load(providerImage)
                .into(binding.paymentProviderRow.secondImageView, null)
            paymentProviderRow.textView.text = displayName
            paymentAmount.run {
                setupRow(
                    PaymentAmountRowUI(
                        "amount",
                        getLocalizedString(R.string.enter_deposit_amount)
                    )
                )
                // The typed amount is checked as the withdraw form's amount is (PaymentDefaults); the
                // deposit itself is sent by the deposit button.
                event = {
                    onEvent(PaymentDefaults.INSTANCE)
                }
            }
        }

        // The third callback shows the spinner while the method loads. A null result is passed on
        // as a null method, which clears selectedMethod and changes nothing else on screen.
        observe(
            this,
            getDepositViewModel().paymentResult,
            { result: Any? ->
                // The Welbe Via Atlas charge (chargeWelbeViaAtlas) answers here with its page,
                // opened with the player's token; anything else is the payment method.
                if (result is PaymentWebView) {
                    setLoading(false)
                    activity?.let { host ->
                        WebDialog().apply { url = result.url; extraHeaders = result.headers }
                            .show(host.supportFragmentManager, "ShowHtmlUrlDialog")
                    }
                } else {
                    setLoading(false)
                    bindPaymentMethod(result as PaymentMethodUI?)
                }
            },
            { error: FormErrorBase -> displayError(error) },
            { setLoading(true) })
        observe(this, getDepositViewModel().messageResult, { error: FormErrorBase -> displayError(error) })
        observe(this, getDepositViewModel().selectedTabResult, { selectedId: Any? -> updateSelection(selectedId) })
        // Every step state below goes to checkState, which stops the spinner and re-checks the
        // deposit button, so the form is re-evaluated after each answer.
        observe(
            this,
            getDepositViewModel().tokenState,
            { tokenResult: Any? -> checkState(paymentViewModel, tokenResult) },
            { tokenError: FormErrorBase -> displayError(tokenError) })
        observe(
            this,
            getDepositViewModel().timerState,
            { timerResult: Any? -> checkState(paymentViewModel, timerResult) },
            { timerError: FormErrorBase -> displayError(timerError) }
        )
        observe(
            this,
            getDepositViewModel().vivaState,
            { state: Any? -> checkState(paymentViewModel, state) },
            { error: FormErrorBase -> displayError(error) }
        )

        observe(
            this,
            getDepositViewModel().withdrawState,
            { withdrawState: Any? -> checkState(paymentViewModel, withdrawState) },
            { withdrawError: FormErrorBase -> displayError(withdrawError) })

        observe(
            this,
            getDepositViewModel().bonusState,
            { depositBonusResult: Any? -> checkState(paymentViewModel, depositBonusResult) },
            { error: FormErrorBase -> displayError(error) })

        observe(
            this,
            getDepositViewModel().balanceState,
            { balance: Any? -> checkState(paymentViewModel, balance) },
            { error: FormErrorBase ->
                displayError(error)
            }
        )
        observe(this, paymentViewModel.errorLiveData, { error: FormErrorBase -> displayError(error) })
        observe(
            this, paymentViewModel.resultLiveData,
            { state: Any? -> checkState(paymentViewModel, state) },
            { error: FormErrorBase -> displayError(error) })
        // The cards view model's results are handled the same way, with no error callback.
        observe(this, cardsViewModel.resultState, { state: Any? -> checkState(cardsViewModel, state) })
        // Saved cards / phone numbers of the chosen method and the check of a typed input row.
        observe<Any?>(this, getDepositViewModel().lorvaNorCardsState, PaymentFormCallback(this, 21), PaymentFormCallback(this, 4))
        observe<Any?>(this, getDepositViewModel().monriCardsState, PaymentFormCallback(this, 5), PaymentFormCallback(this, 6))
        observe<Any?>(this, getDepositViewModel().welbeViaCardsState, PaymentFormCallback(this, 3), PaymentFormCallback(this, 4))
        // The amount check and the deposit's answer (the result dialog, or the error).
        observe<Any?>(this, getDepositViewModel().depositAmountState, PaymentFormCallback(this, 17), PaymentFormCallback(this, 18))
        observe<Any?>(this, getDepositViewModel().depositState, PaymentFormCallback(this, 1), PaymentFormCallback(this, 13))
        observe<Any?>(this, getDepositViewModel().depositSubmitState, PaymentFormCallback(this, 11))
        observe<Any?>(this, getDepositViewModel().phoneNumbersState, PaymentFormCallback(this, 7), PaymentFormCallback(this, 8))
        observe<Any?>(this, getDepositViewModel().inputValidationState, PaymentFormCallback(this, 19), PaymentFormCallback(this, 20))

        binding.buttonClose.setOnClickListener {
            dismiss()
        }

        // The amount is read when the button is tapped, and a null paymentMethodId is passed as
        // is, whereas submitDeposit in onEvent gets an empty string instead.
        binding.btnDeposit.setOnClickListener {
            getDepositViewModel().let {
                it.postPayment(paymentMethodId, binding.paymentAmount.getValue(), true)
            }
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        // Tapping the provider row closes the dialog, just as the close and cancel buttons do.
        binding.paymentProviderRow.rootView.setOnClickListener {
            dismiss()
        }

        // The same tap re-checks the deposit button and opens the delete dialog; the dialog gets
        // the selected card only when its referenceUuid matches the tapped one, otherwise null.
        binding.widgetLorvaNor.setCardSelectedListener { referenceUuid ->
            updateSubmitButton()
            // The saved card's delete icon (as CardDialogHandler 4): the cards that remain go to the widget (21).
            val dialog = DeleteCardDialogFragment()
            dialog.card = binding.widgetLorvaNor.selectedCard?.takeIf { it.referenceUuid == referenceUuid }
            dialog.paymentMethod = selectedMethod
            dialog.processor = PaymentFormCallback(this, 21)
            dialog.show(parentFragmentManager, "DeleteCardBottomSheet")
        }

        // Unlike the other two widgets, confirming the delete calls the view model directly
        // instead of going through a PaymentFormCallback.
        binding.widgetWelbeVia.setCardSelectionListener { card ->
            updateSubmitButton()
            // The saved card's delete icon (as CardDialogHandler 5): the cards that remain come back on welbeViaCardsState (3).
            val dialog = VivaDeleteCardDialog()
            dialog.selectedCard = card
            dialog.paymentMethod = selectedMethod
            dialog.onConfirm = { getDepositViewModel().deleteWelbeViaCard(it, selectedMethod) }
            dialog.show(parentFragmentManager, "DeleteVivaCardBottomSheet")
        }

        binding.widgetWelbeVia.termsClickListener = { updateSubmitButton() }

        binding.widgetLorvaNor.termsClickListener = { updateSubmitButton() }

        binding.widgetMonriCards.setCardSelectedListener { card ->
            updateSubmitButton()
            // The saved card's delete icon (as CardDialogHandler's Monri case): the cards that remain go to the widget (23).
            val dialog = DeleteCardDialog()
            dialog.card = card
            dialog.paymentMethod = selectedMethod
            dialog.listener = PaymentFormCallback(this, 23)
            dialog.show(parentFragmentManager, "DeleteMonriCardBottomSheet")
        }

        binding.widgetMonriCards.termsListener = { updateSubmitButton() }

        binding.widgetPhoneNumbers.setSelectionListener { updateSubmitButton() }

        // A fast deposit shows the header and low-balance text in place of the provider row;
        // otherwise the provider row shows and the header stays hidden.
        binding.paymentProviderRow.rootView.setVisibleOrGone(!fastDepositEnabled)
        binding.constraintFastDeposit.setVisibleOrGone(fastDepositEnabled)
        // The payment method is loaded with an empty id when none was passed.
        getDepositViewModel().requestVerification(paymentMethodId.orEmpty())
        // postValue hands the value to the main thread later, after onViewCreated returns, so the
        // observers registered above are already in place.
        getDepositViewModel().selectedTab.postValue(providerId.orEmpty())
    }

    /**
     * Checks run in a fixed order and the first failure disables the button and returns. For
     * example, with no active widget, an amount of 50 without error and no input rows, the button
     * is enabled; an amount of 0.0 disables it unless fixedAmount is true.
     */
    fun updateSubmitButton() {
        if (lorvaNorActive && !binding.widgetLorvaNor.isValid()) {
            binding.btnDeposit.isEnabled = false
            return
        }
        if (welbeViaActive && !binding.widgetWelbeVia.isValid) {
            binding.btnDeposit.isEnabled = false
            return
        }
        if (monriActive && !binding.widgetMonriCards.isValid()) {
            binding.btnDeposit.isEnabled = false
            return
        }
        if (phoneNumberActive && !binding.widgetPhoneNumbers.isValid()) {
            binding.btnDeposit.isEnabled = false
            return
        }
        if (!fixedAmount && (binding.paymentAmount.hasError || binding.paymentAmount.getValue() == 0.0)) {
            binding.btnDeposit.isEnabled = false
            return
        }
        if (binding.inputParamsLayout.childCount == 0) {
            binding.btnDeposit.isEnabled = true
            return
        }
        // Each passing row sets the button enabled and the first failing row disables it and stops
        // the loop, so the final state reflects the first invalid row, or enabled when all pass.
        for (i in 0 until binding.inputParamsLayout.childCount) {
            val item = binding.inputParamsLayout.getChildAt(i) as PaymentMethodView
            // An input row with an error or an empty required value blocks the deposit
            if (!item.isValid() || item.value.value == "" && item.value.required) {
                binding.btnDeposit.isEnabled = false
                break
            } else {
                binding.btnDeposit.isEnabled = true
            }
        }
    }

    // Its own JVM name: the property's getter already takes getDepositViewModel.
    @JvmName("depositViewModelOf")
    fun getDepositViewModel(): PaymentViewModel = depositViewModel

    /**
     * A payment step's result has arrived from [viewModel]: the spinner stops and the deposit
     * button is checked again against the form.
     */
    fun checkState(viewModel: ViewModel, state: Any?) {
        // Neither argument is read, so every state, whatever its source, triggers the same
        // stop-and-recheck.
        setLoading(false)
        updateSubmitButton()
    }

    /**
     * Lays the form out for the loaded method; a null method only clears selectedMethod. Missing
     * range bounds become 0.0, which hides that label.
     */
    fun bindPaymentMethod(data: PaymentMethodUI?) {
        selectedMethod = data
        data?.let {

            if (paymentMethodId == null) paymentMethodId = it.id
            val maxAmount = data.depositAmountRange?.max ?: 0.0
            val minAmount = data.depositAmountRange?.min ?: 0.0
            binding.paymentAmount.applyDigitsKeyListener(data.allowDecimalsForDeposit)

            binding.minAmount.setVisibleOrGone(minAmount > 0.0)
            binding.maxAmount.setVisibleOrGone(maxAmount > 0.0)

            // Bounds are cut to whole numbers for display, so 9.99 shows as 9; these labels use
            // the currency from the arguments, while the step buttons use the method's own
            // currency code.
            binding.minAmount.text = "${getLocalizedString(R.string.min_amount)} ${minAmount.toInt()} ${currency.currencySymbol()}"
            binding.maxAmount.text = "${getLocalizedString(R.string.max_amount)} ${maxAmount.toInt()} ${currency.currencySymbol()}"

            // Up to four steps fill the four buttons in order. With steps 10 and 20, only the
            // first two buttons show, labelled 10 and 20, and tapping the first puts "10.0" in the
            // amount field; valueAt gives 0.0 only for hidden buttons.
            val steps = data.depositAmountRange?.steps ?: emptyList()
            binding.run {
                val amountFour = btnFourthAmount
                val amountThree = btnThirdAmount
                val amountTwo = btnSecondAmount
                val amountOne = btnFirstAmount
                fun valueAt(index: Int): Double =
                    if (index < steps.size) steps[index].toDouble() else 0.0

                amountOne.setVisibleOrGone(steps.isNotEmpty())
                amountTwo.setVisibleOrGone(steps.size > 1)
                amountThree.setVisibleOrGone(steps.size > 2)
                amountFour.setVisibleOrGone(steps.size > 3)

                amountOne.text = "${valueAt(0).toInt()} ${it.currency.alphabeticCode.currencySymbol()}"
                amountTwo.text = "${valueAt(1).toInt()} ${it.currency.alphabeticCode.currencySymbol()}"
                amountThree.text = "${valueAt(2).toInt()} ${it.currency.alphabeticCode.currencySymbol()}"
                amountFour.text = "${valueAt(3).toInt()} ${it.currency.alphabeticCode.currencySymbol()}"

                amountOne.setOnClickListener { binding.paymentAmount.setText(valueAt(0).toString()) }
                amountTwo.setOnClickListener { binding.paymentAmount.setText(valueAt(1).toString()) }
                amountThree.setOnClickListener { binding.paymentAmount.setText(valueAt(2).toString()) }
                amountFour.setOnClickListener { binding.paymentAmount.setText(valueAt(3).toString()) }
            }

            // hideAll leaves only the header, provider row and instruction visible; this runs
            // after the steps, so it overrides the button visibility set above.
            if (data.hideAll()) {
                binding.run {
                    amountYouWantToDeposit.visibility = View.GONE
                    binding.minAmount.visibility = View.GONE
                    binding.maxAmount.visibility = View.GONE
                    paymentAmount.visibility = View.GONE
                    groupButtons.visibility = View.GONE
                    inputParamsLayout.visibility = View.GONE
                    btnDeposit.visibility = View.GONE
                    btnCancel.visibility = View.GONE
                    progress.visibility = View.GONE
                }
            }
            // The host activity must be a BaseActivity or this cast throws; the load callback does
            // nothing.
            val instruction = data.getInstruction("DEPOSIT")
            binding.webViewInstruction.setVisibleOrGone(true)
            HtmlContentLoader(activity as BaseActivity, binding.webViewInstruction, instruction) {
            }

            // PAN_TOKEN parameters never get a row, and for phone-number methods SOURCE_OF_FUNDS
            // is left out, because widgetPhoneNumbers takes that input and uses its regex below.
            // Rows are added only into an empty layout.
            if (!inputParamsAdded) {
                val params = data.paymentInputDepositParams.filter {
                    it.type != "PAN_TOKEN" && !(it.type == "SOURCE_OF_FUNDS" && data.isPhoneNumberPayment())
                }
                if (binding.inputParamsLayout.childCount == 0 && params.isNotEmpty()) {
                    params.forEach { item ->
                        // ENUM parameters get an autocomplete row, all other types a text row
                        val paymentMethodView: PaymentMethodView = when (item.valueType) {
                            "ENUM" -> AutocompleteInputRow(
                                requireContext()
                            ) {
                                // Any row's change submits the values of all rows together through
                                // submitInputParams.
                                submitInputParams()
                            }

                            else -> TextInputRow(
                                requireContext()
                            ) {
                                submitInputParams()
                            }
                        }
                        paymentMethodView.bind(item, data)
                        binding.inputParamsLayout.addView(paymentMethodView)
                    }
                }

                inputParamsAdded = true
            }

            // fixedAmount is applied after the range labels were shown, so a fixed amount hides
            // them again.
            binding.groupAmount.setVisibleOrGone(fixedAmount.not())
            if (fixedAmount) {
                binding.maxAmount.visibility = View.GONE
                binding.minAmount.visibility = View.GONE
            }

            // A method may match more than one of these checks; each match binds its widget, loads
            // that widget's data, raises its flag and re-checks the button whenever the widget's
            // validity changes.
            if (data.isLorvaNor()) {
                binding.widgetLorvaNor.setPaymentMethod(data)
                getDepositViewModel().doVerificationLorvaNor()
                lorvaNorActive = true
                binding.widgetLorvaNor.validityListener = { updateSubmitButton() }
            }

            if (data.isWelbeVia()) {
                binding.widgetWelbeVia.setPaymentMethod(data)
                getDepositViewModel().doVerificationWelbeVia(data)
                welbeViaActive = true
                binding.widgetWelbeVia.validityListener = { updateSubmitButton() }
            }

            if (data.isMonri()) {
                binding.widgetMonriCards.setVisibleOrGone(true)
                binding.widgetMonriCards.setPaymentMethod(data)
                // The saved cards are requested by the method's provider, account and method ids
                // and arrive on monriCardsState.
                getDepositViewModel().requestMonriData(
                    GetMonriCardsRequest(
                        data.paymentProviderId,
                        data.accountId,
                        data.id
                    )
                )
                monriActive = true
                binding.widgetMonriCards.validityListener = { updateSubmitButton() }
            }

            if (data.isPhoneNumberPayment()) {
                binding.widgetPhoneNumbers.setVisibleOrGone(true)
                binding.widgetPhoneNumbers.setHint(data)
                binding.widgetPhoneNumbers.pattern =
                    data.paymentInputDepositParams.firstOrNull { it.type == "SOURCE_OF_FUNDS" }?.regexValidation
                // The "deposit" argument asks for the numbers used for deposits; they arrive on
                // phoneNumbersState.
                getDepositViewModel().loadPhoneNumbers(data.paymentProviderId, "deposit")
                phoneNumberActive = true
                binding.widgetPhoneNumbers.validityListener = { updateSubmitButton() }
            }
        }
    }

    /**
     * Marks as selected each button whose tag equals selectedId. A null id selects every button
     * with no tag, since null == null is true in Kotlin.
     */
    fun updateSelection(selectedId: Any?) {
        amountButtons.indices.forEach {
            amountButtons[it].isSelected = amountButtons[it].tag == selectedId
        }
    }

    /**
     * Invisible rather than gone keeps the buttons' space, so the layout does not jump while the
     * spinner shows.
     */
    fun setLoading(loading: Boolean) {
        binding.btnDeposit.setVisibleOrInvisible(loading.not())
        binding.btnCancel.setVisibleOrInvisible(loading.not())
        binding.progress.setVisibleOrInvisible(loading)
    }

    /**
     * Gathers the non-null value of each input row and submits them with a zero amount and no card
     * or phone details; nothing is sent while paymentMethodId is null.
     */
    fun submitInputParams() {
        val paymentInputParams = ArrayList<InputParameters>()
        for (i in 0 until binding.inputParamsLayout.childCount) {
            val item = binding.inputParamsLayout.getChildAt(i) as PaymentMethodView
            item.value?.let { paymentInputParams.add(it) }
        }
        paymentMethodId?.let {
            getDepositViewModel().submitPayment(0.0, ArrayList<Any>(paymentInputParams), it, null, null, null, null)
        }
    }

    /**
     * OnValueEntered sends just the one changed input. PaymentDefaults submits the typed amount
     * and then re-posts every row's value one by one, null values included.
     */
    fun onEvent(e: WithdrawAction) {
        if (e is OnValueEntered) {
            getDepositViewModel().postInputValue(
                paymentMethodId,
                e.inputParam
            )
        } else if (e is PaymentDefaults) {
            getDepositViewModel().submitDeposit(paymentMethodId ?: "", binding.paymentAmount.getValue(), true)
            for (i in 0 until binding.inputParamsLayout.childCount) {
                val item = binding.inputParamsLayout.getChildAt(i) as PaymentMethodView
                val value = item.value
                getDepositViewModel().postInputValue(
                    paymentMethodId,
                    value
                )
            }
        }
    }
}
