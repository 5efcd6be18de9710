/*
 * Routes one kind of value to the withdraw screen, with the kind chosen by the type index fixed at
 * construction. Each branch casts the value to its expected type and then updates the wallet
 * widget, opens a payment details sheet, forwards an action to a view model, or shows an error,
 * toast or dialog. A value of the wrong type makes the cast throw. For nullable casts a null value
 * passes, and most of those branches then do nothing.
 */
package app.withdraw

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.core.model.ApiError as ApiError2
import app.core.model.FormErrorBase
import app.events.PaymentMethodAdapter
import app.events.PaymentMethodClicked
import app.events.PaymentMethodFakeClicked
import app.events.WithdrawAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.belberio.FakeDetailsFragment
import app.payments.ui.WalletInfoAction
import app.payments.ui.WalletInfoDefaultAction
import app.payments.ui.WalletInfoFirstAction
import app.payments.ui.WalletInfoSecondAction
import app.payments.ui.WalletInfoThirdAction
import be.evvaria.meridianbet.core.modelui.CancelReservationHelperMessage
import be.evvaria.meridianbet.core.modelui.CancelReservationUI
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.modelui.PaymentStatusUI
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.shared.ui.view.widget.payments.WalletInfoWidget2

class WalletUiEventHandler(
    private val withdrawFragment: WithdrawFragment,
    private val type: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // One instance serves a single type, so every value it receives goes through the same
        // branch.
        when (type) {
            0 -> {
                // A null account skips both updates; balances are bound only when present,
                // together with the hidden-balance flag.
                p1 as MyAccountUI?
                p1?.balances?.let {
                    (withdrawFragment.binding.progressBarWebView as WalletInfoWidget2).bindBalances(it, p1.isBalanceHidden)
                }
                p1?.let {
                    (withdrawFragment.binding.progressBarWebView as WalletInfoWidget2).updateCasinoPromotion(it)
                }
            }

            1 -> {
                p1 as LifetimeNetProfitUI?
                p1?.let {
                    (withdrawFragment.binding.progressBarWebView as WalletInfoWidget2).setTotalBalance(it)
                }
            }

            2 -> {
                // The payload is not used; any matching value, or null, hides the release-funds
                // control.
                p1 as LifetimeNetProfitUI?
                (withdrawFragment.binding.progressBarWebView as WalletInfoWidget2).setReleaseFundsVisible(false)
            }

            3 -> {
                // Non-null cast: null throws, and WithdrawAction subtypes other than the two below
                // pass through without effect.
                p1 as WithdrawAction
                when (p1) {
                    is PaymentMethodClicked -> {
                        val paymentMethod = p1.paymentMethodUI
                        val bundle = Bundle().apply {
                            putString("PAYMENT_METHOD_ID", paymentMethod.id)
                            putString("PAYMENT_DISPLAY_NAME", paymentMethod.displayName)
                            putString("PROVIDER_IMAGE", paymentMethod.image)
                            putString("CURRENCY", paymentMethod.currency.alphabeticCode)
                        }
                        // Throws if the fragment has no navigationController when a method is
                        // clicked.
                        val navigator = withdrawFragment.navigationController!!
                        val fragment = WithdrawDetailsFragment()
                        fragment.arguments = bundle
                        fragment.show(navigator.fragmentManager, "WITHDRAW_DETAILS_FRAGMENT")
                    }

                    is PaymentMethodFakeClicked -> {
                        val paymentMethod = p1.paymentMethodUI
                        val bundle = Bundle().apply {
                            putString("PAYMENT_METHOD_ID", paymentMethod.id)
                            putString("PAYMENT_DISPLAY_NAME", paymentMethod.displayName)
                            putString("PROVIDER_IMAGE", paymentMethod.image)
                            putString("CURRENCY", paymentMethod.currency.alphabeticCode)
                            // Same four entries as the regular branch, plus a TYPE entry of
                            // WITHDRAW, for FakeDetailsFragment.
                            putString("TYPE", "WITHDRAW")
                        }
                        val navigator = withdrawFragment.navigationController!!
                        val fragment = FakeDetailsFragment()
                        fragment.arguments = bundle
                        fragment.show(navigator.fragmentManager, "FAKE_PAYMENT_DETAILS_FRAGMENT")
                    }
                }
            }

            4 -> {
                // The third action goes to withdrawViewModel and the others to paymentViewModel;
                // the second action passes false. Other subtypes are ignored.
                p1 as WalletInfoAction
                when (p1) {
                    is WalletInfoThirdAction -> withdrawFragment.withdrawViewModel.onWalletInfoThirdAction()
                    is WalletInfoFirstAction -> withdrawFragment.paymentViewModel.onWalletInfoFirstAction()
                    is WalletInfoSecondAction -> withdrawFragment.paymentViewModel.onWalletInfoSecondAction(false)
                    is WalletInfoDefaultAction -> withdrawFragment.paymentViewModel.onWalletInfoDefaultAction()
                }
            }

            5 -> {
                // The error's content is not shown; only the release-funds control is hidden.
                p1 as FormErrorBase
                (withdrawFragment.binding.progressBarWebView as WalletInfoWidget2).setReleaseFundsVisible(false)
            }

            6 -> {
                // A null or empty list does nothing; any non-empty list triggers
                // deviceViaLimitSync.
                p1 as List<*>?
                if (!p1.isNullOrEmpty()) {
                    withdrawFragment.withdrawViewModel.deviceViaLimitSync()
                }
            }

            7 -> {
                p1 as FormErrorBase
                withdrawFragment.displayError(p1)
            }

            8 -> {
                // The payload is not read; this only ends the widget's loading state.
                p1 as Unit?
                (withdrawFragment.binding.progressBarWebView as WalletInfoWidget2).setLoading(false)
            }

            9 -> {
                // Ends loading before showing the error, so the widget is not left busy behind the
                // message.
                p1 as FormErrorBase
                (withdrawFragment.binding.progressBarWebView as WalletInfoWidget2).setLoading(false)
                withdrawFragment.displayError(p1)
            }

            10 -> {
                // The balance refresh runs in the fragment's lifecycleScope on the main
                // dispatcher, so it is cancelled with the fragment. Loading ends and release funds
                // are re-enabled even for a null payload; the toast needs a non-null value and is
                // not marked as an error.
                p1 as CancelReservationUI?
                withdrawFragment.lifecycleScope.launch(Dispatchers.Main) {
                    withdrawFragment.paymentViewModel.refreshBalance()
                }
                (withdrawFragment.binding.progressBarWebView as WalletInfoWidget2).setLoading(false)
                (withdrawFragment.binding.progressBarWebView as WalletInfoWidget2).enableReleaseFunds()
                p1?.let {
                    val message = CancelReservationHelperMessage.generateMessage(it)
                    withdrawFragment.showToastDialog(message, false)
                }
            }

            11 -> {
                p1 as FormErrorBase
                (withdrawFragment.binding.progressBarWebView as WalletInfoWidget2).setLoading(false)
                (withdrawFragment.binding.progressBarWebView as WalletInfoWidget2).enableReleaseFunds()
                // Only an ApiError with code PAYMENT_NOT_EXISTS gets the localized toast, shown as
                // an error; any other error goes to displayError.
                if (p1 is ApiError2) {
                    val errorCode = p1.errorResponse.getErrorCode()
                    if (errorCode == "PAYMENT_NOT_EXISTS") {
                        val msg = withdrawFragment.getLocalizedString(R.string.not_possible_to_release_funds_reservation_changes)
                        withdrawFragment.showToastDialog(msg, true)
                    } else {
                        withdrawFragment.displayError(p1)
                    }
                } else {
                    withdrawFragment.displayError(p1)
                }
            }

            12 -> {
                p1 as PaymentStatusUI?
                p1?.let {
                    // A WITHDRAW status opens a notification dialog and any other type a toast;
                    // both are followed by the refresh, and a null status skips everything.
                    if (it.paymentType == "WITHDRAW") {
                        withdrawFragment.showNotificationDialog(it.message, it.isError)
                    } else {
                        withdrawFragment.showToastDialog(it.message, it.isError)
                    }

                    withdrawFragment.withdrawViewModel.refreshAfterPaymentStatus()
                }
            }
            else -> {
                // Every type outside 0–12 is treated as a payment-method list, with an unchecked
                // cast. The list reaches the view only if the adapter of the view at btnClose is a
                // PaymentMethodAdapter.
                val paymentMethods = p1 as List<PaymentMethodUI>?
                when (val adapter = (withdrawFragment.binding.btnClose as RecyclerView).adapter) {
                    is PaymentMethodAdapter -> adapter.submitList(paymentMethods)
                }
            }
        }
    }
}
