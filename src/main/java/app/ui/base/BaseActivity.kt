/*
 * Serves as the shared base for the app's activities: it pins the font scale, switches the locale,
 * registers activity-result launchers for file picks, QR scans, SMS consent and payments, and
 * turns error objects into dialogs. initBase, initLauncher and initMonri call
 * registerForActivityResult, which Android only allows before the activity is started, and the
 * lateinit launchers they fill throw if they are read before that. The SMS one-time-password flow
 * starts in startReceiver. It registers a broadcast receiver through onStartReceiver, asks Play
 * services for user consent, then starts the SMS retriever. Results come back through
 * launchSmsConsent and onOtpDetected to the listener set with setOnSmsOtpDetectedListener, and
 * stopReceiver undoes the registration. Update events store a NewVersionModel and either start
 * InAppUpdateActivity or drive its live instance through a weak reference, while most open methods
 * are empty hooks for subclasses.
 */
package app.ui.base

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.ValueCallback
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import be.evvaria.distribution.android.data.service.DownloadAPKService
import be.evvaria.distribution.android.ui.model.NewVersionUI
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import be.evvaria.meridianbet.common.util.BuildConfigUtil
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.MeridianConfig
import be.evvaria.meridianbet.core.modelui.OpenLeagueItemUI
import be.evvaria.meridianbet.core.modelui.OpenPromo
import be.evvaria.meridianbet.core.modelui.OpenRegionItemUI
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import be.evvaria.meridianbet.core.modelui.event.ProfileDialogEvent
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel
import be.evvaria.meridianbet.core.room.model.EventPosition
import be.evvaria.meridianbet.core.room.model.NewVersionModel
import be.evvaria.meridianbet.core.room.model.mapToNewVersionUI
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import be.evvaria.meridianbet.shared.ui.view.update.InAppUpdateActivity
import app.dialog2.ConfirmBonusDialog
import co.codemind.meridianbet.pe.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.GoogleApiAvailability
import com.monri.android.Monri
import com.monri.android.model.MonriApiOptions
import config.MarketConfig
import databinding.DialogProfileBinding
import app.parcel.TextTriple
import dialog.CustomToastDialog
import app.dialog3.LimitNotSetDialog as PlLimitNotSetDialog
import errors.CredentialChangedError
import app.core.model.ExceptionError
import app.core.model.BiometricError as FingerprintDisabledError
import app.core.model.ForbiddenError
import errors.IgnoredError
import errors.IpificationAuthError
import errors.IpificationNotCoveredError
import errors.LocationError
import app.core.model.MessageException as MessageError
import errors.NavigationError
import errors.NetworkErrorOrBEDeploy
import app.core.model.AllApiLimitNotSet as PlLimitNotSetError
import app.core.model.ApiError as ServerError
import errors.TryLaterError
import app.core.model.UnauthorizedApiError as UnauthorizedError
import app.core.model.OnlyVerifiedPlayersCanPlayForBonus as UnverifiedBonusError
import app.core.model.OnlyVerifiedPlayersCanPlayForCasinoBonus as UnverifiedCasinoBonusError
import app.core.model.OnlyVerifiedPlayersCanDepositMoney as UnverifiedDepositError
import errors.UnverifiedError
import app.core.model.OnlyVerifiedPlayersCanWithdrawMoney as UnverifiedWithdrawError
import app.ui.util.DeepLinkHandler
import app.ui.util.DialogManager as DialogHandler
import app.ui.util.DialogNavigator
import app.ui.util.DialogRouter as InAppUpdateDialogHandler
import notifications.DataRepository as NotificationDialogHandler
import app.ui.util.DialogHandlerObject
import app.ui.util.SettingsHolder
import app.dialog4.NewVersionDialog as InAppUpdateDialog
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.navigation.MainNavigator
import payment.MonriHolder
import eventselection.EventSelectionAdapter
import eventselection.EventSelectionAdapter as ChooseGameAdapter
import app.eventselection.OnSelectedGame
import app.eventselection.PositionPopupWindow as ChooseGamePopup
import app.ticket2.CallbackDispatcher2
import app.eventselection.ProfileMenuClickListener
import app.eventselection.ProfileMenuPopup
import app.ui.casino.QuitPromotionDialog
import app.push.DeepLinkKeys
import qrcode.QrCodeViewModel
import payment.response.ApiResult
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import sms.SmsRetrieverManager
import app.sms.SmsRetrieverReceiver
import state.AppState
import app.format.NameResolver
import app.core.model.FormErrorBase
import app.core.model.FormErrorBase as AppError
import com.bumptech.glide.RegistrationConfigHolder
import app.update.UpdateView
import app.ui.base.ConfirmPaymentResultContract as PaymentResultContract

/**
 * Abstract, so only subclasses are created; they override the empty open hooks and may replace the
 * open methods that carry behavior here, such as showError, showToast and initLauncher.
 */
abstract class BaseActivity : InjectableComponentActivity(), UpdateView {

    /**
     * Pending upload chooser callback. deliverUploadUri answers it once, with the picked Uri or
     * null, and then clears it, so the same callback is never answered twice.
     */
    var mUploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Pending chat chooser callback, set only by showFileChooserForChat. deliverSfChatUri answers
     * and clears it, and a newer request first answers an older pending one with null.
     */
    var mSfChatUriCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Scoped to this activity by viewModels(), so every scan delivered through submitQrCode
     * reaches the same instance for the activity's lifetime.
     */
    private val qrCodeViewModel: QrCodeViewModel by viewModels()
    /**
     * Set only by initNavigationController, which initBase calls last. Reading
     * navigationController before that throws UninitializedPropertyAccessException.
     */
    lateinit var mNavigationController: MainNavigator

    /**
     * Filled by initMonri with the payment result contract. Its result callback is empty, so
     * results arriving here are not acted on in this class.
     */
    private var activityResultLauncher: ActivityResultLauncher<*>? = null
    /**
     * Root view used as the anchor for showChooseGameDialog and showProfileDialog. It must be
     * assigned before either is called, or the lateinit read throws.
     */
    lateinit var view: View
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    /**
     * Registered in initBase for the upload chooser. Launching it before initBase has run throws.
     */
    lateinit var getContent: ActivityResultLauncher<String>
    /**
     * Registered only in initLauncher, so a subclass that overrides initLauncher without calling
     * super leaves it unset.
     */
    lateinit var barcodeLauncher: ActivityResultLauncher<ScanOptions>
    lateinit var getContentSfChat: ActivityResultLauncher<String>
    /**
     * Written by setNewVersionForDownload and read by onWriteStoragePermissionGranted. It stays
     * null until an update has been offered.
     */
    private var newVersionModel: NewVersionModel? = null
    /**
     * Nullable because it is filled in initBase. showFileChooserForChat calls it with ?., so no
     * permission request is made if initBase has not run.
     */
    var readMediaImagesPermission: ActivityResultLauncher<String>? = null

    /**
     * Must be assigned before startReceiver, which reads its activity to get the SMS retriever
     * client.
     */
    lateinit var retrieverManager: SmsRetrieverManager
    private lateinit var smsConsentLauncher: ActivityResultLauncher<Intent>
    /**
     * Receives each OTP message in onOtpDetected. When it is null, detected messages are dropped.
     */
    private var onSmsOtpDetectedListener: ((String) -> Unit)? = null
    /**
     * Keeps onStartReceiver from registering a second receiver. Only stopReceiver resets it to
     * false.
     */
    private var smsReceiverRegistered = false
    private var smsReceiver: SmsRetrieverReceiver? = null

    @IdRes
    var mainContent: Int = 0

    @IdRes
    var leftContent: Int = 0

    @IdRes
    var rightContent: Int = 0

    var eventToOpen: Long? = null

    var menuIdToOpen: Int? = null

    var regionToOpen: OpenRegionItemUI? = null
    var itemToOpen: Int? = null
    var leagueToOpen: OpenLeagueItemUI? = null
    var dialogHandler: DialogHandler? = null
    var inAppUpdateDialogHandler: InAppUpdateDialogHandler? = null
    var notificationDialogHandler: NotificationDialogHandler? = null

    /**
     * Gates checkShouldOpenDeepLink. While this is false, a link read from the intent is only
     * stored in deepLinkData and is not dispatched.
     */
    var loadedMainScreen = false

    /**
     * Its first value names the link kind, such as "region_id" or "match_id", as built in
     * initDataFromPushNotification, and "no" when a push bundle named no known key.
     */
    var deepLinkData: TextTriple? = null

    open fun addDrawerFragments() {}

    /**
     * Forces fontScale to 1 so the system font-size setting never scales this activity's text.
     * newBase's own configuration object is changed in place before the new context is built from
     * it, and a null newBase throws at the !! operator.
     */
    override fun attachBaseContext(newBase: Context?) {
        val overrideConfiguration = newBase!!.resources.configuration
        overrideConfiguration.fontScale = 1f
        val context = newBase.createConfigurationContext(overrideConfiguration)
        super.attachBaseContext(context)
    }

    /**
     * Builds the Locale from the language plus the country code that LanguageUtil maps it to, and
     * makes it the process-wide default. It then rewrites the resource configuration, including
     * layout direction, so right-to-left languages mirror layouts. A null language throws at the
     * !! operator.
     */
    fun changeLocale(language: String?) {
        val locale = Locale(language, LanguageUtil.getISO2ByLanguage(language!!))
        Locale.setDefault(locale)
        val res: Resources = resources
        val config: Configuration = res.configuration
        config.locale = locale
        config.setLayoutDirection(locale)
        res.updateConfiguration(config, res.displayMetrics)
    }

    open fun changeToolbarBackground(@ColorRes colorId: Int) {}
    open fun chatClosedByOwnButton() {}

    open fun checkBackPress() {}

    open fun checkShouldShowCookieWidget() {}

    /**
     * Reads the link from the current intent, passing in the previous deepLinkData, and stores the
     * result whether or not it is dispatched. Only a loaded main screen makes DeepLinkHandler act
     * on it right away.
     */
    fun checkShouldOpenDeepLink() {
        val data = DeepLinkIntent.read(intent, deepLinkData)
        deepLinkData = data
        if (loadedMainScreen) with(DeepLinkHandler) { handleDeepLink(data) }
    }

    open fun closeDrawers() {}

    open fun closeLeftDrawerIfVisible(): Boolean = true

    open fun closeRightDrawerIfVisible(): Boolean = true

    open fun emailActivation(email: String, accountId: Int, version: String) {}

    open fun fetchNotification() {}

    open fun getLeagueForOpenNotification(leagueId: Long) {}

    val navigationController: MainNavigator get() = mNavigationController

    open fun getRegionForOpenNotification(regionId: Long) {}

    /**
     * Falls back to the focused view when none is given. With no focused view there is no window
     * token, so nothing is hidden.
     */
    fun hideKeyboard(view: View? = null) {
        var view = view
        if (view == null) {
            view = currentFocus
        }
        if (view != null) {
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    open fun hideSplashScreen() {}

    open fun hideToolbar(shouldHide: Boolean) {}

    /**
     * Dialog handlers are created first and the navigation controller last. All four launchers are
     * registered here, so this must run before the activity reaches the STARTED state.
     */
    fun initBase() {
        initDialogHandler()
        getContentSfChat =
            registerForActivityResult(ActivityResultContracts.GetContent(), SmsConsentCallback(this, 2)::onActivityResult)
        // Like the chat chooser, a cancelled pick answers mUploadMessage with null and clears it.
        getContent =
            registerForActivityResult(ActivityResultContracts.GetContent(), SmsConsentCallback(this, 3)::onActivityResult)
        // The permission result is ignored, so after a grant the user has to trigger the chooser
        // again. showFileChooserForChat returns false in that case.
        readMediaImagesPermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
        smsConsentLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SmsConsentCallback(this, 0)::onActivityResult)
        initNavigationController()
    }

    /**
     * Does nothing without a "push_bundle" extra, leaving deepLinkData as it was. Which key wins
     * depends on the order in DeepLinkKeys.deepLinkKeys. For example, if "leagueId" is found first
     * with "12", and the bundle also holds sportId "3" and regionId "5", the result is
     * TextTriple("league_id", "12", "3", "5").
     */
    fun initDataFromPushNotification() {
        intent.getBundleExtra("push_bundle")?.let { bundle ->
            // The first key carrying a value decides the deep link type.
            val key = DeepLinkKeys.deepLinkKeys.firstOrNull { bundle.getString(it) != null }
            // The "url" case stores targetId as the second value and the url as the third. A found
            // key that is not listed here also falls to TextTriple("no").
            deepLinkData = when (key) {
                "regionId" -> TextTriple("region_id", bundle.getString(key), bundle.getString("sportId"))
                "leagueId" -> TextTriple("league_id", bundle.getString(key), bundle.getString("sportId"), bundle.getString("regionId"))
                "matchId" -> TextTriple("match_id", bundle.getString(key))
                "sportId" -> TextTriple("sport_id", bundle.getString(key))
                "eventGame" -> TextTriple("event_game", bundle.getString("eventGame"), bundle.getString("eventGameProvider"))
                "url" -> TextTriple("target_id", bundle.getString("targetId"), bundle.getString(key))
                "sectionId" -> TextTriple("section_id", bundle.getString(key))
                else -> TextTriple("no")
            }
        }
    }

    /**
     * Unlike checkShouldOpenDeepLink, this only stores the link and never dispatches it.
     */
    fun initDeepLink() {
        deepLinkData = DeepLinkIntent.read(intent, deepLinkData)
    }

    fun initDialogHandler() {
        dialogHandler = DialogHandler(this)
        inAppUpdateDialogHandler = InAppUpdateDialogHandler(this)
        notificationDialogHandler = NotificationDialogHandler(this)
    }

    /**
     * Open, so a subclass can replace the scan launcher. The barcode scanner is then unusable
     * unless barcodeLauncher is still assigned.
     */
    open fun initLauncher() {
        barcodeLauncher =
            registerForActivityResult(ScanContract(), SmsConsentCallback(this, 1)::onActivityResult)
    }

    /**
     * A cancelled scan gives null contents and is ignored. Every "$" is stripped before the code
     * is handed on, so "AB$12$" becomes "AB12".
     */
    fun submitQrCode(result: ScanIntentResult?) {
        if (result != null) {
            val contents = result.contents
            if (contents != null) {
                qrCodeViewModel.onCodeScanned(contents.replace("$", ""))
            }
        }
    }

    /**
     * An empty Uri string counts as a cancellation and is answered with null. When no callback is
     * pending, nothing happens apart from clearing the field.
     */
    fun deliverSfChatUri(uri: Uri?) {
        if (uri != null && uri.toString().isNotEmpty()) {
            mSfChatUriCallback?.onReceiveValue(arrayOf(uri))
            mSfChatUriCallback = null
        } else {
            mSfChatUriCallback?.onReceiveValue(null)
            mSfChatUriCallback = null
        }
    }

    /**
     * Unlike the chat path, any non-null Uri is passed on, even one whose string is empty.
     */
    fun deliverUploadUri(uri: Uri?) {
        if (uri != null) {
            mUploadMessage?.onReceiveValue(arrayOf(uri))
            mUploadMessage = null
        } else {
            mUploadMessage?.onReceiveValue(null)
            mUploadMessage = null
        }
    }

    /**
     * Needs smsConsentLauncher from initBase, since the lateinit launcher throws if initBase has
     * not run yet.
     */
    fun launchSmsConsent(intent: Intent) {
        Log.d("SMS_OTP_FLOW", "onStartReceiver.onConsentIntentReceived: launching consent activity")
        smsConsentLauncher.launch(intent)
    }

    /**
     * A missing RegistrationConfigHolder.config throws inside the try, so neither the Monri client
     * nor the payment launcher is set up. A missing token becomes an empty string.
     */
    fun initMonri() {
        try {
            val config: MeridianConfig =
                RegistrationConfigHolder.config ?: throw RuntimeException("Configuration fail!")
            val monriAuthenticityToken = config.monriAuthenticityToken ?: ""
            // The Monri client lives in MonriHolder and is created only once per process. Later
            // calls reuse it even if the token has changed.
            if (MonriHolder.monri == null) {
                // The second argument is true only for the "stagehigh" and "devhigh" flavors.
                val options = MonriApiOptions.create(
                    monriAuthenticityToken,
                    BuildConfigUtil.FLAVOR == "stagehigh" || BuildConfigUtil.FLAVOR == "devhigh"
                )
                MonriHolder.monri = Monri(this, options)
            }

            // Registered again on each call, so initMonri is subject to the same rule as initBase
            // and must run before the activity starts.
            activityResultLauncher =
                registerForActivityResult(PaymentResultContract()) { }
        } catch (e: Exception) {

        }
    }

    fun initNavigationController() {
        mNavigationController = MainNavigator(this)
    }

    open fun isCasinoActivity(): Boolean = false

    open fun launchCasinoGameFromMission(
        id: Int,
        gameTypeDisplayId: String,
        gameSectionDisplayName: String,
        image: String
    ) {
    }

    open fun launchGameCasinoFromDialog(value: CasinoLaunchGameValue) {}

    open fun navigateToCasino(
        fragmentId: Int,
        gameId: Int? = null,
        gameIndex: Int? = RecyclerView.NO_POSITION,
        shouldAddToBackStack: Boolean? = false,
        backStackId: Int? = null,
        shouldClearBackStack: Boolean? = false,
        providerModel: CasinoSectionProviderModel? = null,
        setDrawerLockModeUnlocked: Boolean = false,
        selectedProviderImage: String? = null,
        setSelectedMenuItemToCasino: Boolean? = false,
        launchFirstGame: Boolean? = false,
        displayOrderCasino: String? = null,
        isFavourites: Boolean = false,
        isFiltered: Boolean = false,
        fromProvider: Boolean = false,
        provider: CasinoSectionProviderModel? = null,
        showTournaments: Boolean = false,
        openProvider: Boolean = false
    ) {
    }

    open fun onLeftMenuEvent(event: LeftMenuEvent) {}

    open fun onMenuItemClicked(event: MenuEvent) {}

    open fun onOddsItemClicked(event: ProfileDialogEvent) {}

    open fun onOpenEvent(eventId: Long) {}

    open fun onOpenLeague(league: OpenLeagueItemUI) {}

    open fun onOpenMenuItem(menuItemId: Int) {}

    open fun onOpenRegion(region: OpenRegionItemUI) {}

    /**
     * Returns early when Play services are unavailable or a receiver is already registered, so
     * repeated calls register at most one receiver until stopReceiver runs.
     */
    fun onStartReceiver() {
        if (!isSmsRetrieverAvailable()) {
            Log.w("SMS_OTP_FLOW", "onStartReceiver: GMS unavailable, skipping receiver registration")
            return
        }
        if (smsReceiverRegistered) {
            return
        }
        Log.d("SMS_OTP_FLOW", "onStartReceiver: registering SmsRetrieverReceiver")
        smsReceiver = SmsRetrieverReceiver(
            OtpReceiverCallback(this, 0),
            SmsConsentTimeoutAction(this, 0),
            OtpReceiverCallback(this, 1)
        )
        // Listens only for the SMS retriever's broadcast action.
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // From API 33, receivers must declare their export state, so a helper does the
        // registration. Both paths restrict senders with the SmsRetriever send permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.registerReceiver(
                this,
                smsReceiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(
                smsReceiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
        // Set only after registration returns, so a throwing register call leaves the flag false.
        smsReceiverRegistered = true
        Log.d("SMS_OTP_FLOW", "onStartReceiver: receiver registered")
    }

    /**
     * Needs newVersionModel from setNewVersionForDownload. Nothing is downloaded when
     * BuildConfigUtil.isReleaseForGoogleOrHuawei is true, or when AppState.appContext is null,
     * because startService is then skipped by ?.
     */
    fun onWriteStoragePermissionGranted() {
        val newVersionModel = newVersionModel
        if (newVersionModel != null && !BuildConfigUtil.isReleaseForGoogleOrHuawei) {
            val newVersionUI: NewVersionUI = newVersionModel.mapToNewVersionUI()
            val intent = Intent(AppState.appContext, DownloadAPKService::class.java)
            intent.putExtra("NewVersionUI", newVersionUI)
            AppState.appContext?.startService(intent)
        }
    }

    open fun openBanner(promo: OpenPromo) {}

    open fun openBottomSheetCasinoBonus(
        game: HomeCasinoGameUI,
        placedFrom: String? = null
    ) {
    }

    open fun openBottomSheetCasinoGameInfo(
        game: HomeCasinoGameUI,
        deleteCallBack: (() -> Any?)?,
        isFromHistory: Boolean,
        placedFrom: String? = null
    ) {
    }

    open fun openCasinoGame(gameId: Int, gameName: String? = null) {}

    open fun openGameActivity(
        productId: String,
        gameName: String,
        openInDesktopMode: Boolean? = false,
        openFun: Boolean? = false,
        actionButton: Int? = null,
        shouldOpenStraightAfterLogin: Boolean? = null
    ) {
    }

    open fun openHome(shouldHideGameFragmentOnClose: Boolean = false) {}

    open fun openRight() {}

    open fun openUrl(deposit: ApiResult, openIpification: Boolean = false) {}

    open fun resetMarginsToTicketButton() {}

    /**
     * Marks AppState.isRestarting, then finishes and relaunches with this activity's own intent,
     * so the same activity class and extras come back.
     */
    open fun restart() {
        AppState.isRestarting = true
        GlobalScope.launch { }
        val intent = intent
        finish()
        startActivity(intent)
    }

    /**
     * Starts the home activity class with no intent flags after finishing this one.
     * TryLaterError's dialog action calls this.
     */
    open fun restartCasinoApp() {
        finish()
        val intent = Intent(
            this, BuildConfigUtil.homeActivityClass
        )
        startActivity(intent)
    }

    /**
     * Picks the casino activity when the flavor name contains "casino". CLEAR_TASK with NEW_TASK
     * replaces the whole back stack with the new activity.
     */
    override fun restartHomeActivity() {

        val buildVersionClass = BuildConfigUtil
        val intent = if (buildVersionClass.FLAVOR.contains("casino")) Intent(
            this,
            buildVersionClass.casinoActivityClass
        ) else Intent(this, buildVersionClass.homeActivityClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    open fun selectBottomItem(position: Int) {}

    open fun setMarginsToTicketButton() {}

    /**
     * Posted to the UI thread because it starts an activity and may be called off the main thread.
     * The host is held weakly so the update screen does not keep this activity alive, and force
     * install is always false on this path.
     */
    override fun setNewVersionForDownload(newVersionModel: NewVersionModel) {
        runOnUiThread {
            this.newVersionModel = newVersionModel
            stopFetchingForPopupNotifications()
            InAppUpdateActivity.popupHostActivity = WeakReference(this)
            val intent = Intent(this, InAppUpdateActivity::class.java)
            intent.putExtra("extra_new_version", newVersionModel)
            intent.putExtra("extra_force_install", false)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
    }

    /**
     * Passing null detaches the listener, and later OTPs are then dropped in onOtpDetected.
     */
    fun setOnSmsOtpDetectedListener(listener: ((String) -> Unit)?) {
        Log.d(
            "SMS_OTP_FLOW",
            "setOnSmsOtpDetectedListener: listener is ${if (listener == null) "null" else "set"}"
        )
        onSmsOtpDetectedListener = listener
    }

    open fun shouldOpenFragment() {}
    /**
     * Shows ConfirmBonusDialog with the given message. The listener is only ever called with true
     * from here.
     */
    open fun showBonusConditionValidationWidget(
        listener: (Function1<Boolean, Unit>),
        message: String
    ) {
        ConfirmBonusDialog().apply {
            // Only the yes button calls the dialog's listener, so it always approves.
            confirmListener = { listener(true) }
            this.message = message
        }.show(supportFragmentManager, "CUSTOM_TOAST_DIALOG")
    }

    open fun showCasinoPlayDialog(
        gameImage: HomeCasinoGameUI
    ) {
    }

    /**
     * Width is half the screen when count is 0 and 40% otherwise, so a 1080 px screen gives 540 or
     * 432 px. Height is fixed at 210 dp when popup.regions has more than 4 entries and wraps its
     * content otherwise.
     */
    fun showChooseGameDialog(
        offset: Int,
        first: EventPosition,
        games: List<EventPosition>,
        count: Int,
        onGameChoosen: Function1<EventPosition, Unit?>
    ) {
        // Reads the lateinit view, so the root view must be assigned before the popup can be
        // anchored.
        val mView = this.view
        val popup = ChooseGamePopup(
            this,
            first,
            games,
            { event ->
                // The adapter reports the chosen row's index; a plain dismissal chooses nothing.
                if (event is OnSelectedGame) onGameChoosen.invoke(games[event.index])
            }
        )
        // popup.anchor supplies the inflater and display metrics used below.
        val activity = popup.anchor
        popup.contentView = activity.layoutInflater.inflate(R.layout.dialog_choose_game, null)
        popup.width = (activity.resources.displayMetrics.widthPixels * (if (count == 0) 0.5 else 0.4)).toInt()
        popup.height = if (popup.regions.size > 4) {
            Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 210f, activity.resources.displayMetrics))
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // findViewById with ?. means a layout without recycler_view_games shows an empty popup
        // instead of throwing.
        popup.contentView.findViewById<RecyclerView>(R.id.recycler_view_games)
            ?.apply {
                if (adapter == null) adapter = ChooseGameAdapter(
                    popup.position,
                    CallbackDispatcher2(popup, 7)
                )
                (adapter as EventSelectionAdapter?)?.submitList(popup.regions as List<EventPosition>)
            }
        popup.animationStyle = be.evvaria.meridianbet.common.R.style.PopupTopAnimation
        popup.isFocusable = true
        popup.isOutsideTouchable = true
        // Shown at the top-end corner, offset vertically by the caller's pixel offset.
        popup.showAtLocation(mView, Gravity.TOP or Gravity.END, 0, offset)
    }

    override fun showDownloadProgress(progress: Int) {
        updateDownloadAPKProgress(progress)
    }

    /**
     * A local validation error may be asked to show as a toast; anything else goes to showError.
     */
    fun showError(error: FormErrorBase?, showToast: Boolean) {
        if (showToast && error is LocalValidationError) {
            showToast(error.message, autoDismiss = true)
        } else {
            showError(error)
        }
    }

    /**
     * The when takes the first branch whose type matches. If one of these error types extends
     * another, the branch listed earlier wins. A null error reaches the else branch.
     */
    open fun showError(error: AppError?) {
        when (error) {
            is ServerError -> {
                val errorModel = error.errorResponse
                // The server's own message is preferred. Without one, the error code is resolved
                // as a translation alias, and without a code the generic unknown-error string is
                // used.
                if (errorModel.getMessage() != null) {
                    DialogNavigator.showMessage(this, errorModel.getMessage() ?: "", true)
                } else {
                    val errorMessage =
                        when (errorModel.getErrorCode()) {
                            "CASH_OUT_NOT_ALLOWED", "CASH_OUT_AMOUNT_CHANGED" -> NameResolver.resolveAlias(errorModel.getErrorCode() ?: "")
                            else -> {
                                if (errorModel.getErrorCode() != null) {
                                    NameResolver.resolveAlias(errorModel.getErrorCode() ?: "")
                                } else {
                                    NameResolver.resolveResourceName(
                                        be.evvaria.meridianbet.common.R.string.error_unknown,
                                        this
                                    )
                                }
                            }
                        }

                    DialogNavigator.showMessage(this, errorMessage, true)
                }
            }

            is MessageError -> {
                // Messages containing "unable to resolve" in any letter case, such as "Unable to
                // resolve host", show the no-internet alias. Any other message is used directly as
                // an alias key.
                DialogNavigator.showMessage(
                    this,
                    if (error.message.lowercase(Locale.ROOT)
                            .contains("unable to resolve")
                    ) NameResolver.resolveAlias("no_internet") else NameResolver.resolveAlias(
                        error.message
                    ),
                    true
                )
            }

            is PlLimitNotSetError -> {
                // The server's message wins, and the local alias is only the fallback.
                val message = error.errorResponse.getMessage() ?: NameResolver.resolveAlias("pl_limit_not_set_message")
                val dialog = PlLimitNotSetDialog()
                dialog.message = message
                dialog.show(supportFragmentManager, "CUSTOM_TOAST_DIALOG")
            }

            is UnauthorizedError -> {
                DialogNavigator.showMessage(this, NameResolver.resolveAlias("unauthorized_error"), true)
            }

            is ForbiddenError -> {
                DialogNavigator.showMessage(this, NameResolver.resolveAlias("forbidden_error"), true)
            }

            is IpificationNotCoveredError -> {
                DialogNavigator.showMessage(this, NameResolver.resolveAlias("not_coverage_ipification_error"), true)
            }

            is IpificationAuthError -> {
                DialogNavigator.showMessage(this, NameResolver.resolveAlias("ipification_auth_error"), true)
            }

            is FingerprintDisabledError -> {
                DialogNavigator.showMessage(this, NameResolver.resolveAlias("please_enable_fingerprint"), true)
            }

            is CredentialChangedError -> {
                DialogNavigator.showMessage(
                    this,
                    translator(be.evvaria.meridianbet.common.R.string.credential_changed),
                    true
                )
            }

            is NavigationError -> {
                navigationController.navigateOnError()
            }

            is UnverifiedError -> when {
                MarketConfig.hasKycVerification() -> DialogNavigator.showKycVerificationDialog(this, "")
                MarketConfig.hasAccountVerification() -> DialogNavigator.showAccountVerificationDialog(this, "")
                MarketConfig.hasExternalVerification() -> DialogNavigator.showExternalVerificationDialog(this, "")
                else -> DialogNavigator.showVerificationRequiredDialog(this, "")
            }

            is UnverifiedWithdrawError -> {
                val message =
                    translator(be.evvaria.meridianbet.common.R.string.b_only_verified_players_can_withdraw)
                when {
                    MarketConfig.hasKycVerification() -> DialogNavigator.showKycVerificationDialog(this, message)
                    MarketConfig.hasAccountVerification() -> DialogNavigator.showAccountVerificationDialog(this, message)
                    MarketConfig.hasExternalVerification() -> DialogNavigator.showExternalVerificationDialog(this, message)
                    else -> DialogNavigator.showVerificationRequiredDialog(this, message)
                }
            }

            is UnverifiedDepositError -> {
                val message =
                    translator(be.evvaria.meridianbet.common.R.string.b_only_verified_players_can_deposit)
                when {
                    MarketConfig.hasKycVerification() -> DialogNavigator.showKycVerificationDialog(this, message)
                    MarketConfig.hasAccountVerification() -> DialogNavigator.showAccountVerificationDialog(this, message)
                    MarketConfig.hasExternalVerification() -> DialogNavigator.showExternalVerificationDialog(this, message)
                    else -> DialogNavigator.showVerificationRequiredDialog(this, message)
                }
            }

            is UnverifiedBonusError -> {
                val message =
                    translator(be.evvaria.meridianbet.common.R.string.b_only_verified_players_can_play_bonus)
                when {
                    MarketConfig.hasKycVerification() -> DialogNavigator.showKycVerificationDialog(this, message)
                    MarketConfig.hasAccountVerification() -> DialogNavigator.showAccountVerificationDialog(this, message)
                    MarketConfig.hasExternalVerification() -> DialogNavigator.showExternalVerificationDialog(this, message)
                    else -> DialogNavigator.showVerificationRequiredDialog(this, message)
                }
            }

            is UnverifiedCasinoBonusError -> {
                val message =
                    translator(be.evvaria.meridianbet.common.R.string.b_only_verified_players_can_play_casino_bonus)
                when {
                    MarketConfig.hasKycVerification() -> DialogNavigator.showKycVerificationDialog(this, message)
                    MarketConfig.hasAccountVerification() -> DialogNavigator.showAccountVerificationDialog(this, message)
                    MarketConfig.hasExternalVerification() -> DialogNavigator.showExternalVerificationDialog(this, message)
                    else -> DialogNavigator.showVerificationRequiredDialog(this, message)
                }
            }

            is LocationError -> {
                DialogNavigator.showMessage(
                    this,
                    translator(be.evvaria.meridianbet.common.R.string.error_getting_location),
                    false
                )
            }

            is IgnoredError -> {
            }

            is TryLaterError -> {
                // The dialog's action restarts via restartCasinoApp, which relaunches the home
                // activity class.
                DialogNavigator.showMessage(
                    this,
                    translator(be.evvaria.meridianbet.common.R.string.please_try_later_error),
                    true,
                    action = { restartCasinoApp() }
                )
            }

            is NetworkErrorOrBEDeploy -> {
                // Only logged, so the user sees no dialog for this error.
                Log.d("Error", "NetworkErrorOrBEDeploy")
            }

            is ExceptionError -> {
                // Cancelled coroutines throw CancellationException, and those are not shown to the
                // user.
                if (error.e !is CancellationException) {
                    DialogNavigator.showMessage(this, NameResolver.resolveAlias("unknown_error"), true)
                }
            }

            else -> {
                DialogNavigator.showMessage(this, NameResolver.resolveAlias("unknown_error"), true)
            }
        }
    }

    /**
     * Returns true only when the chooser was actually launched. The storage permission checked
     * depends on the API level, matching the one requested below.
     */
    fun showFileChooserForChat(uriCallback: ValueCallback<Array<Uri>>?): Boolean {
        var isGranted = false
        isGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (isGranted) {
            // A callback still waiting from an earlier request is answered with null first, so its
            // requester is not left without a reply.
            if (mSfChatUriCallback != null) {
                mSfChatUriCallback!!.onReceiveValue(null)
                mSfChatUriCallback = null
            }
            mSfChatUriCallback = uriCallback
            try {
                getContentSfChat.launch("*/*")
                return true
            } catch (e: ActivityNotFoundException) {
                return false
            }
        } else {
            // Without permission, uriCallback is neither stored nor answered here, and the return
            // value of false tells the caller no chooser opened.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                readMediaImagesPermission?.launch(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                readMediaImagesPermission?.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            return false
        }
    }

    open fun showForbiddenScreen() {}

    /**
     * The arguments pass through the params map and are read back out. Null download or install
     * callbacks become no-op lambdas. Nothing is shown when initDialogHandler has not run, and the
     * dialog is attached to the handler host's fragment manager.
     */
    open fun showInAppUpdateDialog(
        downloadClicked: (() -> Unit)?,
        installClicked: (() -> Unit)?,
        newVersionModel: NewVersionModel,
        shouldStopDownload: Boolean
    ) {
        stopFetchingForPopupNotifications()

        val params = HashMap<String, Any?>()
        params["DIALOG_IN_APP_UPDATE_DOWNLOAD"] = downloadClicked
        params["DIALOG_IN_APP_UPDATE_INSTALL"] = installClicked
        params["DIALOG_IN_APP_UPDATE_NEW_VERSION"] = newVersionModel
        params["DIALOG_IN_APP_UPDATE_FORCE_INSTALL"] = shouldStopDownload

        inAppUpdateDialogHandler?.let { handler ->
            @Suppress("UNCHECKED_CAST")
            val dialog = InAppUpdateDialog(
                params["DIALOG_IN_APP_UPDATE_DOWNLOAD"] as? (() -> Unit) ?: {},
                params["DIALOG_IN_APP_UPDATE_INSTALL"] as? (() -> Unit) ?: {},
                params["DIALOG_IN_APP_UPDATE_FORCE_INSTALL"] as Boolean,
                { }
            )
            dialog.newVersion = params["DIALOG_IN_APP_UPDATE_NEW_VERSION"] as NewVersionModel?
            dialog.show(handler.host.supportFragmentManager, "InAppUpdateDialog")
        }
    }

    /**
     * When InAppUpdateActivity is alive it only refreshes its views on its own UI thread, and
     * newVersionModel is not passed to it. Otherwise it starts that activity with the model and
     * this activity as its weakly held host.
     */
    fun showInstallButtonForUpdate(
        newVersionModel: NewVersionModel,
        shouldStopDownload: Boolean = false
    ) {
        if (InAppUpdateActivity.currentActivity != null) {

            val inAppUpdateActivity = InAppUpdateActivity.currentActivity!!.get()

            if (inAppUpdateActivity != null) {

                inAppUpdateActivity.runOnUiThread(
                    Runnable {
                        inAppUpdateActivity.populateViews()
                    }
                )

                return
            }
        }

        stopFetchingForPopupNotifications()
        InAppUpdateActivity.popupHostActivity =
            WeakReference(this)
        val intent = Intent(this, InAppUpdateActivity::class.java)
        intent.putExtra("extra_new_version", newVersionModel)
        intent.putExtra("extra_force_install", shouldStopDownload)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * Passes true, so the update screen opens in forced-install mode.
     */
    override fun showInstallForUpdate(newVersionModel: NewVersionModel) {
        showInstallButtonForUpdate(
            newVersionModel,
            true
        )
    }

    /**
     * toggleSoftInputFromWindow flips the keyboard, so calling this while the keyboard is shown
     * hides it.
     */
    fun showKeyboard(editText: View) {
        val imm: InputMethodManager? =
            getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager?
        imm?.toggleSoftInputFromWindow(editText.windowToken, InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Shown through dialogHandler under the "DIALOG_NET_BALANCE" key. Nothing happens when
     * initDialogHandler has not run.
     */
    open fun showNetBalance(netBalanceModel: LifetimeNetProfitUI) {
        dialogHandler?.showDialog(DialogHandlerObject("DIALOG_NET_BALANCE", hashMapOf("DIALOG_NET_BALANCE_MODEL" to netBalanceModel)))
    }

    override fun showNoMemoryMessage() {
        showNoMemoryMessageInDialog()
    }

    /**
     * The message is only shown inside a live InAppUpdateActivity, and otherwise it is dropped.
     */
    fun showNoMemoryMessageInDialog() {
        if (InAppUpdateActivity.currentActivity != null) {

            val inAppUpdateActivity1 = InAppUpdateActivity.currentActivity!!.get()

            if (inAppUpdateActivity1 != null) {

                inAppUpdateActivity1.runOnUiThread(
                    Runnable {
                        inAppUpdateActivity1.showNoMemoryMessage()
                    }
                )
            }
        }
    }

    fun showRegistration() {
        navigationController.showRegisterFragment()
    }

    fun showProfileDialog() {
        val profileDialog = ProfileMenuPopup(this, OtpReceiverCallback(this, 3))
        // Inflated with the popup's anchor as context, so the profile menu views use that
        // context's theme.
        val binding = DialogProfileBinding.inflate(LayoutInflater.from(profileDialog.anchor))

        profileDialog.binding = binding

        val rootView = view

        // Looks up the platform's status bar height and uses 0 when that resource is missing.
        val statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android")
            .takeIf { it > 0 }
            ?.let { resources.getDimensionPixelSize(it) } ?: 0

        // Without settings, the popup is shown with no content view or click handlers. Item
        // kinds 0 to 3 are login/logout, my account, deposit and notifications.
        if (SettingsHolder.settingsData != null) {

            binding.apply {
                profileDialog.contentView = root
                profileDialog.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                profileDialog.width = ViewGroup.LayoutParams.WRAP_CONTENT
                profileDialog.height = ViewGroup.LayoutParams.WRAP_CONTENT

                buttonLoginLogoutUser.setOnClickListener(ProfileMenuClickListener(profileDialog, 0))
                textViewDeposit.setOnClickListener(ProfileMenuClickListener(profileDialog, 2))
                textViewMyAccount.setOnClickListener(ProfileMenuClickListener(profileDialog, 1))
                textViewNotifications.setOnClickListener(ProfileMenuClickListener(profileDialog, 3))
            }
        }

        // For example, a 63 px status bar gives a popup placed 193 px from the top, and 10 px in
        // from the right edge.
        val yOffset = statusBarHeight + 130

        profileDialog.animationStyle = be.evvaria.meridianbet.common.R.style.PopupTopAnimation
        profileDialog.isFocusable = true
        profileDialog.isOutsideTouchable = true
        profileDialog.showAtLocation(rootView, Gravity.TOP or Gravity.END, 10, yOffset)
    }

    open fun showProgress(show: Boolean) {}

    open fun showQuitPromotion(listener: (Boolean) -> Unit) {
        val dialog = QuitPromotionDialog()
        dialog.onApprove = listener
        dialog.show(supportFragmentManager, "CUSTOM_TOAST_DIALOG")
    }

    /**
     * The keyboard is requested only when the view actually takes focus. SHOW_IMPLICIT lets the
     * system decline to show it.
     */
    fun showSoftKeyboard(editText: View) {
        if (editText.requestFocus()) {
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    open fun showTermsAndConditionsDialog() {}

    open fun showTicketButton(showTicketButton: Boolean) {}

    /**
     * Returns the dialog so callers can dismiss it. It shares the "CUSTOM_TOAST_DIALOG" tag used
     * by the other dialogs shown here.
     */
    open fun showToast(
        message: String,
        autoDismiss: Boolean = false,
        showDontShowAgain: Boolean = false,
        onApprove: (() -> Unit)? = null
    ): DialogFragment {
        val dialog = CustomToastDialog()
        dialog.message = message
        dialog.onApprove = onApprove
        dialog.shouldCloseAfterFewSeconds = autoDismiss
        dialog.showDontShowAgain = showDontShowAgain
        dialog.show(supportFragmentManager, "CUSTOM_TOAST_DIALOG")
        return dialog
    }

    open fun showVerificationDialog() {
        dialogHandler?.showDialog(
            DialogHandlerObject("DIALOG_VERIFICATION_USER",
            hashMapOf())
        )
    }

    open fun startFetchingForPopupNotifications() {}

    /**
     * The home activity is started before this one finishes, and CLEAR_TOP reuses an existing home
     * instance in the task.
     */
    open fun startHome() {
        val intent = Intent(
            this, BuildConfigUtil.homeActivityClass
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * Runs three steps in order: register the broadcast receiver, start user consent, then start
     * the SMS retriever on retrieverManager's activity. Failures from the retriever start, whether
     * thrown or reported by the task, go to the same onFailure handler.
     */
    fun startReceiver() {
        Log.d("SMS_OTP_FLOW", "startReceiver: invoked")
        if (!isSmsRetrieverAvailable()) {
            Log.w("SMS_OTP_FLOW", "startReceiver: GMS unavailable, SMS autofill disabled")
            return
        }
        onStartReceiver()
        startUserConsent()

        val onFailure: (Throwable) -> Unit = { }
        val retrieverManager = retrieverManager

        try {
            SmsRetriever.getClient(retrieverManager.activity as Context).startSmsRetriever()
                .addOnSuccessListener { }
                .addOnFailureListener { onFailure(it) }
        } catch (throwable: Throwable) {
            onFailure(throwable)
        }
    }

    open fun stopFetchingForPopupNotifications() {}

    /**
     * With no receiver held, only the flags are reset. A receiver that was already unregistered
     * raises IllegalArgumentException, which is logged. Resetting both fields lets onStartReceiver
     * register a fresh receiver later.
     */
    fun stopReceiver() {
        Log.d("SMS_OTP_FLOW", "stopReceiver: unregistering receiver")
        smsReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (_: IllegalArgumentException) {
                Log.w("SMS_OTP_FLOW", "stopReceiver: receiver already unregistered")
            }
        }
        smsReceiver = null
        smsReceiverRegistered = false
    }

    /**
     * Calls the base onBackPressed directly, skipping any override in a subclass.
     */
    fun superOnBackPress() {
        super.onBackPressed()
    }

    /**
     * Resolves the string through NameResolver with this activity as context, rather than reading
     * it straight from resources.
     */
    fun translator(id: Int): String {
        return NameResolver.resolveResourceName(
            id,
            this
        )
    }

    /**
     * Returns quietly when the weak reference has been cleared, and posts the progress to the
     * update activity's UI thread because downloads report from elsewhere.
     */
    fun updateDownloadAPKProgress(progress: Int) {
        if (InAppUpdateActivity.currentActivity != null) {
            val updateActivity =
                InAppUpdateActivity.currentActivity!!.get() as InAppUpdateActivity? ?: return

            Log.d("IN_APP_UPDATE", "updateDownloadAPKProgress: progress=$progress")

            updateActivity.runOnUiThread(
                Runnable {
                    updateActivity.updateDownloadProgress(progress)
                }
            )
        }
    }

    open fun updateLiveChatBadge(count: Int) {}

    /**
     * A status of 0 is ConnectionResult.SUCCESS. Any other Play services status, such as missing
     * or outdated, or any thrown error counts as unavailable.
     */
    fun isSmsRetrieverAvailable(): Boolean {
        return try {
            val resultCode =
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)
            resultCode == 0
        } catch (throwable: Throwable) {
            Log.e("SMS_OTP_FLOW", "isSmsRetrieverSupported: failed", throwable)
            false
        }
    }

    /**
     * The whole message text is passed on unchanged, and nothing happens without a listener.
     */
    fun onOtpDetected(message: String) {
        Log.d("SMS_OTP_FLOW", "onOtpDetected: otp received, listener=${onSmsOtpDetectedListener != null}")
        onSmsOtpDetectedListener?.invoke(message)
    }

    /**
     * Passing null as the sender means a consent prompt is requested for a message from any
     * sender. Start failures are only logged.
     */
    fun startUserConsent() {
        Log.d("SMS_OTP_FLOW", "startUserConsent: requested")
        if (!isSmsRetrieverAvailable()) {
            Log.w("SMS_OTP_FLOW", "startUserConsent: skipped, GMS unavailable")
            return
        }
        try {
            val client = SmsRetriever.getClient(this)
            client.startSmsUserConsent(null)
                .addOnSuccessListener {
                    Log.d("SMS_OTP_FLOW", "startUserConsent: started successfully")
                }
                .addOnFailureListener {
                    Log.e("SMS_OTP_FLOW", "startUserConsent: failed to start", it)
                }
        } catch (throwable: Throwable) {
            Log.e("SMS_OTP_FLOW", "startUserConsent: exception while starting", throwable)
        }
    }

    companion object {
        /**
         * Lives in the companion object, so one value is shared by every instance in the process,
         * and it is 0 until something assigns it.
         */
        var windowWidth = 0
    }
}
