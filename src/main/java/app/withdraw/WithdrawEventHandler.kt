/*
 * Routes values delivered to invoke to one WithdrawDetailsFragment, choosing the reaction by the
 * case index fixed at construction. Most cases cast the incoming value to the type that case
 * expects and then update the fragment's binding widgets, its fields or its view models. Applying
 * a payment method in case 18 sets the fields and flags that later cases read: bankAccountId and
 * the hasPhoneNumbers, hasWelbeVia and hasPaySpot flags shape the withdraw request built in case
 * 12, and the account count stored in case 6 decides case 13. Case 18 also registers new handlers
 * with indexes 27, 28 and 29 as widget listeners, so those branches only refresh the submit
 * button.
 */
package app.withdraw

import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.api.dto.request.InputParameters
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.BetShopUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI
import be.evvaria.meridianbet.core.usecase.model.FetchPaySpotProxyCitiesValue
import be.evvaria.meridianbet.core.usecase.model.FetchPaySpotProxyLocationsValue
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget
import app.dialog3.VerificationNeededDialog
import app.core.model.PaymentValidationError
import app.core.model.FormErrorBase
import app.core.model.MessageException
import app.core.model.ApiError
import app.ui.util.setVisibleOrGone
import app.ui.util.HtmlContentLoader
import app.format.TicketFormatUtils
import app.format.NameResolver
import app.checkin.CheckInCanceled
import app.checkin.CheckInGetIdEventError
import app.checkin.CheckInEventNone
import app.checkin.CheckInGetIdEventSuccess
import app.checkin.CheckInEvent
import app.events.WithdrawAction
import app.ui.base.BaseActivity
import payment.response.ApiResult
import app.ui.hilt2.WebDialog
import app.payments.ui.PaymentMethodView
import app.payment.rows.AutocompleteInputRow
import app.payment.rows.TextInputRow
import unnamed.CollectionUtils
import config.AppConfigHolder
import app.core.model.ApiError as ApiError2

/**
 * One instance handles one kind of event: caseIndex is fixed at construction and picks the branch
 * of invoke, and an index matching no listed case falls to the last branch, which expects a
 * Boolean.
 */
class WithdrawEventHandler(private val fragment: WithdrawDetailsFragment, private val caseIndex: Int) : Function1<Any?, Unit> {
    /**
     * p1 is cast with as to the type the chosen case expects; a value of another type throws
     * ClassCastException, while the nullable casts let null through to the case's own null
     * handling.
     */
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // Case 0 opens the given URL in a WebDialog on the host activity's fragment manager,
            // with cookies accepted, third-party cookies off and an empty header map; nothing
            // happens once the fragment has no activity.
            0 -> {
                val url = p1 as String
                fragment.activity?.let { activity ->
                    WebDialog.newInstance(
                        url,
                        null,
                        acceptCookies = true,
                        customChromeClient = false,
                        thirdPartyCookies = false,
                        title = null,
                        extraHeaders = HashMap<String, String>()
                    ).show(activity.supportFragmentManager, "ShowHtmlUrlDialog")
                }
            }

            // Case 1 forwards a WithdrawAction unchanged to the fragment's handleEvent.
            1 -> {
                val action = p1 as WithdrawAction
                fragment.handleEvent(action)
            }

            // Case 2 launches the Unico flow with the given data only when both the data and the
            // fragment's navigation controller are non-null.
            2 -> {
                val unicoData = p1 as UnicoDataForSdkUI?
                unicoData?.let { uc -> fragment.navigationController?.launchUnico(uc) }
            }

            // Case 3 handles a failed request; loading is cleared first so that every branch below
            // leaves the form usable again.
            3 -> {
                val error = p1 as FormErrorBase
                fragment.setLoading(false)
                // Only ApiError values carry a server response; any other FormErrorBase goes
                // straight to displayError, and ApiError codes other than the one below show an
                // error notification built from the response and the error.
                if (error is ApiError2) {
                    val errorResponse = error.errorResponse
                    // An unverified-bank-account rejection gets a dialog instead of a plain error;
                    // its text is the first server message, or empty text when the message list is
                    // null or empty, and its callback is a WithdrawBankAccountsAction with index 1
                    // for the same fragment.
                    if (errorResponse.getErrorCode() == "ONLY_VERIFIED_BANK_ACCOUNT_CAN_WITHDRAW_MONEY") {
                        fragment.hostActivity?.let { activity ->
                            val message = errorResponse.getErrorMessages()?.getOrNull(0).orEmpty()
                            val verificationViewModel = WithdrawBankAccountsAction(fragment, 1)
                            VerificationNeededDialog().apply {
                                this.messageText = message
                                dialogCallback = verificationViewModel
                            }.show(activity.supportFragmentManager, "LIMIT_SESSION_DURATION_DIALOG")
                        }
                    } else fragment.showNotificationDialog(
                        message = errorResponse.getErrorText(
                            fragment.requireContext(),
                            error
                        ),
                        isError = true
                    )
                } else fragment.displayError(error)
            }

            // Case 4 ends the loading state of the text row whose rowId matches the given id, then
            // re-evaluates the submit button.
            4 -> {
                val rowId = p1 as String
                val containerChildCount = fragment.binding.linearLayoutInputParams.childCount
                for (i in 0 until containerChildCount) {
                    val row = fragment.binding.linearLayoutInputParams.getChildAt(i)
                    // Only TextInputRow children are checked, so rows of other types with the same
                    // id keep their state; several matching text rows would all be updated.
                    if (row is TextInputRow && row.rowId == rowId) {
                        row.setLoading(false)
                    }
                }
                fragment.updateSubmitButtonState()
            }

            // Case 5 receives a form error; for a PaymentValidationError the row named by its
            // paymentRowError gets setLoading(true), and for any error type the submit button is
            // re-evaluated afterwards.
            5 -> {
                val errorBase = p1 as FormErrorBase
                if (errorBase is PaymentValidationError) {
                    val rowViewCount = fragment.binding.linearLayoutInputParams.childCount
                    for (i in 0 until rowViewCount) {
                        // This cast requires every child of linearLayoutInputParams to be a
                        // PaymentMethodView; any other child throws ClassCastException.
                        val rowView = fragment.binding.linearLayoutInputParams.getChildAt(i) as PaymentMethodView
                        if (rowView.rowId == errorBase.paymentRowError.rowId) rowView.setLoading(true)
                    }
                }
                fragment.updateSubmitButtonState()
            }

            // Case 6 shows the user's bank accounts, treating null as an empty list.
            6 -> {
                val accounts = p1 as List<BankAccountUI>?
                val nonNullAccounts: List<BankAccountUI> = accounts ?: emptyList()
                // selectedAmountIndex holds the account count here and case 13 reads it: for
                // example 2 accounts store 2, so addBank later gets hasAccounts = true, while null
                // or no accounts store 0 and give false.
                fragment.selectedAmountIndex = nonNullAccounts.size
                fragment.binding.widgetMainBankTransfer.setAccounts(nonNullAccounts)
            }

            // Case 7 fills the phone number widget with the received numbers, null becoming an
            // empty list, removes its overlay and makes it visible.
            7 -> {
                val numbers = p1 as List<String>?
                val numbersList: List<String> = numbers ?: emptyList()
                fragment.binding.widgetPhoneNumbers.hideOverlay(false)
                fragment.binding.widgetPhoneNumbers.setNumbers(numbersList, true)
                fragment.binding.widgetPhoneNumbers.setVisibleOrGone(true)
            }

            // Case 8 removes the phone widget's overlay on failure as well, so the widget does not
            // stay covered, then shows the error.
            8 -> {
                val error = p1 as FormErrorBase
                fragment.binding.widgetPhoneNumbers.hideOverlay(false)
                fragment.displayError(error)
            }

            // Case 9 runs with a chosen PaySpot location id: the address list is marked loading
            // and addresses for that location and the current payment method are requested; case
            // 16 clears the loading mark when they arrive.
            9 -> {
                val locationId = p1 as String
                fragment.binding.widgetPayspot.setAddressLoading(true)
                // A null paymentMethodId is sent as an empty string rather than skipping the
                // request.
                fragment.withdrawViewModel.fetchPaySpotProxyLocations(
                    FetchPaySpotProxyLocationsValue(fragment.paymentMethodId.orEmpty(), locationId)
                )
            }

            // Case 10 reacts to check-in events; a null event is ignored.
            10 -> {
                val event = p1 as CheckInEvent?
                event?.let {
                    when (it) {
                        // Cancel and error events both end loading and show a message, the cancel
                        // text coming from the check_in_canceled alias and the error text from the
                        // event itself.
                        CheckInCanceled -> {
                            fragment.setLoading(isLoading = false)
                            fragment.displayError(MessageException(NameResolver.resolveAlias("check_in_canceled")))
                        }

                        is CheckInGetIdEventError -> {
                            fragment.setLoading(isLoading = false)
                            fragment.displayError(MessageException(it.message))
                        }

                        // CheckInEventNone changes nothing; a success instead passes its appId to
                        // the bet shop view model to start check-in by code.
                        CheckInEventNone -> Unit

                        is CheckInGetIdEventSuccess -> {
                            fragment.betShopViewModel.value.startCheckInByCode(it.appId)
                        }
                    }
                }
            }

            // Case 11 shows the error before clearing loading; case 14 does the same two steps in
            // the opposite order.
            11 -> {
                val error = p1 as FormErrorBase
                fragment.displayError(error)
                fragment.setLoading(isLoading = false)
            }

            // Case 12 collects the form values and submits a withdrawal.
            12 -> {
                val data = p1 as Unit
                val binding = fragment.binding
                val inputParams = ArrayList<InputParameters>()
                val rowCount = binding.linearLayoutInputParams.childCount
                // Each child row is asked for its value and rows returning null are left out of
                // the request; as in case 5, every child must be a PaymentMethodView.
                for (i in 0 until rowCount) {
                    val value = (binding.linearLayoutInputParams.getChildAt(i) as PaymentMethodView).value
                    if (value != null) {
                        inputParams.add(value)
                    }
                }
                // The selected bank account is only sent for bank transfer methods
                val bankParams = ArrayList<InputParameters>()
                // bankAccountId is set from the payment method's bankTransferType in case 18;
                // ACCOUNT_BANK_ID is added only when that is non-null and the bank transfer widget
                // also has an account selected.
                if (fragment.bankAccountId != null) {
                    val bankAccount = fragment.binding.widgetMainBankTransfer.bankAccount
                    if (bankAccount != null) {
                        bankParams.add(InputParameters("ACCOUNT_BANK_ID", bankAccount.bankAccountId.toString()))
                    }
                }
                inputParams.addAll(bankParams)
                val paymentMethodId = fragment.paymentMethodId
                // Without a paymentMethodId no request is made and nothing signals it.
                if (paymentMethodId != null) {
                    // Phone numbers, WelbeVia data and the PaySpot request are included only when
                    // case 18 set the matching has flag; otherwise null is sent for each of them.
                    fragment.withdrawViewModel.withdraw(
                        paymentMethodId = paymentMethodId,
                        amount = binding.withdrawAmountRow.editText.getValue(),
                        inputParams = inputParams,
                        address = binding.widgetBetshopDropDown.getValue(),
                        bankAccountId = fragment.bankAccountId,
                        phoneNumbers = if (fragment.hasPhoneNumbers) binding.widgetPhoneNumbers.data else null,
                        paymentPinWrapper = if (fragment.hasWelbeVia) binding.widgetWelbeVia.data else null,
                        paySpotRequest = if (fragment.hasPaySpot) binding.widgetPayspot.getData() else null
                    )
                }
            }

            // Case 13 opens the add-bank screen, returning from invoke early when the fragment has
            // no navigation controller.
            13 -> {
                val addBank = p1 as Boolean?
                val navigationController = fragment.navigationController ?: return
                // True only after case 6 has stored a count of at least one account.
                val hasAccounts = fragment.selectedAmountIndex > 0
                // A missing initial configuration or style gives an empty style string.
                val bankTransferStyle = AppConfigHolder.initialConfiguration?.bankTransferStyleCSS.orEmpty()
                navigationController.addBank(
                    hasAccounts = hasAccounts,
                    bankTransferStyle = bankTransferStyle
                )
            }

            // Case 14 ends loading before showing the error.
            14 -> {
                val error = p1 as FormErrorBase
                fragment.setLoading(isLoading = false)
                fragment.displayError(error)
            }

            // Case 15 passes the PaySpot cities to the widget, null becoming an empty list.
            15 -> {
                val cities = p1 as List<Nothing>?
                fragment.binding.widgetPayspot.setCities(cities ?: emptyList())
            }

            // Case 16 passes the addresses for the chosen location and ends the address loading
            // started in case 9.
            16 -> {
                val addresses = p1 as List<Nothing>?
                fragment.binding.widgetPayspot.setAddresses(addresses ?: emptyList())
                fragment.binding.widgetPayspot.setAddressLoading(false)
            }

            // Case 17 shows the error through the host activity only when that activity is a
            // BaseActivity; otherwise the error is not shown.
            17 -> {
                val error = p1 as FormErrorBase
                val hostActivity = fragment.activity as? BaseActivity
                hostActivity?.showError(error)
            }

            // Case 18 applies a selected payment method to the whole form; the value is stored on
            // the fragment even when null, and null stops there.
            18 -> {
                val methodUI = p1 as PaymentMethodUI?
                fragment.paymentMethod = methodUI

                methodUI?.let { paymentMethod ->
                    fragment.binding.widgetMainBankTransfer.setVisibleOrGone(paymentMethod.visibleBankTransferWidget())
                    fragment.bankAccountId = paymentMethod.bankTransferType
                    // Posting Unit to bankAccountsRefresh signals the payment methods view model
                    // to refresh the bank accounts.
                    fragment.paymentMethodsViewModel.value.bankAccountsRefresh.postValue(Unit)
                    // isFirstLaunch receives the decimals-for-withdraw flag, the same value later
                    // passed to the amount field's key listener.
                    fragment.isFirstLaunch = paymentMethod.allowDecimalsForWithdraw
                    // A missing withdrawal range yields 0.0 for both limits, and a limit of 0.0
                    // hides its label; for example min 10.0 with no max shows only the min label.
                    fragment.maxAmount = paymentMethod.withdrawalAmountRange?.max ?: 0.0
                    fragment.minAmount = paymentMethod.withdrawalAmountRange?.min ?: 0.0
                    // The shops are listed in the drop-down; its selection listener (set by the fragment) stays.
                    fragment.binding.widgetBetshopDropDown.setup(
                        "",
                        paymentMethod.retailBetshopPaymentInfos.map { payment ->
                            val city = payment.city.orEmpty()
                            // Label example: city Paris, name North, street Rue 5 gives the parts
                            // Paris, ", North" and ", Rue 5"; with an empty city the name gets no
                            // comma but the street still does; with city and name both empty the
                            // street is left bare.
                            var displayName = payment.displayName.orEmpty()
                            var street = payment.street.orEmpty()
                            val cityAndName = city + displayName
                            // A comma only follows a non-empty leading part
                            if (city.isNotEmpty() && displayName.isNotEmpty()) {
                                displayName = ", $displayName"
                            }
                            if (cityAndName.isNotEmpty()) {
                                street = ", $street"
                            }
                            // Only the name field uses the built label; street, city and the other
                            // fields are copied from the payment info as they are.
                            BetShopUI(
                                betShopId = payment.betshopId,
                                companyId = payment.companyId,
                                marketId = payment.marketId,
                                name = CollectionUtils.concat(city, displayName, street),
                                street = payment.street,
                                phone = payment.phone,
                                fax = payment.fax,
                                city = payment.city,
                                currency = payment.currency,
                                paymentType = payment.paymentType,
                                min = payment.min
                            )
                        },
                        fragment.binding.widgetBetshopDropDown.withdrawEvent
                    )
                    // Retail methods show the bet shop drop-down, and the input parameter
                    // container is hidden for them a few statements below.
                    fragment.binding.widgetBetshopDropDown.setVisibleOrGone(paymentMethod.showRetail())
                    fragment.binding.withdrawAmountRow.editText.applyDigitsKeyListener(paymentMethod.allowDecimalsForWithdraw)

                    // Min amount
                    fragment.binding.withdrawAmountRow.textViewMinAmount.setVisibleOrGone(fragment.minAmount > 0.0)

                    // Max amount
                    fragment.binding.withdrawAmountRow.textViewMaxAmount.setVisibleOrGone(fragment.maxAmount > 0.0)

                    // Max / Min amount
                    fragment.binding.withdrawAmountRow.textViewMinAmount.text = "${fragment.getLocalizedString(R.string.min_amount)} ${TicketFormatUtils.formatTwoDecimalsCeiling(fragment.minAmount)} ${TicketFormatUtils.currencySymbol(fragment.currency)}"
                    // Both labels use the min and max just stored on the fragment with
                    // fragment.currency's symbol, while the preset buttons below use the payment
                    // method's own currency code.
                    fragment.binding.withdrawAmountRow.textViewMaxAmount.text = "${fragment.getLocalizedString(R.string.max_amount)} ${TicketFormatUtils.formatTwoDecimalsCeiling(fragment.maxAmount)} ${TicketFormatUtils.currencySymbol(fragment.currency)}"
                    fragment.binding.linearLayoutInputParams.setVisibleOrGone(!paymentMethod.showRetail())

                    // Null or empty steps both end up as an empty list.
                    val steps = paymentMethod.withdrawalAmountRange?.steps?.takeIf { it.isNotEmpty() }.orEmpty()

                    with(fragment.binding) {
                        // Each preset button is shown only when a step exists for its position:
                        // three steps show the first three buttons and hide the fourth.
                        btnFirstAmount.setVisibleOrGone(steps.isNotEmpty())
                        btnSecondAmount.setVisibleOrGone(steps.size > 1)
                        btnThirdAmount.setVisibleOrGone(steps.size > 2)
                        btnFourthAmount.setVisibleOrGone(steps.size > 3)

                        // Text is set on all four buttons, hidden ones included, from amountAt for
                        // that position.
                        btnFirstAmount.text = "${WithdrawDetailsFragment.amountAt(0, steps)} ${TicketFormatUtils.currencySymbol(paymentMethod.currency.alphabeticCode)}"
                        btnSecondAmount.text = "${WithdrawDetailsFragment.amountAt(1, steps)} ${TicketFormatUtils.currencySymbol(paymentMethod.currency.alphabeticCode)}"
                        btnThirdAmount.text = "${WithdrawDetailsFragment.amountAt(2, steps)} ${TicketFormatUtils.currencySymbol(paymentMethod.currency.alphabeticCode)}"
                        btnFourthAmount.text = "${WithdrawDetailsFragment.amountAt(3, steps)} ${TicketFormatUtils.currencySymbol(paymentMethod.currency.alphabeticCode)}"
                    }

                    with(fragment.binding) {
                        // Each listener gets the same steps list and its own button's position.
                        btnFirstAmount.setOnClickListener(AmountPresetClickListener(fragment, steps, 0))
                        btnSecondAmount.setOnClickListener(AmountPresetClickListener(fragment, steps, 1))
                        btnThirdAmount.setOnClickListener(AmountPresetClickListener(fragment, steps, 2))
                        btnFourthAmount.setOnClickListener(AmountPresetClickListener(fragment, steps, 3))
                    }

                    // The WITHDRAW instruction content is loaded into instructionView, which is
                    // made visible before loading starts.
                    val instructionValues = paymentMethod.getInstruction("WITHDRAW")
                    fragment.binding.instructionView.setVisibleOrGone(true)
                    HtmlContentLoader(
                        fragment.requireContext(),
                        fragment.binding.instructionView,
                        instructionValues
                    ) {
                        // Nothing waits for the instruction page; it shows once loaded.
                    }

                    // The input rows are built only on a pass where hasBankAccountField is false;
                    // the flag is then set even when no row was added, so later payment methods do
                    // not append duplicate rows.
                    if (!fragment.hasBankAccountField) {
                        // SOURCE_OF_FUNDS is dropped for phone number payments, whose widget
                        // pattern is read from that parameter further down, and WelbeVia or
                        // PaySpot proxy methods get no rows at all because takeIf yields null and
                        // orEmpty turns it into an empty list.
                        val inputParams = paymentMethod.getWithdrawInputParams().filterNot { it.type == "SOURCE_OF_FUNDS" && paymentMethod.isPhoneNumberPayment() }.takeIf {
                            !paymentMethod.isWelbeVia() && !paymentMethod.isPaysportProxy()
                        }.orEmpty()

                        // Retail methods never get rows, matching their hidden container.
                        if (inputParams.isNotEmpty() && !paymentMethod.showRetail()) {
                            for (i in inputParams.indices) {
                                // ENUM parameters get an autocomplete row; every other valueType
                                // falls back to a free text row.
                                // Each row's entered value goes to the fragment's handleEvent.
                                val view: PaymentMethodView = if (inputParams[i].valueType == "ENUM") {
                                    AutocompleteInputRow(fragment.requireContext()) { fragment.handleEvent(it) }
                                } else {
                                    TextInputRow(fragment.requireContext()) { fragment.handleEvent(it) }
                                }
                                // Each row is bound to its parameter and the payment method before
                                // being appended, so rows keep the parameter order.
                                view.bind(inputParams[i], paymentMethod)
                                fragment.binding.linearLayoutInputParams.addView(view)
                            }
                        }
                        fragment.hasBankAccountField = true
                    }

                    // Phone number payments show the number widget, take its pattern from the
                    // SOURCE_OF_FUNDS parameter (null when absent) and request verification for
                    // the provider with the withdraw purpose; the flag set here makes case 12 send
                    // the numbers.
                    if (paymentMethod.isPhoneNumberPayment()) {
                        fragment.binding.widgetPhoneNumbers.setVisibleOrGone(true)
                        fragment.binding.widgetPhoneNumbers.setHint(paymentMethod)
                        fragment.binding.widgetPhoneNumbers.pattern = paymentMethod.paymentInputWithdrawParams.find {
                            it.type == "SOURCE_OF_FUNDS"
                        }?.regexValidation
                        fragment.withdrawViewModel.requestVerification(paymentMethod.paymentProviderId, "withdraw")
                        fragment.hasPhoneNumbers = true
                        // Validity changes reach case 27, which only re-evaluates the submit
                        // button.
                        fragment.binding.widgetPhoneNumbers.validityListener = WithdrawEventHandler(fragment, 27)
                    }

                    // WelbeVia methods hand the method to the widget, fetch its data and set the
                    // flag that makes case 12 send the widget data; validity changes reach case
                    // 28.
                    if (paymentMethod.isWelbeVia()) {
                        fragment.binding.widgetWelbeVia.setPaymentMethod(paymentMethod)
                        fragment.withdrawViewModel.fetchWelbeVia(paymentMethod)
                        fragment.hasWelbeVia = true
                        fragment.binding.widgetWelbeVia.validityListener = WithdrawEventHandler(fragment, 28)
                    }

                    // PaySpot proxy methods mark cities loading and request them for this method;
                    // selections reach a handler with index 29, which falls to the last branch.
                    if (paymentMethod.isPaysportProxy()) {
                        fragment.hasPaySpot = true
                        fragment.binding.widgetPayspot.setCitiesLoading(true)
                        fragment.withdrawViewModel.fetchPaySpotProxyCities(FetchPaySpotProxyCitiesValue(paymentMethod.id))
                        fragment.binding.widgetPayspot.setVisibleOrGone(true)
                        fragment.binding.widgetPayspot.selectionListener = WithdrawEventHandler(fragment, 29)
                    }
                }
            }

            // Case 19 fills the account details; a null account gives balance 0.0 and empty
            // available-amount text.
            19 -> {
                val myAccountUI = p1 as MyAccountUI?
                fragment.balanceAmount = myAccountUI?.balances?.standardBalanceAmount ?: 0.0
                // The first name, a single space and the last name are passed to
                // CollectionUtils.concat.
                fragment.binding.accountName.text = CollectionUtils.concat(myAccountUI?.firstName, " ", myAccountUI?.lastName)
                fragment.binding.accountId.text = myAccountUI?.accountId.toString()
                // The shown balance follows the account's isBalanceHidden flag through
                // getDisplayBalance.
                fragment.binding.withdrawAmountRow.textViewAvailableAmount.text = (myAccountUI?.balances?.getDisplayBalance(isBalanceHidden = myAccountUI.isBalanceHidden).orEmpty())
            }

            // Cases 20 and 21 are the valid and invalid outcomes of amount validation: they clear
            // or set the amount field's error state, then re-evaluate the submit button.
            20 -> {
                val data = p1 as Unit
                fragment.binding.withdrawAmountRow.editText.updateErrorState(false)
                fragment.updateSubmitButtonState()
            }

            21 -> {
                val error = p1 as FormErrorBase
                fragment.binding.withdrawAmountRow.editText.updateErrorState(true)
                fragment.updateSubmitButtonState()
            }

            // Case 22 shows the WelbeVia saved cards, null becoming an empty list; case 26 does
            // exactly the same.
            22 -> {
                val welbeViaItems = p1 as List<Nothing>?
                fragment.binding.widgetWelbeVia.setSavedCards(welbeViaItems ?: emptyList(), true)
                fragment.binding.widgetWelbeVia.setVisibleOrGone(true)
            }

            // Case 23 only shows the error and leaves loading untouched.
            23 -> {
                val error = p1 as FormErrorBase
                fragment.displayError(error)
            }

            // Case 24 ends loading, passes a non-null result to handleResult, and dismisses the
            // fragment whether or not a result came.
            24 -> {
                val result = p1 as ApiResult?
                fragment.setLoading(isLoading = false)
                if (result != null) {
                    fragment.handleResult(result)
                }
                fragment.dismiss()
            }

            // Case 25 refreshes the phone numbers like case 7 but leaves the widget's overlay as
            // it is.
            25 -> {
                val phoneNumbersResponse = p1 as List<String>?
                val phoneNumbersList: List<String> = phoneNumbersResponse ?: emptyList()
                fragment.binding.widgetPhoneNumbers.setNumbers(phoneNumbersList, true)
                fragment.binding.widgetPhoneNumbers.setVisibleOrGone(true)
            }

            26 -> {
                val welbeViaItems = p1 as List<Nothing>?
                fragment.binding.widgetWelbeVia.setSavedCards(welbeViaItems ?: emptyList(), true)
                fragment.binding.widgetWelbeVia.setVisibleOrGone(true)
            }

            // Cases 27 and 28 ignore the Boolean they receive and only re-evaluate the submit
            // button.
            27 -> {
                val valid = p1 as Boolean
                fragment.updateSubmitButtonState()
            }

            28 -> {
                val valid = p1 as Boolean
                fragment.updateSubmitButtonState()
            }

            else -> {
                // Reached by every index not listed, including 29 from the PaySpot selection
                // listener; a non-Boolean value throws ClassCastException.
                val valid = p1 as Boolean
                fragment.updateSubmitButtonState()
            }
        }
    }
}
