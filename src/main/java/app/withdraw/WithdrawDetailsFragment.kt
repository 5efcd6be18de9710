/*
 * Shows a dialog-style form for withdrawing money through one payment method. It holds an amount
 * row, preset amount buttons, optional bet-shop, bank-account, phone, card and city widgets, and a
 * list of input views built at runtime. onViewCreated reads the method id and labels from the
 * arguments, binds the texts, ties LiveData from five view models to numbered WithdrawEventHandler
 * instances and ties clicks to WithdrawClickListener and WithdrawEventHandler2, then starts the
 * account and payment-method loads. Those handlers share state with the fragment through its
 * public fields, which is why many are @JvmField. Amount and input edits go through handleEvent to
 * PaymentViewModel validation, updateSubmitButtonState turns the results into the submit button's
 * state, and onResume sends the withdrawal once face recognition reports through
 * UnicoActivity.sdkLoaded.
 */
package app.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.PaymentAmountRowUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity

import co.codemind.meridianbet.pe.databinding.FragmentWithdrawDetailsBinding

import com.squareup.picasso.Picasso

import app.events.OnValueEntered as InputChangedEvent
import app.events.PaymentDefaults
import app.events.PaymentDefaults as InputsRefreshEvent
import app.events.WithdrawAction
import app.payments.ui.PaymentMethodView
import observers.observe
import app.ui.util.setVisibleOrGone
import app.viewmodel.AuthViewModel
import app.viewmodel.CheckInViewModel
import app.viewmodel.AccountViewModel
import app.viewmodel.PaymentViewModel
import app.viewmodel.VerificationDocumentViewModel

/**
 * The dialog look comes from setStyle in onCreate; the rest of the setup happens once the view
 * exists, in onViewCreated.
 */
class WithdrawDetailsFragment : HiltFragmentBase() {

    /**
     * Assigned in onCreateView, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentWithdrawDetailsBinding

    // Fields read by the Java listeners (WithdrawClickListener, WithdrawEventHandler2) are @JvmField.
    @JvmField var paymentMethod: PaymentMethodUI? = null
    @JvmField
    var isSubmitEnabled = false
    var selectedAmountIndex = 0
    @JvmField
    var minAmount = 0.0

    @JvmField
    var maxAmount = 0.0

    var availableAmount = 0.0

    var hasBankAccountField = false
    /**
     * When hasPhoneNumbers, hasWelbeVia or hasPaySpot is set, updateSubmitButtonState requires
     * that widget to be valid and onResume sends its data; when a flag is false, null is sent for
     * that widget.
     */
    @JvmField
    var hasPhoneNumbers = false
    @JvmField
    var hasWelbeVia = false
    @JvmField
    var hasPaySpot = false
    @JvmField
    var isProcessing = false
    /**
     * Overwritten from the arguments in onViewCreated, where a missing key makes it null; onResume
     * then sends nothing, while loadPaymentMethod gets an empty string instead.
     */
    @JvmField
    var paymentMethodId: String? = ""
    var providerImageUrl: String? = ""
    var paymentDisplayName: String? = ""
    var currency: String? = ""

    // When set, the submit button follows isSubmitEnabled and the selected bank account is sent along
    @JvmField
    var bankAccountId: String? = ""
    @JvmField
    var isFirstLaunch = true

    /**
     * Filled with the four preset buttons in onViewCreated; selectAmountButton finds the chosen
     * one by its tag.
     */
    val amountButtons = ArrayList<Button>()
    // Balance of the account shown in the amount row (WithdrawEventHandler 19).
    var balanceAmount = 0.0

    val withdrawViewModel: PaymentViewModel by viewModels()
    // Kept as lazies: the event handlers and click listeners read them with .value / getValue().
    @JvmField val paymentMethodsViewModel = viewModels<VerificationDocumentViewModel>()
    @JvmField val betShopViewModel = viewModels<CheckInViewModel>()
    val bankAccountViewModel: AccountViewModel by viewModels()
    @JvmField val profileViewModel = viewModels<AuthViewModel>()

    /**
     * Enables submit only when the amount field has no error and its value is not 0.0, then checks
     * in this order: a visible bet-shop dropdown needs a choice, a non-null bankAccountId hands
     * the decision to isSubmitEnabled and skips every later check, the phone, WelbeVia and PaySpot
     * widgets must be valid when their flags are set, and every input view must pass. Each failing
     * check disables the button and returns early.
     */
    fun updateSubmitButtonState() {
        val betShopWidget = binding.widgetBetshopDropDown
        val inputsLayout = binding.linearLayoutInputParams
        val submitButton = binding.buttonWithdraw
        val amountWidget = binding.withdrawAmountRow.editText
        if (!amountWidget.hasError && amountWidget.getValue() != 0.0) {
            if (betShopWidget.visibility == View.VISIBLE && betShopWidget.getValue() == null) {
                submitButton.isEnabled = false
                return
            }
            if (bankAccountId != null) {
                submitButton.isEnabled = isSubmitEnabled
                return
            }
            if (hasPhoneNumbers && !binding.widgetPhoneNumbers.isValid()) {
                submitButton.isEnabled = false
                return
            }
            if (hasWelbeVia && !binding.widgetWelbeVia.isValid) {
                submitButton.isEnabled = false
                return
            }
            if (hasPaySpot && binding.widgetPayspot.getData() == null) {
                submitButton.isEnabled = false
                return
            }
            val childCount = inputsLayout.childCount
            // The button is set to enabled after each child that passes, so it ends enabled only
            // if no child failed; the break leaves it disabled.
            for (i in 0 until childCount) {
                // Every child of this layout must be a PaymentMethodView; any other view type
                // throws ClassCastException here.
                val child = inputsLayout.getChildAt(i) as PaymentMethodView
                // && binds tighter than ||, so a child fails when it is invalid, or when its value
                // is empty and marked required; a null value counts as neither.
                if (!child.isValid() || child.value?.value == "" && child.value?.required == true) {
                    submitButton.isEnabled = false
                    break
                }
                submitButton.isEnabled = true
            }
            // With no input views the loop never runs, so the button is enabled directly.
            if (inputsLayout.childCount == 0) {
                submitButton.isEnabled = true
            }
            return
        }
        submitButton.isEnabled = false
    }

    /**
     * OnValueEntered (imported as InputChangedEvent) re-checks only the one edited input, along
     * with the chosen bet shop. PaymentDefaults (InputsRefreshEvent) re-validates the amount, then
     * re-checks every input view with no bet shop. Any other WithdrawAction is ignored.
     */
    fun handleEvent(event: WithdrawAction) {
        if (event is InputChangedEvent) {
            withdrawViewModel.checkInputParameter(
                paymentMethodId, event.inputParam, binding.widgetBetshopDropDown.getValue()
            )
            return
        }
        if (event is InputsRefreshEvent) {
            withdrawViewModel.validateAmount(
                paymentMethodId, binding.withdrawAmountRow.editText.getValue(), false
            )
            val inputsLayout = binding.linearLayoutInputParams
            val childCount = inputsLayout.childCount
            for (i in 0 until childCount) {
                val input = (inputsLayout.getChildAt(i) as PaymentMethodView).value
                withdrawViewModel.checkInputParameter(paymentMethodId, input, null)
            }
        }
    }

    /**
     * Selects the button whose tag equals the given tag and clears all the others; a tag that
     * matches no button clears them all.
     */
    fun selectAmountButton(tag: Any?) {
        amountButtons.forEach { it.isSelected = it.tag == tag }
    }

    /**
     * Swaps the submit and cancel buttons for the progress indicator while a request runs;
     * withdrawState's Boolean observer also calls this.
     */
    fun setLoading(isLoading: Boolean) {
        binding.buttonWithdraw.setVisibleOrGone(!isLoading)
        binding.buttonCancel.setVisibleOrGone(!isLoading)
        binding.progress.setVisibleOrGone(isLoading)
    }

    /**
     * A submit tap sets isProcessing so a second tap does nothing; this lets taps through again a
     * moment later (WithdrawClickListener 0 launches it).
     */
    fun releaseSubmitGuard() {
        lifecycleScope.launch {
            // One second; the coroutine belongs to lifecycleScope, so it is cancelled along with
            // the fragment's lifecycle.
            delay(1000)
            isProcessing = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // rather than later.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogShowStyle)
    }

    /**
     * Inflates without attaching to the container, since the fragment manager adds the root
     * itself, and keeps the binding for every other method.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentWithdrawDetailsBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onResume() {
        super.onResume()
        // Result of the face recognition started from UnicoActivity; nothing to do until it reports back
        val faceRecognized = UnicoActivity.sdkLoaded ?: return
        // true gathers the inputs and sends the withdrawal; false ends the loading state and shows
        // the failure message.
        if (faceRecognized) {
            // Collects the non-null values of all input views, then, when bankAccountId is not
            // null, adds the bank account chosen in the transfer widget as ACCOUNT_BANK_ID; if no
            // account is chosen, nothing more is added.
            val dataList = mutableListOf<InputParameters>().apply {
                with(binding) {
                    val views = linearLayoutInputParams.children
                    views.forEach {
                        (it as PaymentMethodView).value?.let { input ->
                            add(input)
                        }
                    }
                }
                val bankAccountId = bankAccountId
                if (bankAccountId == null) {
                    addAll(emptyList())
                } else {
                    addAll(mutableListOf<InputParameters>().apply {
                        binding.widgetMainBankTransfer.bankAccount?.let {
                            add(
                                InputParameters(
                                    "ACCOUNT_BANK_ID", it.bankAccountId.toString()
                                )
                            )
                        }
                    })
                }
            }
            // Nothing is sent while the method id is null; each optional widget's data is passed
            // only when its flag is set.
            paymentMethodId?.let { methodId ->
                withdrawViewModel.withdraw(
                    methodId,
                    binding.withdrawAmountRow.editText.getValue(),
                    dataList,
                    binding.widgetBetshopDropDown.getValue(),
                    bankAccountId,
                    if (hasPhoneNumbers) binding.widgetPhoneNumbers.data else null,
                    if (hasWelbeVia) binding.widgetWelbeVia.data else null,
                    if (hasPaySpot) binding.widgetPayspot.getData() else null
                )
            }
        } else {
            setLoading(false)
            showToastDialog(getLocalizedString(R.string.unico_face_recognition_faild), true)
        }
        // Cleared after handling, so a later onResume returns early instead of sending again or
        // repeating the error.
        UnicoActivity.sdkLoaded = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept in this order: first, second, third, fourth preset amount.
        amountButtons.addAll(listOf(
            binding.btnFirstAmount, binding.btnSecondAmount, binding.btnThirdAmount, binding.btnFourthAmount
        ))

        // If there is no argument bundle, the defaults stay; a missing key sets its field to null.
        arguments?.let {
            paymentMethodId = it.getString("PAYMENT_METHOD_ID")
            paymentDisplayName = it.getString("PAYMENT_DISPLAY_NAME")
            providerImageUrl = it.getString("PROVIDER_IMAGE")
            currency = it.getString("CURRENCY")
        }

        with(binding) {
            withdrawAmountRow.textviewTitle.text = getLocalizedString(R.string.label_amount)
            withdrawAmountRow.btnWithdrawAll.text = getLocalizedString(R.string.withdraw_all)
            textViewName.text = getLocalizedString(R.string.label_name)
            textViewAccountId.text = getLocalizedString(R.string.label_account_id)
            buttonCancel.text = getLocalizedString(R.string.withdraw_button_cancel)
            buttonWithdraw.text = getLocalizedString(R.string.withdraw_button_withdraw)
            textViewAmountTitle.text = getLocalizedString(R.string.enter_the_amount)

            // The provider logo loads asynchronously, with no callback for success or failure.
            Picasso.get().load(providerImageUrl).into(paymentProviderRow.secondImageView, null)

            paymentProviderRow.textView.text = paymentDisplayName
        }

        with(binding.withdrawAmountRow) {
            val values = PaymentAmountRowUI("amount", getLocalizedString(R.string.label_add_withdraw_amount))
            editText.setupRow(values)
            // Each amount change re-validates the amount and the inputs (handler 1 forwards to handleEvent).
            editText.event = { WithdrawEventHandler(this@WithdrawDetailsFragment, 1).invoke(PaymentDefaults.INSTANCE) }
            textviewAmount.text = getLocalizedString(R.string.available_amount)
        }

        // Each observer pairs a LiveData with WithdrawEventHandler instances whose number selects
        // the reaction. Where several handlers share one LiveData, each update goes to all of
        // them.
        // The Unico SDK inputs that AuthViewModel.requestLookup posts to resultState (WithdrawClickListener 0).
        observe(profileViewModel.value.resultState, WithdrawEventHandler(this, 2))
        observe(
            paymentMethodsViewModel.value.verificationStatus,
            WithdrawEventHandler(this, 13),
            WithdrawEventHandler(this, 17)
        )
        observe(withdrawViewModel.paymentMethodState, WithdrawEventHandler(this, 18))
        // The player's account (MyAccountUI), posted each time triggerLogout() re-requests it.
        observe(bankAccountViewModel.chatUserLiveDataMapped, WithdrawEventHandler(this, 19))
        observe(
            withdrawViewModel.inputValidationState,
            WithdrawEventHandler(this, 20),
            WithdrawEventHandler(this, 21)
        )
        observe(
            withdrawViewModel.amountValidationState,
            WithdrawEventHandler(this, 22),
            WithdrawEventHandler(this, 23)
        )
        // The lambda receives the same posted value as a Boolean and switches the loading state
        // with it.
        observe(
            withdrawViewModel.withdrawState,
            WithdrawEventHandler(this, 24),
            WithdrawEventHandler(this, 3),
            { isLoading: Boolean -> setLoading(isLoading) }
        )
        observe(withdrawViewModel.limitsState, WithdrawEventHandler(this, 4), WithdrawEventHandler(this, 5))
        // Handler 23 also observes amountValidationState, so the same reaction runs for updates
        // from either LiveData.
        observe(withdrawViewModel.welbeViaCardsState, WithdrawEventHandler(this, 26), WithdrawEventHandler(this, 23))
        observe(paymentMethodsViewModel.value.documentsStatus, WithdrawEventHandler(this, 6))
        observe(withdrawViewModel.betShopsState, WithdrawEventHandler(this, 7), WithdrawEventHandler(this, 8))
        observe(betShopViewModel.value.locationState, WithdrawEventHandler(this, 10), WithdrawEventHandler(this, 11))
        observe(betShopViewModel.value.betShopState, WithdrawEventHandler(this, 12), WithdrawEventHandler(this, 14))
        observe(withdrawViewModel.predefinedAmountsState, WithdrawEventHandler(this, 15))
        observe(withdrawViewModel.transferTypeState, WithdrawEventHandler(this, 16))

        // Click listener numbers pick the reaction the same way the handler numbers do; 0 is the
        // submit button.
        binding.buttonWithdraw.setOnClickListener(WithdrawClickListener(this, 0))
        binding.buttonCancel.setOnClickListener(WithdrawClickListener(this, 1))
        binding.paymentProviderRow.root.setOnClickListener(WithdrawClickListener(this, 2))
        binding.widgetBetshopDropDown.withdrawEvent = { WithdrawEventHandler2(this, 2).invoke(it) }
        binding.withdrawAmountRow.btnWithdrawAll.setOnClickListener(WithdrawClickListener(this, 3))
        binding.widgetMainBankTransfer.setListeners { WithdrawEventHandler2(this, 3).invoke(it) }
        // Touching outside the inputs hides the keyboard; the touch itself goes on to the view.
        binding.contraintLayout.setOnTouchListener { v, _ -> hideKeyboard(v); false }
        binding.widgetPhoneNumbers.setSelectionListener { WithdrawEventHandler2(this, 4).invoke(it) }
        binding.widgetWelbeVia.setCardSelectionListener { WithdrawEventHandler2(this, 5).invoke(it) }
        binding.widgetWelbeVia.termsClickListener = WithdrawEventHandler(this, 0)
        binding.widgetPayspot.setCityListener(WithdrawEventHandler(this, 9))

        // Both loads start last, once every observer and listener is attached, so their results
        // reach the handlers.
        bankAccountViewModel.triggerLogout()
        withdrawViewModel.loadPaymentMethod(paymentMethodId ?: "")
    }

    companion object {
        // Amount at the given position, or 0 when the list is shorter
        @JvmStatic
        fun amountAt(index: Int, amounts: List<*>): Double {
            if (index < amounts.size) {
                // Each element must be a Number, or this throws ClassCastException; only the upper
                // bound is checked, so the index must not be negative. Example: index 2 of [10,
                // 20] gives 0.0, index 1 gives 20.0.
                return (amounts[index] as Number).toDouble()
            }
            return 0.0
        }
    }
}
