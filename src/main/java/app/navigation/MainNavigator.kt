/*
 * Opens every screen and dialog of the main activity, either by showing a DialogFragment or by
 * swapping the fragment in the activity's main container. The three manager fields are one
 * instance, the activity's supportFragmentManager, so the content/dialog split is only naming and
 * shares one back stack and one tag space. Container screens go through replaceFragment, which
 * uses the tag as the back-stack entry name; clearBackStack checks those names. Many show methods
 * first look up an existing fragment by tag and reuse it, and isMainContentShowing stops them from
 * replacing a screen with itself.
 */
package app.navigation

import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import androidx.fragment.app.commit

import app.account.ui.PersonalDetailsFragment
import app.lazyinit.PersonalLimitsDialog
import app.account.ui.VerificationFragment
import app.pelladex.ui.SingleEventFragment
import app.callback.ApproveCallback
import app.cashout.EvtaVioFragment
import app.cashout.TicketDetailsFragment
import app.account.ui.ChangePasswordFragment
import app.core.providers.GalveBexFragment
import app.belberio.DepositDetailsFragment
import app.belberio.DepositDialogFragment
import app.belberio.InstantDepositSheet
import app.belberio.LowBalanceFragment
import app.dialog.ApproveBottomDialog
import app.fragment.JalsaNoFragment
import app.home.HomeCollapsingFragment
import app.itsme.RegistrationStepsDialog
import app.keno.KenoBallsFragment
import app.keno.KenoFragment
import app.leftmenu.LeftMenuFragment
import app.live.sport.LiveSportFragment
import app.login.LoginFragment
import app.solrolix.SolroLixFragment
import app.missions.MissionInfoDialog
import app.missions.MissionsFragment
import app.missions.ui.MissionsMainFragment
import app.password.ui.ForgotPasswordFragment
import app.password.ui.ResetPasswordFragment
import app.payments.ui.AddBankAccountFragment
import app.password.ui.SmsVerificationFragment
import app.session2.NotificationState
import app.session2.RegistrationState
import app.sport.LeagueSportFragment
import app.sport.RegionSportDialog
import app.sport.SportFragment
import app.sport.SportRegionFragment
import app.sport.earlypayout.EarlyPayoutFragment
import app.statistic.StatisticFragment
import app.ticket.jalvedor.JalveDorFragment
import app.ui.base.BaseActivity
import app.ui.hilt2.WebDialog
import be.evvaria.meridianbet.core.modelui.missions.MissionsCtaLinkUI
import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI
import app.withdraw.WithdrawFragment

import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.core.modelui.UnicoDataForSdkUI
import be.evvaria.meridianbet.core.room.model.OAuthModel
import be.evvaria.meridianbet.shared.ui.view.user.unico.UnicoActivity

import com.bumptech.glide.d_2

import com.journeyapps.barcodescanner.ScanOptions

import config.AppConfigHolder

import java.util.HashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import menu.CasinoSettingsFragment
import menu.DefaultPayinFragment

import notifications.ui.NotificationsDialogFragment

import fenretia.FenretiaDialogFragment

import settings.AppDatabase
import unico.UnicoVerificationFragment
import com.journeyapps.barcodescanner.ScanOptions as BarcodeScanOptions

/**
 * Holds no navigation state of its own besides notificationCreated; everything else is read from
 * the activity, so an instance is valid only as long as that activity is.
 */
class MainNavigator(val activity: BaseActivity) {

    /**
     * Container view ids and managers are read once from the activity in init; some methods read
     * activity.mainContent or activity.rightContent directly, which gives the same ids.
     */
    val mainContentId: Int
    val leftContentId: Int
    val dialogFragmentManager: FragmentManager
    val contentFragmentManager: FragmentManager
    val rightContentId: Int
    /** The same supportFragmentManager as [contentFragmentManager]; Java callers read it as a field. */
    @JvmField
    val fragmentManager: FragmentManager = activity.supportFragmentManager
    /** Whether the notification popup was already created; a fresh login clears it. */
    var notificationCreated = false

    /**
     * Plain setter for notificationCreated.
     */
    fun setIsNotificationCreated(created: Boolean) {
        notificationCreated = created
    }

    /**
     * contentFragmentManager and dialogFragmentManager both get the activity's
     * supportFragmentManager, so a fragment added through one is found through the other.
     */
    init {
        mainContentId = activity.mainContent
        leftContentId = activity.leftContent
        contentFragmentManager = activity.supportFragmentManager
        dialogFragmentManager = activity.supportFragmentManager
        rightContentId = activity.rightContent
    }



    /**
     * Passes a null savedText, so the sheet opens with no referral code, unlike showRegistration.
     */
    fun showRegisterFragment() {
        val registrationBottomSheet = RegistrationStepsDialog().apply { savedText = null }
        registrationBottomSheet.show(dialogFragmentManager, "REGISTER_FRAGMENT")
    }

    /**
     * Shown on fragmentManager, which is the same supportFragmentManager the other dialogs use.
     */
    fun showResetPassScreen() {
        ForgotPasswordFragment().show(fragmentManager, "FORGOT_PASSWORD")
    }

    /** The registration sheet of a "registration" deep link; [referralCode] fills its referral code row. */
    fun showRegistration(referralCode: String?) {
        RegistrationStepsDialog().apply { savedText = referralCode }.show(dialogFragmentManager, "REGISTER_FRAGMENT")
    }

    /** The new-password dialog of a "reset_password" deep link, with the link's code, account id and username. */
    fun showResetPasswordDialog(code: String, accountId: Int, username: String?) {
        // The dialog reads the link's values from these argument keys; the account id is stored as
        // an Int.
        ResetPasswordFragment().apply {
            arguments = bundleOf("CODE" to code, "ACCOUNT_ID" to accountId, "username" to username)
        }.show(dialogFragmentManager, "RESET_PASSWORD_FRAGMENT")
    }

    /** The mission's info dialog; its call-to-action button hands the mission's link to [onCtaClick]. */
    fun openMissionInfoDialog(mission: MissionsPerCategoryUI, isCurrentTier: Boolean, onCtaClick: (MissionsCtaLinkUI) -> Unit) {
        // The click lambda captures this mission and passes its ctaLink, so the caller's callback
        // never chooses the link itself.
        MissionInfoDialog().apply {
            this.mission = mission
            ctaEnabled = isCurrentTier
            this.onCtaClick = { onCtaClick(mission.ctaLink) }
        }.show(fragmentManager, "MISSION_INFO_DIALOG")
    }

    /** The add-bank-account sheet (as the bank accounts screen opens it); it can't be cancelled by tapping outside. */
    fun addBank(hasAccounts: Boolean, bankTransferStyle: String) {
        // hasAccounts becomes canAddAccounts and the style string is passed through unchanged.
        AddBankAccountFragment().apply {
            isCancelable = false
            canAddAccounts = hasAccounts
            style = bankTransferStyle
        }.show(fragmentManager, "BOTTOM_SHEET_CREATE_BANK_ACCOUNT")
    }

    /** The telecom (Yettel) terms text, shown as a page in the in-app web dialog. */
    fun showYettelTerms(terms: String) {
        // The first argument to newInstance is null and the terms text is the second.
        WebDialog.newInstance(null, terms).show(fragmentManager, "ShowHtmlUrlDialog")
    }

    /**
     * Both prefill keys are stored with null values, so the login dialog opens with empty fields.
     */
    fun showLoginFragment() {
        val loginDialog = LoginFragment().apply {
            arguments = bundleOf(
                "PREFILLED_USERNAME" to null,
                "PREFILLED_PASSWORD" to null
            )
        }
        loginDialog.show(dialogFragmentManager, "LOGIN_FRAGMENT")
    }

    /**
     * Shown on contentFragmentManager; the phone number and password reach the sheet only through
     * its argument bundle.
     */
    fun showSmsVerification(phoneNumber: String, password: String) {
        val smsVerificationBottomSheet = SmsVerificationFragment()
        smsVerificationBottomSheet.arguments =
            bundleOf(
                "PHONE_NUMBER" to phoneNumber,
                "PASSWORD" to password,
            )

        smsVerificationBottomSheet.show(
            contentFragmentManager,
            "SMS_VERIFICATION_FRAGMENT"
        )
    }

    /**
     * Builds the scanner options as intent extras; the scan result goes to the activity's
     * barcodeLauncher callback, not back to this class.
     */
    fun startBarcodeScan() {
        val options = BarcodeScanOptions()
        options.addExtra("PROMPT_MESSAGE", "Scan a barcode")
        options.addExtra("SCAN_CAMERA_ID", 0)
        options.addExtra("BEEP_ENABLED", false)
        options.addExtra("SCAN_ORIENTATION_LOCKED", false)
        options.addExtra("BARCODE_IMAGE_ENABLED", true)
        // The launcher must already be registered by the activity before this call.
        activity.barcodeLauncher.launch(options)
    }

    /**
     * The flavor check picks the screen: a flavor containing "casino" gets CasinoSettingsFragment
     * with onClose as its result callback; any other flavor gets DefaultPayinFragment and onClose
     * is not used.
     */
    fun showSettings(onClose: ((Boolean) -> Unit)?) {
        if (BuildConfigUtil.FLAVOR.contains("casino")) {
            CasinoSettingsFragment().apply { this.onResult = onClose as ((Any?) -> Unit)? }
                .show(
                    contentFragmentManager,
                    "LEFT_SETTINGS_FRAGMENT"
                )
        } else {
            DefaultPayinFragment().show(
                dialogFragmentManager,
                "SETTINGS_FRAGMENT"
            )
        }
    }

    /**
     * Opens the event screen in the main container on the back stack, so Back returns to the
     * previous screen.
     */
    fun showMatchDetails(matchId: Long, canResetLocking: Boolean = false) {
        val bundle = bundleOf("EVENT_ID" to matchId)
        val singleEventFragment = SingleEventFragment().apply { arguments = bundle }
        replaceFragment(
            singleEventFragment,
            "MATCH_DETAILS_FRAGMENT",
            addToStack = true
        )
        // With canResetLocking true, open dialogs except the left menu are also closed, so the new
        // match screen is not left hidden under one.
        if (canResetLocking) dismissDialogs()
    }

    /**
     * Opens a region dialog over the current screen instead of replacing the container.
     */
    fun showSportDialog(
        sportId: Long,
        regionId: Long,
        regionCode: String,
        sportName: String,
        isOutright: Boolean
    ) {
        // Keys differ from parameter names: regionCode is stored as REGION_NAME, sportName as
        // LEAGUE_NAME and isOutright as EXPAND_REGION.
        val dialogSport = RegionSportDialog()
        dialogSport.arguments = bundleOf(
            "SPORT_ID" to sportId,
            "REGION_NAME" to regionCode,
            "EXPAND_REGION" to isOutright,
            "REGION_ID" to regionId,
            "LEAGUE_NAME" to sportName
        )
        dialogSport.show(dialogFragmentManager, "DIALOG_SPORT")
    }

    /**
     * The back stack is not cleared here, so the region screen stacks on top of the current one.
     */
    fun showRegion(regionId: Long, sportId: Long, isOutright: Boolean) {
        val bundle = bundleOf(
            "REGION_ID" to regionId,
            "SPORT_ID" to sportId,
            "IS_OUTRIGHT_DEFAULT" to isOutright
        )
        val sportRegionFragment = SportRegionFragment().apply { arguments = bundle }
        // The entry is named "REGION_FRAGMENT", which clearBackStack treats like any non-home
        // entry.
        replaceFragment(
            sportRegionFragment,
            "REGION_FRAGMENT",
            addToStack = true
        )
    }

    /**
     * Has three paths: missions already in the main container with openHistoryTab true; missions
     * already shown with openShopTab true; otherwise the tagged or new MissionsFragment is
     * configured and shown.
     */
    fun showMissions(
        openShopTab: Boolean = false,
        openHistoryTab: Boolean? = null,
        date: String? = null,
        openShopSection: Boolean = false,
        referralCode: String? = null
    ) {
        // Whatever fragment sits in the main container now; it counts only if it is a
        // MissionsFragment.
        val missionsFragment = contentFragmentManager.findFragmentById(activity.mainContent)
        // Only openHistoryTab == true enters this path; null or false fall through to the next
        // checks.
        if (missionsFragment is MissionsFragment && openHistoryTab == true) {
            missionsFragment.historyEnabled = openHistoryTab
            missionsFragment.startTab = date

            // Moves the pager back to the first tab when it is on another one, before the child
            // screen is told which date to open.
            if ((missionsFragment.binding?.textViewSubtitle as ViewPager2?)?.currentItem != 0) missionsFragment.selectTab(0)
            val currentFragment =
                missionsFragment.childFragmentManager.fragments
                    .firstOrNull { it is MissionsMainFragment } as? MissionsMainFragment

            // The child is looked up among the missions screen's own child fragments; when none is
            // a MissionsMainFragment, nothing below runs.
            currentFragment?.apply {
                selectedMissionDate = date
                pendingRedirect = openHistoryTab
                // Without biometrics the login dialog is shown instead of the mission info, and
                // showMissionInfo is skipped.
                if (!eligibilityViewModel.isBiometricAvailable()) {
                    navigationController?.showLoginFragment()
                    // This return leaves showMissions itself, because apply is an inline lambda.
                    return
                }
                if (pendingRedirect == true) showMissionInfo()

            }
            // The history path never reaches the replace logic below, so the back stack is kept.
            return
        } else if (missionsFragment is MissionsFragment && openShopTab) {
            // Only the shop tab (index 1) is selected; the pager moves without animation.
            missionsFragment.openShopTab = openShopTab
            if (missionsFragment.openShopTab) {
                missionsFragment.selectTab(1)
                (missionsFragment.binding?.textViewSubtitle as ViewPager2?)?.setCurrentItem(1, false)
            }
        } else {
            // Reached when missions is not shown, or is shown but neither history nor shop was
            // asked for; in that case the tag lookup finds the shown instance and only its fields
            // are updated.
            val missions = dialogFragmentManager.findFragmentByTag("FRAGMENT_MISSIONS")
                ?: MissionsFragment()
            if (missions is MissionsFragment) {
                missions.apply {
                    this.shopEnabled = openShopSection
                    this.referralCode = referralCode
                    this.openShopTab = openShopTab
                    this.historyEnabled = openHistoryTab
                    this.startTab = date
                }
            }
            // Example: missions already in the container returns the same instance from the tag
            // lookup, so isMainContentShowing is true and nothing is replaced; a new
            // MissionsFragment clears the stack and becomes the root with no back entry.
            if (!isMainContentShowing(missions)) {
                clearBackStack()
                replaceFragment(missions, "FRAGMENT_MISSIONS", addToStack = false)
            }
        }
    }

    /** A screen that could not be opened (NavigationError) falls back to home. */
    fun navigateOnError() = showHome()

    /**
     * Clears the back stack and puts home in the main container without a back entry, so home
     * becomes the stack's root.
     */
    fun showHome() {
        d_2.g = 9
        clearBackStack()
        val fragment =
            dialogFragmentManager.findFragmentByTag("HOME_FRAGMENT")
                ?: HomeCollapsingFragment()
        // An existing fragment tagged "HOME_FRAGMENT" is reused instead of creating a new one.
        replaceFragment(fragment, "HOME_FRAGMENT", addToStack = false)
    }

    /**
     * Shows home again when the main container has lost its screen; a shown screen stays.
     */
    fun refresh() {
        if (contentFragmentManager.findFragmentById(mainContentId) == null) showHome()
    }

    /**
     * Only the two known type strings do anything; any other type shows nothing.
     */
    fun showDepositDetails(type: String) {
        if (type == "FRAGMENT_FAST_DEPOSIT") {
            DepositDetailsFragment().apply {
                arguments = bundleOf(
                    "PAYMENT_PROVIDER_ID" to AppConfigHolder.initialConfiguration?.fastDepositListOfAvailableProviders,
                    "FAST_DEPOSIT_ENABLED" to true
                )
            }
                .show(contentFragmentManager, "DEPOSIT_WITHDRAW_DETAILS_FRAGMENT")
        } else if (type == "FRAGMENT_LOW_BALANCE") LowBalanceFragment().show(
            contentFragmentManager,
            type
        )
    }

    /**
     * addToStack is false, so statistics replaces the current screen and Back does not return to
     * it through the fragment stack.
     */
    fun showStatistics(url: String) {
        val args = bundleOf("URL_ARG" to url)
        val fragment = StatisticFragment().apply { arguments = args }
        replaceFragment(fragment, "STATISTIC_FRAGMENT", addToStack = false)
    }

    /**
     * RegistrationState picks the verification screen; when neither check is true, nothing is
     * shown.
     */
    fun showVerification() {
        if (RegistrationState.isSumSubRegisterUi()) {
            VerificationFragment().show(
                dialogFragmentManager,
                "FRAGMENT_SUMSUM_VERIFICATION"
            )
        } else if (RegistrationState.isUnicoRegisterUi()) {
            UnicoVerificationFragment().show(
                dialogFragmentManager,
                "FRAGMENT_UNICO_VERIFICATION"
            )
        }

    }

    /**
     * Reuses the tagged keno screen; when it is already in the main container the call does
     * nothing.
     */
    fun showKeno() {
        val keno =
            dialogFragmentManager.findFragmentByTag("KENO_FRAGMENT")
                ?: KenoFragment()
        // A newly created KenoFragment is never equal to the container's fragment, so only a
        // reused instance can stop here.
        if (isMainContentShowing(keno)) return
        clearBackStack()
        replaceFragment(keno, "KENO_FRAGMENT", addToStack = true)
    }

    fun showChangePasswordSheet() {
        PersonalLimitsDialog().show(
            dialogFragmentManager,
            "CHANGE_PASSWORD_FRAGMENT"
        )
    }

    /**
     * The sheet is built with isCancelable false, so it closes only through its own buttons or
     * code; onClick is handed over as onShow.
     */
    fun showApproveBottomSheet(
        header: String,
        message: String,
        negativeTitle: String,
        positiveTitle: String,
        iconRes: Int,
        onClick: ApproveCallback?
    ) {
        // Texts and icon are set on the instance before show, and the sheet reads them when it
        // builds its view.
        val dialogBottomSheet = ApproveBottomDialog().apply {
            isCancelable = false
            headerText = header
            onShow = onClick
            messageText = message
            this.iconRes = iconRes
            cancelText = negativeTitle
            approveText = positiveTitle
        }
        dialogBottomSheet.show(contentFragmentManager, "BOTTOM_SHEET_APPROVE")
    }

    /**
     * Clears the stack, then opens the sport list with IS_NEXT_DATA true and SPORT_ID -1L.
     */
    fun showNextDaySports() {
        clearBackStack()
        val fragment = SportFragment()
        val bundle = bundleOf(
            "IS_NEXT_DATA" to true,
            "SPORT_ID" to -1L,
        )
        fragment.arguments = bundle
        replaceFragment(fragment, "SPORT_FRAGMENT", addToStack = true)
    }

    /**
     * Returns early when the bets screen is already in the main container; a lookup that throws
     * counts as not shown.
     */
    fun showEvtaVio() {
        // Any exception from the lookup becomes false, so the method goes on and shows the screen.
        val bool = try {
            contentFragmentManager.findFragmentById(activity.mainContent) is EvtaVioFragment
        } catch (ignored: Exception) {
            false
        }
        if (bool) return
        clearBackStack()
        val evtaVioFragment =
            dialogFragmentManager.findFragmentByTag("MY_BETS_FRAGMENT")
                ?: EvtaVioFragment()
        replaceFragment(evtaVioFragment, "MY_BETS_FRAGMENT", addToStack = true)
    }

    /**
     * All container changes go through here; commit schedules the transaction to run later, so the
     * new fragment is not in place right after this returns.
     */
    fun replaceFragment(
        fragment: Fragment,
        tag: String,
        addToStack: Boolean = false
    ) {
        dialogFragmentManager.commit {
            replace(mainContentId, fragment, tag)
            // The back-stack entry takes the tag as its name, and clearBackStack matches entries
            // by that name.
            if (addToStack) addToBackStack(tag)
        }
    }

    /**
     * Goes through the top-level fragments of the shared manager only; dialogs inside child
     * managers are left open.
     */
    fun dismissDialogs() {
        contentFragmentManager.fragments.forEach {
            if (it is DialogFragment) {
                // The left menu is a DialogFragment but is kept open.
                if (it !is LeftMenuFragment) it.dismiss()
            }
        }
    }

    /**
     * The loop runs for the count read before popping; each entry not named "HOME_FRAGMENT" queues
     * a pop of the whole stack. Example: entries [SPORT_FRAGMENT, LIVE_FRAGMENT] give two
     * inclusive pops of everything; [HOME_FRAGMENT] pops nothing.
     */
    fun clearBackStack() {
        val count = contentFragmentManager.backStackEntryCount
        // Pops are queued, so the entry indices stay valid while iterating
        for (i in 0 until count) {
            val entry: String = try {
                contentFragmentManager.getBackStackEntryAt(i).name ?: ""
            } catch (e: Exception) {
                ""
            }
            // An entry whose name is null or can't be read counts as "" and so triggers the pop.
            if (entry != "HOME_FRAGMENT") {
                contentFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
        // The database ping runs in GlobalScope, so it is not cancelled with the activity and is
        // not awaited before navigation goes on.
        GlobalScope.launch {
            val appDB = AppDatabase.getInstance(activity)
            appDB.getQueryExecutorDao().pingFtsDb()
        }
    }

    fun showPersonalDetails() {
        val dialog =
            PersonalDetailsFragment()
        dialog.show(
            dialogFragmentManager,
            "PERSONAL_DETAILS_FRAGMENT"
        )
    }

    fun showWithdraw() {
        WithdrawFragment().show(
            dialogFragmentManager,
            "WITHDRAW_FRAGMENT"
        )
    }

    fun showChangePasswordDialog() {
        ChangePasswordFragment().show(
            dialogFragmentManager,
            "CHANGE_PASSWORD_FRAGMENT"
        )
    }

    fun showTicketDetails(
        ticketId: String,
        isTemporaryTicket: Boolean,
        ticketTitle: String? = null,
        isHistory: Boolean = false,
        shouldFetch: Boolean = true,
        isQrModeToHide: Boolean? = null,
        enableButtons: Boolean = true,
        isScannedTicket: Boolean = false
    ) {
        // ENABLE_BUTTONS prefers isQrModeToHide when it is set: isQrModeToHide false with
        // enableButtons true stores false; with isQrModeToHide null it stores enableButtons.
        // FORCE_FETCH_TEMPORARY_TICKET is always false here.
        val bundle = bundleOf(
            "TICKET_ID" to ticketId,
            "IS_TEMPORARY_TICKET" to isTemporaryTicket,
            "IS_SCANNED_TICKET" to isScannedTicket,
            "TICKET_TITLE" to ticketTitle,
            "IS_HISTORY" to isHistory,
            "SHOULD_FETCH" to shouldFetch,
            "ENABLE_BUTTONS" to (isQrModeToHide ?: enableButtons),
            "FORCE_FETCH_TEMPORARY_TICKET" to false
        )
        val fragment = TicketDetailsFragment().apply {
            arguments = bundle
        }
        // activity.supportFragmentManager is the same manager as the other fields.
        fragment.show(activity.supportFragmentManager, "TicketDetailsFragment")
    }

    fun showFenretia(params: HashMap<String, String?>, paymentMethodCode: Int) {
        val fragment = FenretiaDialogFragment()
        val bundle = Bundle()
        // The amount is added only when present; it may have decimals ("10.50").
        params["amount"]?.toDouble()?.let { bundle.putDouble("amount", it) }
        bundle.putString(
            "companyName",
            params["companyName"]
        )
        // A missing currency or companyName is stored as a null string.
        bundle.putString("currency", params["currency"])
        // The payment method code goes in separately from params, under "paymentId".
        bundle.putInt("paymentId", paymentMethodCode)
        fragment.arguments = bundle
        fragment.show(dialogFragmentManager, "FENRETIA_FRAGMENT")
    }

    /**
     * Shows the deposit dialog with no arguments.
     */
    fun showDeposit() {
        DepositDialogFragment().show(dialogFragmentManager, "DEPOSIT_FRAGMENT")
    }

    /**
     * Reuses the tagged balls screen when it exists and gives it new arguments before the replace.
     */
    fun showKenoBalls(numberOfBalls: Int, selectionResetCode: Int, eventType: Any?) {
        val kenoBalls =
            dialogFragmentManager.findFragmentByTag("KENO_BALLS_FRAGMENT")
                ?: KenoBallsFragment()
        val bundle = bundleOf(
            "GAME_SELECTION" to selectionResetCode,
            "NUMBER_SELECTION" to numberOfBalls,
            "TYPE" to eventType.toString()
        )
        // eventType goes in as its toString(), so a null eventType is stored as the text "null".
        kenoBalls.arguments = bundle
        replaceFragment(kenoBalls, "KENO_BALLS_FRAGMENT", addToStack = true)
    }

    /**
     * Fragment equality is identity, so this is true only when that exact instance sits in the
     * main container.
     */
    fun isMainContentShowing(target: Fragment): Boolean {
        return dialogFragmentManager.findFragmentById(activity.mainContent) == target
    }

    /**
     * The casino switch is handled by the activity.
     */
    fun navigateToCasino(categoryId: Int) {
        activity.navigateToCasino(categoryId)
    }

    /**
     * Same pattern as showKeno: reuse by tag, return if already shown, else clear the stack and
     * replace with a back entry.
     */
    fun showSolroLix() {
        val solroLixFragment =
            dialogFragmentManager.findFragmentByTag("LUCKY_SIX_FRAGMENT")
                ?: SolroLixFragment()
        if (isMainContentShowing(solroLixFragment)) {
            return
        }
        clearBackStack()
        replaceFragment(solroLixFragment, "LUCKY_SIX_FRAGMENT", true)
    }


    /**
     * show toggles live updates of the bet-slip screen in the right container; hiding also
     * refreshes the bets screen in the main container and then resets the muted flag.
     */
    fun updateContentVisibility(show: Boolean) {
        // Only a JalveDorFragment in the right container is affected; any other fragment or an
        // empty container is ignored.
        contentFragmentManager.findFragmentById(activity.rightContent)?.let { fragment ->
            if (fragment is JalveDorFragment) {
                if (show) {
                    fragment.secondaryViewModel.value.setLiveUpdatesEnabled(true)
                } else {
                    fragment.secondaryViewModel.value.setLiveUpdatesEnabled(false)
                }
            }
        }

        if (!show) {
            // When hidden, EvtaVio either refreshes directly while muted, or detaches its observer
            // and refetches the current tab.
            contentFragmentManager.findFragmentById(activity.mainContent).let { fragment ->
                if (fragment is EvtaVioFragment) {
                    if (NotificationState.isMuted){
                        fragment.refreshTickets(true)
                    }else{
                        fragment.ticketsViewModel.ticketsLiveData.removeObserver(fragment.ticketsObserver)
                        fragment.ticketsViewModel.loadTickets(fragment.tabIndex)
                    }

                }
            }
            // The flag is cleared after being read above, so one hide uses it once; with show true
            // it is left unchanged.
            NotificationState.isMuted = false
        }
    }

    /**
     * Reuses the fragment tagged "VIRTUAL_GAMES_FRAGMENT" and does nothing if it is already shown;
     * otherwise clears the stack and replaces with a back entry.
     */
    fun showJalsaNo() {
        val jalsaNo =
            dialogFragmentManager.findFragmentByTag("VIRTUAL_GAMES_FRAGMENT")
                ?: JalsaNoFragment()
        if (isMainContentShowing(jalsaNo)) return
        clearBackStack()
        replaceFragment(jalsaNo, "VIRTUAL_GAMES_FRAGMENT", true)
    }

    /**
     * Same reuse, early return and clear-then-replace pattern, under the tag
     * "VIRTUAL_RACING_FRAGMENT".
     */
    fun showGalveBex() {
        val galveBexFragment =
            dialogFragmentManager.findFragmentByTag("VIRTUAL_RACING_FRAGMENT")
                ?: GalveBexFragment()
        if (isMainContentShowing(galveBexFragment)) return
        clearBackStack()
        replaceFragment(
            galveBexFragment,
            "VIRTUAL_RACING_FRAGMENT",
            addToStack = true
        )
    }

    /**
     * A new notifications sheet is created on each call; an open one is not looked up first.
     */
    fun showNotifications() {
        val notificationsBottomSheet = NotificationsDialogFragment()
        notificationsBottomSheet.show(
            dialogFragmentManager,
            "NOTIFICATIONS_FRAGMENT"
        )
    }

    /**
     * Unlike the approve sheet, this sheet can be cancelled by tapping outside or Back.
     */
    fun showInstantDeposit() {
        val dialogBottomSheet = InstantDepositSheet().apply { isCancelable = true }
        dialogBottomSheet.show(
            contentFragmentManager,
            "BOTTOM_SHEET_INSTANT_DEPOSIT"
        )
    }

    /**
     * Clears the stack before showing early payout, so Back leaves it without returning to earlier
     * screens.
     */
    fun showEarlyPayout(sportId: Long) {
        clearBackStack()
        val args = bundleOf("SPORT_ID" to sportId)
        val fragment = EarlyPayoutFragment().apply { arguments = args }
        replaceFragment(fragment, "EARLY_PAYOUT_FRAGMENT", addToStack = true)
    }

    /**
     * Clears the stack and opens the sport list with IS_NEXT_DATA false; the two outright flags go
     * in under the keys shown.
     */
    fun showSportFragment(sportId: Long, isOutrightDefault: Boolean, onlyOutrightStandard: Boolean) {
        clearBackStack()
        val args = bundleOf(
            "SPORT_ID" to sportId,
            "IS_NEXT_DATA" to false,
            "IS_OUTRIGHT_DEFAULT" to onlyOutrightStandard,
            "ONLY_OUTRIGHT_STANDARD" to isOutrightDefault
        )
        val fragment = SportFragment().apply { arguments = args }
        replaceFragment(fragment, "SPORT_FRAGMENT", addToStack = true)
    }

    /**
     * Clears the stack, then opens the live list for the given sport with a back entry.
     */
    fun showLive(sportId: Long) {
        clearBackStack()
        val args = bundleOf(
            "SPORT_ID" to sportId
        )
        val fragment = LiveSportFragment().apply { arguments = args }
        replaceFragment(fragment, "LIVE_FRAGMENT", addToStack = true)
    }

    /**
     * The stack is kept, so the league screen stacks on the current one;
     * fetchFromBackendForPellaDex is stored under "IS_OUTRIGHT".
     */
    fun showLeague(
        leagueId: Long,
        regionId: Long,
        sportId: Long,
        fetchFromBackendForPellaDex: Boolean
    ) {
        val args = bundleOf(
            "LEAGUE_ID" to leagueId,
            "REGION_ID" to regionId,
            "SPORT_ID" to sportId,
            "IS_OUTRIGHT" to fetchFromBackendForPellaDex
        )
        val fragment = LeagueSportFragment().apply { arguments = args }
        replaceFragment(fragment, "LEAGUE_FRAGMENT", addToStack = true)
    }

    /**
     * The SDK data, permission states and auth model are passed through static fields of
     * UnicoActivity, not through the intent, so they must be set before startActivity.
     */
    fun launchUnico(
        sdkData: UnicoDataForSdkUI,
        cameraPermissionState: Boolean = false,
        locationPermissionState: Boolean = false,
        authModel: OAuthModel? = null,
    ) {
        // Assigning the statics first means the new activity finds them already in place when it
        // starts.
        try {
            UnicoActivity.sdkData = sdkData
            UnicoActivity.cameraPermissionGranted = cameraPermissionState
            UnicoActivity.locationPermissionGranted = locationPermissionState
            UnicoActivity.authModel = authModel
            val intent = Intent(activity, UnicoActivity::class.java)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
