/*
 * Routes observer results for a deposit dialog. Each instance wraps the dialog fragment and a
 * fixed mode, and invoke casts its single argument to the type that mode expects before acting on
 * it. The modes open payment-detail dialogs, handle release-funds errors and success, fill the
 * payment method list, show payment status messages, react to limit errors, dispatch wallet
 * actions and update balances on the WalletInfoWidget2 held in the fragment's binding. A value of
 * the wrong type makes the cast throw, so each instance must only observe a source of its mode's
 * type.
 */
package app.belberio

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.CancelReservationHelperMessage
import be.evvaria.meridianbet.core.modelui.CancelReservationUI
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.PaymentStatusUI
import app.core.model.ApiError
import app.core.model.FormErrorBase
import app.core.model.MainLimitNotSet
import app.events.PaymentMethodAdapter
import app.events.PaymentMethodClicked
import app.events.PaymentMethodFakeClicked
import app.events.WithdrawAction
import app.payments.ui.WalletInfoAction
import app.payments.ui.WalletInfoDefaultAction
import app.payments.ui.WalletInfoFirstAction
import app.payments.ui.WalletInfoSecondAction
import app.payments.ui.WalletInfoThirdAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WalletInfoWidget2
import app.core.model.ApiError as ApiError2

/**
 * Observer callbacks of [DepositDialogFragment]; [mode] selects which callback this instance runs.
 */
class CallbackRemover(
    private val fragment: DepositDialogFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // A non-null value that is not a WithdrawAction throws here; null and unmatched
                // actions fall to the empty else branch and do nothing.
                val paymentAction = p1 as WithdrawAction?
                when (paymentAction) {
                    is PaymentMethodClicked -> {
                        val payment = paymentAction.paymentMethodUI
                        // The detail dialogs receive their inputs as these four string arguments;
                        // the fake branch below repeats the same keys and adds TYPE.
                        val bundle = Bundle()
                        bundle.putString("PAYMENT_METHOD_ID", payment.id)
                        bundle.putString("PAYMENT_DISPLAY_NAME", payment.displayName)
                        bundle.putString("PROVIDER_IMAGE", payment.image)
                        bundle.putString("CURRENCY", payment.currency.alphabeticCode)
                        // Coinspaid methods open the crypto details dialog and all others open the
                        // standard one; both paths throw if the fragment has no
                        // navigationController.
                        if (payment.isCoinspaid()) {
                            val navigator = fragment.navigationController!!
                            val details = CryptoDepositDetailsFragment()
                            details.arguments = bundle
                            details.show(navigator.fragmentManager, "DEPOSIT_DETAILS_CRYPTO_FRAGMENT")
                        } else {
                            val navigator = fragment.navigationController!!
                            val details = DepositDetailsFragment()
                            details.arguments = bundle
                            details.show(navigator.fragmentManager, "DEPOSIT_WITHDRAW_DETAILS_FRAGMENT")
                        }
                    }
                    is PaymentMethodFakeClicked -> {
                        val payment = paymentAction.paymentMethodUI
                        val bundle = Bundle()
                        bundle.putString("PAYMENT_METHOD_ID", payment.id)
                        bundle.putString("PAYMENT_DISPLAY_NAME", payment.displayName)
                        bundle.putString("PROVIDER_IMAGE", payment.image)
                        bundle.putString("CURRENCY", payment.currency.alphabeticCode)
                        // Only the fake details dialog receives TYPE, and here it is always
                        // DEPOSIT.
                        bundle.putString("TYPE", "DEPOSIT")
                        val navigator = fragment.navigationController!!
                        val details = FakeDetailsFragment()
                        details.arguments = bundle
                        details.show(navigator.fragmentManager, "FAKE_PAYMENT_DETAILS_FRAGMENT")
                    }
                    else -> {}
                }
            }
            1 -> {
                // Non-null cast, so a null error throws. Loading is stopped and release funds
                // re-enabled before any message, so the control is usable again whichever branch
                // runs.
                val error = p1 as FormErrorBase
                (fragment.binding.itemView as WalletInfoWidget2).setLoading(false)
                (fragment.binding.itemView as WalletInfoWidget2).enableReleaseFunds()
                when (error) {
                    is ApiError2 -> {
                        val throwable = error.errorResponse
                        // Only the exact PAYMENT_NOT_EXISTS message gets the localized
                        // reservation-changed toast, shown as an error; any other API message, and
                        // any non-API error, goes to displayError.
                        when (throwable.getMessage()) {
                            "PAYMENT_NOT_EXISTS" -> {
                                fragment.showToastDialog(
                                    fragment.getLocalizedString(R.string.not_possible_to_release_funds_reservation_changes),
                                    true
                                )
                            }
                            else -> {
                                fragment.displayError(error)
                            }
                        }
                    }
                    else -> {
                        fragment.displayError(error)
                    }
                }
            }
            2 -> {
                // The element type is not checked at runtime, so only the List itself is verified
                // here; an element of the wrong type fails later, when the adapter uses it.
                val data = p1 as List<PaymentMethodUI>
                // The safe cast turns this into a no-op when the list view has no
                // PaymentMethodAdapter.
                val adapter = (fragment.binding.item2 as RecyclerView).adapter as? PaymentMethodAdapter
                adapter?.submitList(data)
            }
            3 -> {
                val message = p1 as PaymentStatusUI?
                if (message != null) {
                    // WITHDRAW statuses use the notification dialog and every other payment type
                    // uses the toast; isError is passed through unchanged.
                    if (message.paymentType == "WITHDRAW") fragment.showNotificationDialog(message.message, message.isError)
                    else fragment.showToastDialog(message.message, message.isError)

                    // A limit sync follows each non-null status message; a null message skips both
                    // the dialog and the sync.
                    fragment.paymentViewModel.launchLimitSync()
                }
            }
            4 -> {
                // Only MainLimitNotSet closes this dialog and the limits dialog; null and every
                // other error are ignored.
                val error = p1 as FormErrorBase?
                when (error) {
                    is MainLimitNotSet -> {
                        fragment.dismiss()
                        fragment.dismissLimitsDialog()
                    }
                    else -> {}
                }
            }
            5 -> {
                val action = p1 as WalletInfoAction?
                when (action) {
                    is WalletInfoDefaultAction -> fragment.paymentViewModel.refreshAll()
                    is WalletInfoFirstAction -> fragment.depositViewModel.reloadPayments()
                    is WalletInfoThirdAction -> fragment.depositViewModel.setLoading(false)
                    is WalletInfoSecondAction -> fragment.depositViewModel.refresh()
                    // Unlike the other modes, a null action is not ignored here but throws
                    // NoWhenBranchMatchedException.
                    null -> throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                p1?.let { obj ->
                    val data = obj as MyAccountUI
                    // Balances are bound only when present, while the two widget updates below run
                    // for every non-null account, even one without balances.
                    data.balances?.let { balances ->
                        (fragment.binding.itemView as WalletInfoWidget2).bindBalances(balances, data.isBalanceHidden)
                    }
                }
                p1?.let { obj ->
                    val data = obj as MyAccountUI
                    (fragment.binding.itemView as WalletInfoWidget2).updateCasinoPromotion(data)
                    (fragment.binding.itemView as WalletInfoWidget2).updateSolreDor(data)
                }
            }
            7 -> {
                p1?.let { obj ->
                    val data = obj as LifetimeNetProfitUI
                    (fragment.binding.itemView as WalletInfoWidget2).setTotalBalance(data)
                }
            }
            8 -> {
                // The value is never read; any result, null included, just hides the release funds
                // control.
                val data = p1 as LifetimeNetProfitUI?
                (fragment.binding.itemView as WalletInfoWidget2).setReleaseFundsVisible(false)
            }
            9 -> {
                // Same effect as mode 8, for the error path.
                val error = p1 as FormErrorBase?
                (fragment.binding.itemView as WalletInfoWidget2).setReleaseFundsVisible(false)
            }
            10 -> {
                p1?.let { obj ->
                    val data = obj as List<CancelReservationUI>
                    // An empty reservation list, or null, triggers no sync.
                    if (data.isNotEmpty()) {
                        fragment.paymentViewModel.launchSync()
                    }
                }
            }
            11 -> {
                val error = p1 as FormErrorBase
                fragment.displayError(error)
            }
            12 -> {
                // The value must be Unit; it only signals that loading has ended.
                val error = p1 as Unit
                (fragment.binding.itemView as WalletInfoWidget2).setLoading(false)
            }
            13 -> {
                val error = p1 as FormErrorBase
                (fragment.binding.itemView as WalletInfoWidget2).setLoading(false)
                // Unlike mode 11, this also stops the widget's loading state before showing the
                // error.
                fragment.displayError(error)
            }
            else -> {
                // Covers every mode not listed above, negatives included. The balance refresh runs
                // in the fragment's lifecycle scope on the main dispatcher, and the widget updates
                // below run at once without waiting for it.
                val data = p1 as CancelReservationUI?
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.paymentViewModel.refreshBalance()
                }
                (fragment.binding.itemView as WalletInfoWidget2).setLoading(false)
                (fragment.binding.itemView as WalletInfoWidget2).enableReleaseFunds()
                // A null result still refreshes and resets the widget but shows no toast;
                // otherwise the helper builds the message, shown as a non-error.
                if (data != null) {
                    val message = CancelReservationHelperMessage.generateMessage(data)
                    fragment.showToastDialog(message, false)
                }
            }
        }
    }
}
