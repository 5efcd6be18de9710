/*
 * Acts as one (Any?) -> Unit callback whose id picks a branch, and that branch casts input to the
 * type it expects, so a mismatched id and input throws ClassCastException. The branches open a URL
 * in a WebDialog, reset the form after a payment result, fill the card and phone widgets or show
 * their errors, react to check-in events, launch the SNS verification SDK, bind a chosen payment
 * method, track row validation and charge a token. Some branches chain further instances: id 29
 * for the result, id 7 after a number is deleted, and PaymentDelayedAction id 0 for a delayed
 * dismiss.
 */
package app.belberio

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.checkin.CheckInCanceled
import app.checkin.CheckInEvent
import app.checkin.CheckInEventNone
import app.checkin.CheckInGetIdEventError
import app.checkin.CheckInGetIdEventSuccess
import app.core.model.LorvaNorValidationError
import app.core.model.FormErrorBase
import app.core.model.MessageException
import app.core.model.PaymentValidationError
import app.events.WithdrawAction
import app.format.NameResolver
import app.payment.rows.TextInputRow
import app.payments.ui.PaymentMethodView
import app.phone.DeletePhoneNumberSheet
import app.result.StateHandler
import app.result.SuccessState
import app.ui.util.setVisibleOrGone as visibleOrGone
import app.verification.VerificationCompleteHandler
import app.ui.hilt2.WebDialog
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import com.ixrevan.sns.core.SNSMobileSDK
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import payment.response.ApiResult
import payment.response.UrlResponse

class PaymentFormCallback(val fragment: DepositDetailsFragment, val id: Int) : (Any?) -> Unit {
    override operator fun invoke(input: Any?) {
        when (id) {
            0 -> {
                val url = input as String
                fragment.activity?.let { activity ->
                    val headers = HashMap<String, String>()
                    // The page opens with cookies and third-party cookies off, no HTML body, no
                    // title and an empty header map.
                    val dialog = WebDialog()
                    dialog.url = url
                    dialog.htmlData = null
                    dialog.acceptCookies = false
                    dialog.customChromeClient = false
                    dialog.thirdPartyCookies = false
                    dialog.onPageError = null
                    dialog.title = null
                    dialog.extraHeaders = headers
                    dialog.show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                }
            }
            1 -> {
                // A null result skips handleResult, but the form is still reset below.
                val formDialogInput = input as ApiResult?
                fragment.setLoading(false)
                // True only when the selected provider id is exactly "44", "45" or "181". With no
                // selected method, every comparison is false.
                val checkRoz = fragment.selectedMethod?.paymentProviderId == "44" || fragment.selectedMethod?.paymentProviderId == "45" || fragment.selectedMethod?.paymentProviderId == "181"
                // Id 29 matches no branch, so that callback lands in the else branch and treats
                // its input as a token to charge.
                formDialogInput?.let { fragment.handleResult(it, checkRoz, fragment.selectedMethod?.openLinkExternally() ?: false, false, PaymentFormCallback(fragment, 29)) }
                fragment.binding.paymentAmount.setText("")
                val container = fragment.binding.inputParamsLayout
                for (i in 0 until container.childCount) {
                    (container.getChildAt(i) as PaymentMethodView).clear()
                }
                fragment.updateSelection("%%%")
                fragment.binding.paymentAmount.showFocusedState()
                if (fragment.selectedMethod?.isPhoneNumberPayment() == true) {
                    fragment.binding.widgetPhoneNumbers.clear()
                    // With no selected method, an empty provider id is sent together with the
                    // "deposit" source.
                    fragment.depositViewModel.requestVerification(fragment.selectedMethod?.paymentProviderId ?: "", "deposit")
                }
                // A pending method closes the fragment straight away.
                if (fragment.pendingFlag) {
                    fragment.dismiss()
                }
                // LorvaNor, Monri, or a UrlResponse marked as its last step also closes the
                // fragment, but only after PaymentDelayedAction id 0 waits 500 ms.
                if (fragment.lorvaNorActive || fragment.monriActive || (formDialogInput is UrlResponse && formDialogInput.lastStep == true)) {
                    fragment.lifecycleScope.launch(Dispatchers.Main, block = PaymentDelayedAction(fragment, 0))
                }
            }
            // Ids 2 and 4 behave the same: they show the error without ending loading or touching
            // any widget.
            2 -> fragment.displayError(input as FormErrorBase)
            3 -> {
                // the element type is the one the widget expects
                @Suppress("UNCHECKED_CAST")
                val vivaList = input as List<Nothing>?
                fragment.binding.widgetWelbeVia.setSavedCards(vivaList ?: emptyList(), false)
                fragment.binding.widgetWelbeVia.visibleOrGone(true)
            }
            4 -> fragment.displayError(input as FormErrorBase)
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val cardList = input as List<Nothing>?
                fragment.binding.widgetMonriCards.showProgress(false)
                fragment.binding.widgetMonriCards.setCardList(cardList ?: emptyList())
                fragment.binding.widgetMonriCards.updateCheckboxes()
                fragment.binding.widgetMonriCards.visibleOrGone(true)
            }
            6 -> {
                val it = input as FormErrorBase
                // A failed Monri card load hides the loader before the error is shown.
                fragment.binding.widgetMonriCards.showProgress(false)
                fragment.displayError(it)
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val phoneNumbers = input as List<Nothing>?
                fragment.binding.widgetPhoneNumbers.hideOverlay(false)
                fragment.binding.widgetPhoneNumbers.setNumbers(phoneNumbers ?: emptyList(), false)
                fragment.binding.widgetPhoneNumbers.visibleOrGone(true)
            }
            8 -> {
                val it = input as FormErrorBase
                // A failed phone-number load removes the overlay, then shows the error.
                fragment.binding.widgetPhoneNumbers.hideOverlay(false)
                fragment.displayError(it)
            }
            9 -> {
                (input as CheckInEvent?)?.let {
                    when (it) {
                        CheckInCanceled -> {
                            fragment.setLoading(false)
                            fragment.displayError(MessageException(NameResolver.resolveAlias("check_in_canceled")))
                        }
                        is CheckInGetIdEventError -> {
                            fragment.setLoading(false)
                            fragment.displayError(MessageException(it.message))
                        }
                        CheckInEventNone -> {
                        }
                        is CheckInGetIdEventSuccess -> fragment.paymentViewModel.startCheckInByCode(it.appId)
                    }
                }
            }
            // Opens a bottom sheet that deletes the given number for the current method, with
            // "deposit" as its source.
            10 -> {
                val phoneNumber = input as String
                val sheet = DeletePhoneNumberSheet()
                sheet.phoneNumber = phoneNumber
                sheet.source = "deposit"
                sheet.paymentMethod = fragment.selectedMethod
                // After deletion the remaining numbers go back to the phone widget (id 7).
                sheet.onDeleted = PaymentFormCallback(fragment, 7)
                sheet.show(fragment.parentFragmentManager, "DeletePhoneNumberBottomSheet")
            }
            // Same submission as PaymentDelayedAction id 1 but with no wait. It collects non-null
            // row values, submits only when paymentMethodId is set, and sends 0.0 for a fixed
            // amount.
            11 -> {
                val params = mutableListOf<InputParameters>()
                val container = fragment.binding.inputParamsLayout
                for (i in 0 until container.childCount) {
                    (container.getChildAt(i) as PaymentMethodView).getValue()?.let(params::add)
                }
                fragment.paymentMethodId?.let { paymentMethodId ->
                    fragment.depositViewModel.submitPayment(
                        netAmount = if (fragment.fixedAmount) 0.0 else fragment.binding.paymentAmount.getValue(),
                        items = ArrayList<Any>(params),
                        paymentType = paymentMethodId,
                        secureRequest = if (fragment.lorvaNorActive) fragment.binding.widgetLorvaNor.getData() else null,
                        monriRequest = if (fragment.monriActive) fragment.binding.widgetMonriCards.getData() else null,
                        resultUrl = if (fragment.phoneNumberActive) fragment.binding.widgetPhoneNumbers.data else null,
                        vivaRequest = if (fragment.welbeViaActive) fragment.binding.widgetWelbeVia.data else null
                    )
                }
            }
            12 -> {
                val error = input as FormErrorBase
                fragment.setLoading(false)
                fragment.displayError(error)
            }
            13 -> {
                val error = input as FormErrorBase
                fragment.setLoading(false)
                // LorvaNor validation errors go to the card panel instead of the general error
                // display.
                when (error) {
                    is LorvaNorValidationError -> fragment.binding.widgetLorvaNor.setCardNumberFromValue(error)
                    else -> {
                        fragment.displayError(error)
                    }
                }
            }
            // A null token skips the launch. The SDK gets the token, an
            // EmptyTokenExpirationHandler, VerificationCompleteHandler id 2 for completion, and
            // the app's selected language as its locale.
            14 -> {
                (input as String?)?.let {
                    val activity = fragment.requireActivity()
                    val builder = SNSMobileSDK.Builder(activity).withAccessToken(it, EmptyTokenExpirationHandler(0))
                        .withCompleteHandler(VerificationCompleteHandler(fragment, 2)).withAutoCloseOnApprove(2)
                    builder.withLocale(Locale(LanguageUtil.selectedLanguage())).build().launch()
                }
            }
            // Ids 15 and 16 differ on null: 15 still binds a null method with fixedAmount set to
            // false, while 16 ignores null input.
            15 -> {
                val currentMethod = input as PaymentMethodUI?
                if (currentMethod?.shouldSkipFirstStep() == true) {
                    // A method that skips the first step only marks the form pending and refreshes
                    // the submit button. It leaves fixedAmount and the bound method as they were.
                    fragment.pendingFlag = true
                    fragment.updateSubmitButton()
                } else {
                    // Hiding the amount field makes a later submission send 0.0 instead of the
                    // typed amount.
                    fragment.fixedAmount = currentMethod?.shouldHideAmountField() == true
                    fragment.bindPaymentMethod(currentMethod)
                }
            }
            16 -> {
                input?.let {
                    val paymentMethod = input as PaymentMethodUI?
                    if (paymentMethod?.shouldSkipFirstStep() == true) {
                        fragment.pendingFlag = true
                        fragment.updateSubmitButton()
                    } else {
                        fragment.fixedAmount = paymentMethod?.shouldHideAmountField() == true
                        fragment.bindPaymentMethod(paymentMethod)
                    }
                }
            }
            // Ids 17 and 18 turn the amount field's error state off and on respectively, then
            // recompute the submit button.
            17 -> {
                fragment.binding.paymentAmount.updateErrorState(false)
                fragment.updateSubmitButton()
            }
            18 -> {
                fragment.binding.paymentAmount.updateErrorState(true)
                fragment.updateSubmitButton()
            }
            // Only TextInputRow children whose row id matches stop loading. Other children are
            // skipped rather than cast, unlike id 20.
            19 -> {
                val id = input as String
                val container = fragment.binding.inputParamsLayout
                for (i in 0 until container.childCount) {
                    val view = container.getChildAt(i)
                    if (view is TextInputRow) {
                        if (view.getRowId() == id) {
                            view.setLoading(false)
                        }
                    }
                }
                fragment.updateSubmitButton()
            }
            // Only a PaymentValidationError stops loading, and only on the row whose id matches
            // its paymentRowError; here every child is cast to PaymentMethodView. The submit
            // button is recomputed for any error, including null.
            20 -> {
                val error = input as FormErrorBase?
                if (error is PaymentValidationError) {
                    val container = fragment.binding.inputParamsLayout
                    for (i in 0 until container.childCount) {
                        (container.getChildAt(i) as PaymentMethodView).apply {
                            if (this.getRowId() == error.paymentRowError.rowId) {
                                setLoading(false)
                            }
                        }
                    }
                }
                fragment.updateSubmitButton()
            }
            // A null LorvaNor card list becomes empty, and the panel is shown either way.
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val lorvanorCards = input as List<Nothing>?
                fragment.binding.widgetLorvaNor.setCards(lorvanorCards ?: emptyList())
                fragment.binding.widgetLorvaNor.visibleOrGone(true)
            }
            22 -> fragment.onEvent(input as WithdrawAction)
            // Unlike id 5, this Monri list neither hides the loader nor refreshes the checkboxes.
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val list = input as List<Nothing>?
                fragment.binding.widgetMonriCards.setCardList(list ?: emptyList())
                fragment.binding.widgetMonriCards.visibleOrGone(true)
            }
            // Ids 24 to 27 only check that input is a Boolean, throwing if not. They ignore its
            // value and then recompute the submit button.
            24 -> {
                input as Boolean
                fragment.updateSubmitButton()
            }
            25 -> {
                input as Boolean
                fragment.updateSubmitButton()
            }
            26 -> {
                input as Boolean
                fragment.updateSubmitButton()
            }
            27 -> {
                input as Boolean
                fragment.updateSubmitButton()
            }
            // Same as id 3: the saved WelbeVia cards are set, with null treated as empty, and the
            // widget is shown.
            28 -> {
                @Suppress("UNCHECKED_CAST")
                val list = input as List<Nothing>?
                fragment.binding.widgetWelbeVia.setSavedCards(list ?: emptyList(), false)
                fragment.binding.widgetWelbeVia.visibleOrGone(true)
            }
            else -> {
                // Reached by id 29 and any id above 28. A SuccessState with null data is posted to
                // paymentResult before chargeWelbeViaAtlas runs, and with no paymentMethodId the
                // provider is an empty string.
                val token = input as String
                val data = fragment.depositViewModel
                val provider = fragment.paymentMethodId ?: ""
                data.paymentResult.postValue(StateHandler(SuccessState(null, true)))
                data.chargeWelbeViaAtlas(provider, token)
            }
        }
    }
}
