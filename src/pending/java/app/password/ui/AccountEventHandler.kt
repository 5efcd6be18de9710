/*
 * Serves as the single callback type for the profile dialog: each instance carries a fragment and
 * an index, and invoke casts its argument to whatever that index expects. Most indexes write into
 * views under fragment.binding, such as the wallet block, the notifications list, the account id
 * and the verification buttons. Others pass the value to the fragment's view models, its error
 * display or its host activity. Some cases create further instances as follow-up callbacks: case 0
 * creates 14, 15 or 16 for the provider dialogs, and case 17 creates 13 for each notification item
 * it adds. Any index not matched, like 18, hides the release-funds control.
 */
package app.password.ui

import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.core.modelui.CancelReservationHelperMessage
import be.evvaria.meridianbet.core.modelui.CancelReservationUI
import be.evvaria.meridianbet.core.modelui.FastRegisterCheckUI
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.ProfileDialogFieldUI
import be.evvaria.meridianbet.core.modelui.RegisterExternallyUI
import be.evvaria.meridianbet.core.modelui.SettingsData
import contexts.HiltContextWrapper
import dialog.ProfileDialogItemView
import itsme.ExternalDialogResult
import app.itsme.ItsmeDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.payments.ui.WalletInfoAction
import app.payments.ui.WalletInfoDefaultAction
import app.payments.ui.WalletInfoFirstAction
import app.payments.ui.WalletInfoSecondAction
import app.payments.ui.WalletInfoThirdAction
import result.AccountResult
import app.core.model.ApiError2
import app.session2.RegistrationState
import app.ui.util.DialogNavigator
import uiutil.setVisibleOrGone
import app.util2.AppUtils

// Handles the profile dialog's callbacks; the index selects which one.
class AccountEventHandler(
    val fragment: ProfileDialogFragment,
    val index: Int
) : Function1<Any?, Unit> {
    /**
     * A value of the wrong type for the index throws ClassCastException; the nullable casts let a
     * null value through, and most cases then do nothing with it.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                with(fragment) {
                    // The first provider constant opens its URL dialog with callback 14, and the
                    // second normalizes the URL and uses callback 15. Any other provider, or a
                    // null value, opens the first dialog with callback 16. A missing URL is passed
                    // as an empty string.
                    val dto = value as RegisterExternallyUI?
                    when (dto?.provider) {
                        "BLINKING" -> activity?.let { DialogNavigator.showBlinkingUrlDialog(it, dto!!.url ?: "", true, AccountEventHandler(fragment, 14)) }
                        "ITSME" -> activity?.let { DialogNavigator.showItsmeUrlDialog(it, AppUtils.normalizeUrl(dto!!.url ?: ""), true, AccountEventHandler(fragment, 15)) }
                        else -> activity?.let { DialogNavigator.showBlinkingUrlDialog(it, dto?.url ?: "", true, AccountEventHandler(fragment, 16)) }
                    }
                }
            }
            1 -> fragment.displayError(value as AccountResult)
            2 -> {
                // Counts the list, treating null as 0, and writes the count only into child views
                // whose tag matches; case 17 sets those tags from the field ids.
                val notifications = value as List<*>?
                val container = fragment.binding.notificationsContainer
                for (i in 0 until container.childCount) {
                    val view = container.getChildAt(i)
                    // 48 is the field id of the notifications entry
                    if (view.tag == 48) {
                        (view as ProfileDialogItemView).setNotificationsCard(notifications?.size ?: 0)
                    }
                }
            }
            3 -> {
                val data = value as SettingsData?
                fragment.binding.accountIdText.text = data?.accountId.toString()
            }
            4 -> {
                // Every verification button gets the same enable flag and account info. Each is
                // visible only when the user allows it and RegistrationState offers that button's
                // registration type; a null user leaves all of them unchanged.
                val user = value as MyAccountUI?
                user?.let { user ->
                    val b = fragment.binding
                    b.blinkingButton.apply {
                        setEnable(!user.isDisabledVerifiedButton)
                        setVisibleOrGone(user.isVisibleVerifiedButton && RegistrationState.registerUiTypes.contains(FastRegisterCheckUI.BlinkingFastRegisterUI))
                        bindExternalAccountInfo(user.externalAccountInfo)
                    }
                    b.itsmeButton.apply {
                        setEnable(!user.isDisabledVerifiedButton)
                        setVisibleOrGone(user.isVisibleVerifiedButton && RegistrationState.isItsmeRegisterUi())
                        bindExternalAccountInfo(user.externalAccountInfo)
                    }
                    b.sumSubButton.apply {
                        setEnable(!user.isDisabledVerifiedButton)
                        setVisibleOrGone(user.isVisibleVerifiedButton && RegistrationState.isSumSubRegisterUi())
                        bindExternalAccountInfo(user.externalAccountInfo)
                    }
                    b.unicoButton.apply {
                        setEnable(!user.isDisabledVerifiedButton)
                        setVisibleOrGone(user.isVisibleVerifiedButton && RegistrationState.isUnicoRegisterUi())
                        bindExternalAccountInfo(user.externalAccountInfo)
                    }
                }
            }
            5 -> {
                // Balances are bound only when present, together with the hidden flag, while the
                // promotion views update for any non-null user.
                val user = value as MyAccountUI?
                user?.balances?.let {
                    fragment.binding.walletInfo.bindBalances(it, user.isBalanceHidden)
                }
                user?.let {
                    fragment.binding.walletInfo.updateCasinoPromotion(it)
                    fragment.binding.walletInfo.updateSolreDor(it)
                }
            }
            6 -> fragment.displayError(value as AccountResult)
            // Cases 7 and 8 both end the wallet loading; case 8 also shows the error.
            7 -> fragment.binding.walletInfo.setLoading(false)
            8 -> {
                fragment.binding.walletInfo.setLoading(false)
                fragment.displayError(value as AccountResult)
            }
            9 -> {
                // Runs after a reservation is cancelled. The casino balance refresh is launched on
                // the main thread in the fragment's lifecycleScope, so it is cancelled with the
                // fragment. A toast follows only when a result is present.
                val cancelReservation = value as CancelReservationUI?
                fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.accountViewModel.updateCasinoBalance() }
                fragment.binding.walletInfo.setLoading(false)
                fragment.binding.walletInfo.enableReleaseFunds()
                cancelReservation?.let { fragment.showToastDialog(CancelReservationHelperMessage.generateMessage(it), false) }
            }
            10 -> {
                // Each wallet action subtype goes to its own view model method; the third goes to
                // fastRegisterViewModel rather than profileViewModel.
                when (value as WalletInfoAction) {
                    is WalletInfoFirstAction -> fragment.profileViewModel.onWalletFirstAction()
                    is WalletInfoSecondAction -> fragment.profileViewModel.onWalletSecondAction(false)
                    is WalletInfoThirdAction -> fragment.fastRegisterViewModel.onWalletThirdAction()
                    is WalletInfoDefaultAction -> fragment.profileViewModel.onWalletDefaultAction()
                }
            }
            11 -> {
                // The wallet block is restored before the error is examined, so it recovers on
                // every failure path.
                fragment.binding.walletInfo.setLoading(false)
                fragment.binding.walletInfo.enableReleaseFunds()

                when(val error = value as AccountResult) {
                    is ApiError2 -> {
                        // Only this error code gets its own localized toast; every other API error
                        // and non-API error goes to displayError.
                        if (error.errorResponse.errorCode() == "PAYMENT_NOT_EXISTS") {
                            fragment.showToastDialog(fragment.getLocalizedString(R.string.not_possible_to_release_funds_reservation_changes), true)
                        } else {
                            fragment.displayError(error)
                        }
                    }
                    else -> fragment.displayError(error)
                }
            }
            12 -> {
                val totalBalance = value as LifetimeNetProfitUI?
                totalBalance?.let { fragment.binding.walletInfo.setTotalBalance(it) }
            }
            13 -> {
                // A click on a notification item is forwarded to the host activity as a menu
                // event. The activity must be a BaseActivity, because the cast is not a safe cast.
                // An item with id 48 also closes the dialog.
                val dto = value as FragmentComponent
                val menuEvent = MenuEvent.MenuItemClicked(dto.itemId, MenuItemCallback(fragment, 0))
                (fragment.activity as BaseActivity).onMenuItemClicked(menuEvent)
                if (dto.itemId == 48) {
                    fragment.dismiss()
                }
            }
            // Cases 14, 15 and 16 behave the same: only a result of the checked dialog type
            // finishes external verification, and any other result or null is ignored.
            14 -> {
                // Blinking callback
                val dialogUI = value as ExternalDialogResult?
                if(dialogUI is ItsmeDialog) {
                    fragment.profileViewModel.onExternalVerificationFinished()
                    return
                }
            }
            15 -> {
                // Itsme Callback
                val dialogUI = value as ExternalDialogResult?
                if(dialogUI is ItsmeDialog) {
                    fragment.profileViewModel.onExternalVerificationFinished()
                    return
                }
            }
            16 -> {
                // Callback for the other providers
                val dialogUI = value as ExternalDialogResult?
                if(dialogUI is ItsmeDialog) {
                    fragment.profileViewModel.onExternalVerificationFinished()
                    return
                }
            }
            17 -> {
                // Adds one item view per field without clearing the container, so a repeated list
                // appends more items. The context must be a HiltContextWrapper. Each view is
                // tagged with its field id for case 2, and its click event goes to case 13.
                val notifications = value as List<ProfileDialogFieldUI>?
                notifications?.forEach {
                    val navView = fragment.context?.let { context ->  ProfileDialogItemView(context as HiltContextWrapper) }
                    navView?.bind(it)

                    navView?.event = AccountEventHandler(fragment, 13)
                    navView?.tag = it.id
                    fragment.binding.notificationsContainer.addView(navView)
                }
            }
            18 -> {
                // Case 18 and every unmatched index only hide the release-funds control.
                fragment.binding.walletInfo.setReleaseFundsVisible(false)
            }
            else -> {
                fragment.binding.walletInfo.setReleaseFundsVisible(false)
            }
        }
    }
}
