/*
 * Routes events of the MakeDonationFragment donation dialog by kind, with one handler instance per
 * source, casting the incoming value to what that kind expects. Kinds 1 and 2 and the fallback
 * take a SessionBase and accept only SuccessState or ErrorState, throwing on anything else. Kind 1
 * turns a send result into a success or failure dialog whose own handlers, kinds 6 and 7, dismiss
 * the fragment. Kind 8 reads the form and launches DonationCoroutine. Kind 4 and the fallback each
 * update one of isDonationInProgress and isDonationLoaded and show the donators group only when
 * both hold.
 */
package app.ui

import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.callback.ConfirmCallback
import app.core.model.ErrorCode
import app.core.model.UserNotAuthorized
import app.dialog4.AreYouSureDialog
import app.dialog4.ConfirmDialog
import app.donation.ui.DonatorsAdapter
import app.format.TicketFormatUtils
import app.navigation.MainNavigator
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.ui.base.BaseActivity
import app.ui.util.openUrlPreferChrome
import app.ui.util.parseDoubleOrZero
import app.ui.util.setVisibleOrGone
import app.ui.util.setVisibleOrInvisible
import app.viewmodel.DonationCoroutine
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.SendDonationUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.shared.ui.view.widget.donate.DonateButton
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

// kind selects which event of the donation dialog this handler reacts to
class DonateStateHandler(private val fragment: MakeDonationFragment, private val kind: Int) : kotlin.jvm.functions.Function1<Any?, kotlin.Unit> {
    /**
     * p1 is cast to the type each kind expects; a value of another type throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                val it = p1 as String
                // Whatever string arrives, updateAmountSelection is always passed "-1".
                fragment.updateAmountSelection("-1")
                return
            }
            1 -> {
                val it = p1 as SessionBase
                if (it is SuccessState) {
                    val data = it.data
                    // While loading, the donate button is made invisible (keeping its space) and
                    // the progress bar shown; the reverse happens once loading ends.
                    val isLoading = it.isLoading
                    (fragment.binding.donateButton as DonateButton).setVisibleOrInvisible(isLoading.not())
                    (fragment.binding.progressBar as ProgressBar).setVisibleOrInvisible(isLoading)
                    if (isLoading.not()) {
                        // The callback (if set) and the result dialog run only after loading has
                        // finished, so a loading state never opens a dialog.
                        fragment.donationCallback?.invoke(Unit)
                        val donation = data as SendDonationUI?
                        val message = donation?.message
                        // A null donation gives a null message and amount, which StringBuilder
                        // appends as the text "null".
                        val amountString = if (donation != null) TicketFormatUtils.formatTwoDecimalsCeiling(donation.amount) else null
                        val currencyCode = com.bumptech.glide.e_2.g
                        // Uppercasing first makes "eur" or "Eur" map to the euro sign as well; any
                        // other code is shown exactly as given.
                        val currency = currencyCode.uppercase(Locale.ROOT).let {
                            if (it == "EUR") {
                                "\u20ac"
                            } else {
                                currencyCode
                            }
                        }
                        // For example, message "Done", amountString "10.00" and code "EUR" give
                        // "Done 10.00 €".
                        val mess = StringBuilder().append(message).append(" ").append(amountString).append(" ").append(currency).toString()
                        // No dialog is shown when getHostActivity returns null.
                        fragment.getHostActivity()?.let { activity ->
                            val title = fragment.translate(R.string.label_donation_header)
                            // Kind 6 dismisses this fragment once the dialog reports its result.
                            val onResult = DonateStateHandler(
                                fragment,
                                6
                            )
                            val dialog = ConfirmDialog()
                            dialog.title = title
                            dialog.message = ""
                            dialog.message2 = mess
                            dialog.onResult = onResult
                            dialog.isSuccess = true
                            dialog.show(activity.supportFragmentManager, "ARE_YOU_SURE_DIALOG")
                        }
                    }
                } else if (it is ErrorState) {
                    (fragment.binding.donateButton as DonateButton).setVisibleOrInvisible(true)
                    (fragment.binding.progressBar as ProgressBar).setVisibleOrInvisible(false)
                    // The lines above restore the button and hide the progress bar; the failure
                    // dialog uses kind 7, which also dismisses this fragment.
                    fragment.getHostActivity()?.let { activity ->
                        val title = fragment.translate(R.string.label_donation_header)
                        val mess = fragment.translate(R.string.label_donation_not_successfully_realized)
                        val onResult = DonateStateHandler(
                            fragment,
                            7
                        )
                        val dialog = ConfirmDialog()
                        dialog.title = title
                        dialog.message = ""
                        dialog.message2 = mess
                        dialog.onResult = onResult
                        dialog.isSuccess = false
                        dialog.show(activity.supportFragmentManager, "ARE_YOU_SURE_DIALOG")
                    }
                } else {
                    // SessionBase values other than these two states throw here.
                    throw NoWhenBranchMatchedException()
                }
                return
            }
            2 -> {
                val it = p1 as SessionBase
                if (it is SuccessState) {
                    val title = fragment.translate(R.string.label_confirm_donation)
                    val messageTemplate = fragment.translate(R.string.label_are_you_sure_to_donate)
                    // amount is a Double, so it prints in Double form: input "25" ends the message
                    // as "25.0 € ?" for code EUR.
                    val amount = (fragment.binding.inputAmount as InputRowWidget).value.parseDoubleOrZero()
                    val currencyCode = com.bumptech.glide.e_2.g
                    val currency = currencyCode.uppercase(Locale.ROOT).let {
                        if (it == "EUR") {
                            "\u20ac"
                        } else {
                            currencyCode
                        }
                    }
                    val mess = StringBuilder().append(messageTemplate).append(" ").append(amount).append(" ").append(currency).append(" ?").toString()
                    fragment.getHostActivity()?.let { activity ->
                        val onResult = ConfirmCallback(fragment, 9)
                        val dialog = AreYouSureDialog()
                        dialog.title = title
                        dialog.message = ""
                        dialog.message2 = mess
                        dialog.onResult = onResult
                        dialog.show(activity.supportFragmentManager, "ARE_YOU_SURE_DIALOG")
                    }
                } else if (it is ErrorState) {
                    // Two error codes mark the amount input invalid, an unauthorized user is sent
                    // to login, and any other error is ignored.
                    when (it.error) {
                        ErrorCode.UserNotFound -> (fragment.binding.inputAmount as InputRowWidget).setInvalidBackground()
                        ErrorCode.InsufficientFunds -> (fragment.binding.inputAmount as InputRowWidget).setInvalidBackground()
                        UserNotAuthorized -> MainNavigator.showLoginFragment(fragment.navigator)
                        else -> Unit
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return
            }
            3 -> {
                // The balance row is gone, not just invisible, when the account is null.
                val it = p1 as MyAccountUI?
                fragment.binding.layoutBalance.setVisibleOrGone(it != null)
                if (it != null) {
                    // Missing balances show "0.00" instead of a formatted standardBalanceAmount.
                    val selectedBalance = it.balances?.let { balances ->
                        TicketFormatUtils.formatTwoDecimalsCeiling(balances.standardBalanceAmount)
                    } ?: "0.00"
                    (fragment.binding.textViewBalance as TextView).setText(selectedBalance)
                }
                return
            }
            4 -> {
                val it = p1 as Boolean
                // The group shows only when both flags are true. This branch and the donator-list
                // branch each set one flag and recheck both, so the result does not depend on
                // which event arrives first.
                fragment.isDonationInProgress = it
                (fragment.binding.groupDonations as Group).setVisibleOrGone(it && fragment.isDonationLoaded)
                return
            }
            5 -> {
                // Only a BaseActivity host opens the URL; with any other host nothing happens.
                val url = p1 as String
                (fragment.activity as? BaseActivity)?.let {
                    it.openUrlPreferChrome(url)
                }
                return
            }
            6 -> {
                val it = p1 as Boolean
                // The dialog's Boolean result is ignored; the fragment closes either way.
                fragment.dismiss()
                return
            }
            7 -> {
                val it = p1 as Boolean
                // Same as kind 6, but for the failure dialog.
                fragment.dismiss()
                return
            }
            8 -> {
                val it = p1 as Unit
                val donationViewModel = fragment.getDonationViewModel()
                // Form values are read when the event fires; a null donation gives an empty
                // description.
                val amount = (fragment.binding.inputAmount as InputRowWidget).value.parseDoubleOrZero()
                val accepted = (fragment.binding.checkBox as CheckBox).isChecked
                val description = fragment.donation?.transactionDetails ?: ""
                // The send runs on the IO dispatcher in the view model's scope, so it is tied to
                // the view model, not to this dialog's view.
                donationViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = DonationCoroutine(donationViewModel, amount, accepted, description, null, 1)
                )
                return
            }
            else -> {
                // Reached for any kind other than 0 to 8; p1 carries the donator list.
                val it = p1 as SessionBase
                if (it is SuccessState) {
                    // A null or empty list counts as not loaded, which keeps the group hidden.
                    val donators = it.data as List<*>?
                    val isDonatorsLoaded = donators != null && donators.isNotEmpty()
                    fragment.isDonationLoaded = isDonatorsLoaded
                    (fragment.binding.groupDonations as Group).setVisibleOrGone(fragment.isDonationInProgress && isDonatorsLoaded)
                    ((fragment.binding.recyclerViewDonators) as RecyclerView).adapter.let {
                        (it as? DonatorsAdapter)?.let {
                            // Only a DonatorsAdapter is updated, and a null list becomes an empty
                            // one; another adapter, or none, is left untouched.
                            it.items = donators ?: emptyList()
                            it.loadNextPage()
                        }
                    }
                } else if (it is ErrorState) {
                    // Errors here only go to showError; both visibility flags stay as they were.
                    fragment.showError(it.error)
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return
            }
        }
    }
}
