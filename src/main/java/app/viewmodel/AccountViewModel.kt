package app.viewmodel

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import app.auth.email.AccountValueLoader
import app.auth.email.DefaultPayinUseCase
import app.auth.email.EmailActivationUseCase
import app.auth.email.MyAccountLoader
import app.coroutine.resume.SmsActivationAction
import app.network.util.ApiService
import app.format.OddsFormatter
import config.AppConfigHolder
import casino.CasinoPageLoader
import config.ConfigStore
import security.credentials.CredentialStore
import app.auth.refresh.SessionEventEmitter
import app.ticket.UseCaseHandler
import lazy.LazyHolder
import app.limits.MyAccountLimitsUseCase
import app.limits.PaymentCoordinator
import account2.PasswordValidationUseCase
import app.casino.RegistrationValidator
import app.remote.RemoteDataSource
import account.AccountRepositoryImpl
import app.core.model.ErrorCode
import app.mapper.UiMapper
import app.result.ErrorState
import app.result.SessionBase
import app.util.livedata.postResult
import app.result.StateHandler
import app.result.SuccessState
import app.gamesearch.ScopedServiceHolder
import app.gamesearch.ScopedServiceHolder as ThemeStore
import app.gamesearch.ScopedServiceHolder as LimitsController
import app.storage.AuthSessionChecker
import app.storage.BiometricSampleStore
import javax.crypto.Cipher
import app.services.ServiceHolder
import app.auth.signin.PostLoginTasks
import app.auth.signin.ScopeFetcher
import app.auth.signin.SignInUseCase
import app.limit.SubmitRequestContinuation
import app.flow.resume.SumSubTokenFetcher
import app.action.odds.SyncTask
import translation.TranslationSyncRepository as TranslationRepository
import app.account2.AppUseCases
import app.sport2.WcClientHolder

import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.LanguageUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.usecase.model.FetchLifetimeNetProfitValue
import be.evvaria.meridianbet.core.usecase.model.ForgotPasswordValue
import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest
import be.evvaria.meridianbet.core.usecase.model.GetMyAccountValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.usecase.model.UpdateSettingsValue
import be.evvaria.meridianbet.core.usecase.model.UpdateMyAccountValue
import be.evvaria.meridianbet.core.modelui.RegistrationFilledRow
import app.core.model.ChangeEmailErrors
import app.core.model.ForbiddenDomainError
import app.core.model.RegistrationErrorValidation

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AccountViewModel(
    val sessionRepository: SignInUseCase,
    val navigator: AppUseCases,
    val accountRepository: ScopeFetcher,
    val settingsRepository: LimitsController,
    val themeStore: ScopedServiceHolder,
    val bonusRepository: PaymentCoordinator,
    val offerRepository: PostLoginTasks,
    val userPreferences: WcClientHolder,
    val analyticsTracker: ConfigStore,
    val biometricHelper: LazyHolder,
    val paymentRepository: MyAccountLoader,
    val chatRepository: UseCaseHandler,
    val depositInteractor: PasswordValidationUseCase,
    val withdrawInteractor: PasswordValidationUseCase,
    val liveScoreRepository: AccountRepositoryImpl,
    val resourceProvider: ScopedServiceHolder,
    val languageRepository: TranslationRepository,
    val configRepository: SyncTask,
    val signInUseCase: EmailActivationUseCase,
    val loginUseCase: SmsActivationAction,
    val logoutUseCase: SmsActivationAction,
    val cryptoStore: MyAccountLoader,
    val dispatcherProvider: AccountValueLoader,
    val sessionStore: MyAccountLimitsUseCase,
    val profileRepository: LimitsController,
    val depositMapper: CasinoPageLoader,
    val limitsRepository: DefaultPayinUseCase,
    val bonusMapper: RegistrationValidator,
    val promoMapper: RegistrationValidator,
    val rewardsRepository: MyAccountLimitsUseCase,
    val paymentStore: SubmitRequestContinuation,
    val cardRepository: AppUseCases,
    val notificationRepository: UseCaseHandler,
    val kycRepository: ServiceHolder,
    val chatMapper: SessionEventEmitter,
    val balanceLiveData: RemoteDataSource,
    val accountLiveData: SumSubTokenFetcher,
    val loyaltyLiveData: SumSubTokenFetcher,
    val messageRepository: ScopeFetcher,
    val ticketLiveData: RemoteDataSource,
    val chatStatus: CredentialStore,
    val chatState: CredentialStore,
    val depositLiveData: RemoteDataSource,
    val withdrawLiveData: SumSubTokenFetcher,
    val bettingRepository: WcClientHolder,
    val cashierRepository: WcClientHolder,
    val sportsLiveData: RemoteDataSource,
    val languageSettings: PostLoginTasks,
    val accountRowsUseCase: UseCaseHandler,
) : ViewModel() {

    // ── Observable LiveData outputs ───────────────────────────────────────────

    val isLoadingLiveData = MutableLiveData<Any>()
    val balanceErrorLiveData = MutableLiveData<Any>()
    val accountSuccessLiveData = MutableLiveData<Any>()
    val currentUserLiveData = MutableLiveData<Any>()
    val savedThemeTypeLiveData = MutableLiveData<Any>()
    val availableLanguagesLiveData = MutableLiveData<Any>()
    val liveScoreNavigationLiveData = MutableLiveData<Any>()
    val chatDashboardLiveData = MutableLiveData<Any>()
    val notificationLiveData = MutableLiveData<Any>()
    val liveScoreLiveData = MutableLiveData<Any>()
    val activeCurrencyLiveData = MutableLiveData<Any>()
    val depositResultLiveData = MutableLiveData<Any>()
    val fastDepositLiveData = MutableLiveData<Any>()
    val myAccountLiveData = MutableLiveData<Any>()
    val scClLiveData = MutableLiveData<Any>()
    val bonusLiveData = MutableLiveData<Any>()
    val gameInfoLiveData = MutableLiveData<Any>()
    val loyaltyLiveData_ = MutableLiveData<Any>()
    val withdrawLiveData_ = MutableLiveData<Any>()
    val walletLiveData = MutableLiveData<Any>()
    val bettingLiveData = MutableLiveData<Any>()
    val offersLiveData = MutableLiveData<Any>()
    val loginUseCaseLiveData = MutableLiveData<Any>()
    val sportsLiveData_ = MutableLiveData<Any>()
    val signInRequestLiveData = MutableLiveData<Any>()

    // ── Mapped transformations ────────────────────────────────────────────────

    val balanceLiveDataMapped: LiveData<Any> =
        signInRequestLiveData.switchMap(AccountLiveDataFunction(this, 0))

    val liveScoreLiveDataMapped = MutableLiveData<Any>()
    val loginLiveDataMapped: LiveData<Any> =
        signInRequestLiveData.switchMap(AccountLiveDataFunction(this, 1))

    val liveScoreRequestLiveData = MutableLiveData<Any>()
    val liveScoreDataMapped: LiveData<Any> =
        liveScoreRequestLiveData.switchMap(AccountLiveDataFunction(this, 2))

    val myAccountRequestLiveData = MutableLiveData<Any>()
    val myAccountLiveDataMapped: LiveData<Any> =
        myAccountRequestLiveData.switchMap(AccountLiveDataFunction(this, 3))

    val accountStateRequestLiveData = MutableLiveData<Any>()
    val accountStateLiveDataMapped: LiveData<Any> =
        accountStateRequestLiveData.switchMap(AccountLiveDataFunction(this, 4))

    val chatUserRequestLiveData = MutableLiveData<Any>()
    val chatUserLiveDataMapped: LiveData<Any> =
        chatUserRequestLiveData.switchMap(AccountLiveDataFunction(this, 5))

    val limitsRequestLiveData = MutableLiveData<Any>()
    val limitsLiveDataMapped: LiveData<Any> =
        limitsRequestLiveData.switchMap(AccountLiveDataFunction(this, 6))

    companion object {
        fun buildLiveScoreUrl(): String {
            // An empty or absent URL is returned as-is, so callers get "" rather than "/<locale>".
            val url = AppConfigHolder.initialConfiguration?.liveScoreUrl ?: ""
            if (url.isEmpty()) return url
            return "$url/${LanguageUtil.getLocaleForStatistic()}"
        }

        fun fetchAccount(viewModel: AccountViewModel) {
            // Posting a new request re-runs the myAccountLiveDataMapped switchMap; the false flag
            // is passed to GetMyAccountValue on every call.
            viewModel.myAccountRequestLiveData.postValue(GetMyAccountValue(false))
        }

        fun signIn(
            viewModel: AccountViewModel,
            signInValue: SignInValue,
            delayMs: Long? = null,
            forceLoad: Boolean = false,
        ) {
            // Runs on IO so the optional delay never blocks the main thread; postValue is used
            // because setValue is not allowed off the main thread.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                if (delayMs != null) {
                    delay(delayMs)
                }
                // When forceLoad is true the account request is posted before the sign-in request,
                // so both switchMaps fire in that order.
                if (forceLoad) fetchAccount(viewModel)
                // Feeds both balanceLiveDataMapped and loginLiveDataMapped, which share this
                // source.
                viewModel.signInRequestLiveData.postValue(signInValue)
            }
        }

        fun getDepositFragmentTag(): String? {
            val cfg = AppConfigHolder.initialConfiguration
            val fastEnabled = cfg?.enableFastDepositOptionOnCasinoSinglePage == true
            val hasProviders = !cfg?.fastDepositListOfAvailableProviders.isNullOrEmpty()
            // Fast deposit wins only when it is enabled and at least one provider is listed;
            // otherwise the low-balance option is checked next.
            if (fastEnabled && hasProviders) return "FRAGMENT_FAST_DEPOSIT"
            if (cfg?.enableDepositOptionOnCasinoSinglePage == true) return "FRAGMENT_LOW_BALANCE"
            // Null means neither deposit option is enabled on the casino single page.
            return null
        }

        fun getAvailableLanguages(): ArrayList<LanguageUI> {
            val cfg = AppConfigHolder.initialConfiguration
            val allLanguages = ArrayList<String>()
            cfg?.additionalLanguages?.forEach { allLanguages.add(it) }
            // The default language is appended after the additional ones, so it comes last in the
            // list.
            cfg?.defaultLanguage?.let { allLanguages.add(it) }

            val currentLocale = LanguageUtil.selectedLanguage()
            val filtered = ArrayList<String>()
            for (lang in allLanguages) {
                // Case-insensitive match against the selected language drops the current one;
                // every duplicate of it is removed, while other duplicates stay.
                if (!lang.lowercase(Locale.ROOT).equals(currentLocale.lowercase(Locale.ROOT))) {
                    filtered.add(lang)
                }
            }

            val result = ArrayList<LanguageUI>(filtered.size)
            for (lang in filtered) {
                // Each locale is built straight from the language code string.
                result.add(LanguageUI(lang, LanguageUtil.getImageByLocale(lang), Locale(lang)))
            }
            return result
        }
    }

    /** Sign-in progress for the login screen: SuccessState(true) when it starts, (false) when it ends. */
    val loadingLiveData = MutableLiveData<Any>()
    /** A finished sign-in: the SignInResult. */
    val successLiveData = MutableLiveData<Any>()
    /** A failed sign-in: the FormErrorBase the sign-in use case gave. */
    val errorLiveData = MutableLiveData<Any>()
    /** Texts for the login screen to show. */
    val messageLiveData = MutableLiveData<Any>()

    /** The Unico SDK inputs (UnicoDataForSdkUI) for MainNavigator.launchUnico. */
    val unicoLiveData = MutableLiveData<Any>()

    /** Loads the Unico SDK inputs for the face check (RemoteDataSource's Unico role, kind 6). */
    fun loadUnico() {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(RemoteDataSource(balanceLiveData.api, 6).runRemoteCall("idtoken"), unicoLiveData)
        }
    }

    /** The login's OTP button: a code was sent (SuccessState(Unit)) for the player the login names. */
    val otpLiveData = MutableLiveData<Any>()

    /**
     * Has a one-time login code sent to the player (CachedInstance.requestOtp, POST v1/get-otp-code);
     * the outcome goes to [result] (the OTP dialog's resend shows it from messageLiveData).
     */
    @JvmOverloads
    fun requestOtp(username: String, result: MutableLiveData<Any> = messageLiveData) {
        viewModelScope.launch(Dispatchers.IO) {
            postResult((biometricHelper.value as AuthSessionChecker).getAuth().requestOtp(username), result)
        }
    }

    /** What a successful sign-in gives the login screen; accessTokenChanged tells a new session token. */
    class SignInResult(val signInValue: Any?, val accessTokenChanged: Boolean?)

    /**
     * Signs in with the given credentials at once through the sign-in use case (which loads the
     * account afterwards); the outcome goes to successLiveData or errorLiveData.
     */
    fun signIn(signInValue: SignInValue) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingLiveData.postValue(SuccessState(true))
            val context = (biometricHelper.value as AuthSessionChecker).session.application
            val tokenBefore = AuthenticationManager.getAccessToken(context)
            val result = sessionRepository.signIn(signInValue)
            loadingLiveData.postValue(SuccessState(false))
            if (result is ErrorState) {
                errorLiveData.postValue(result.error)
            } else {
                val tokenAfter = AuthenticationManager.getAccessToken(context)
                successLiveData.postValue(SignInResult((result as? SuccessState)?.data, tokenBefore != tokenAfter))
            }
        }
    }

    // ── Loads behind the switchMaps (AccountLiveDataFunction kinds 0-6) ─────────

    /** Kind 0: after a sign-in request, the balances are refreshed from the server. */
    suspend fun loadPlayerRequest(value: SignInValue): SessionBase = cryptoStore.refresh()

    /** Kind 1: the sign-in itself. */
    suspend fun loadFinChatRequest(value: SignInValue): SessionBase = sessionRepository.signIn(value)

    /** Kind 2: the live-score page address for the current language. */
    suspend fun loadAckChatRequest(input: Unit): SessionBase = SuccessState(buildLiveScoreUrl())

    /** Kind 3: the account is fetched (GET v2/account) and stored, then handed out as MyAccountUI. */
    suspend fun getAccount5(value: GetMyAccountValue): SessionBase {
        val result = paymentRepository.refresh()
        if (result is ErrorState) return result
        // The stored account, with the personal-details field configuration when it is asked for
        val account = dispatcherProvider.getMyAccountValue(value).first()
        ((account as? SuccessState)?.data as? MyAccountUI)?.let { myAccount = it }
        return account
    }

    /** Kind 4: the login state check. */
    suspend fun loadAthleteRequest2(input: Unit): SessionBase = accountRepository.fetchScope()

    /** Kind 5: the stored account as MyAccountUI (kept in myAccount). */
    suspend fun loadAthleteRequest3(input: Unit): SessionBase {
        val model = balanceLiveData.api.loadDefaults() as? MyAccountModel
            ?: return ErrorState(ErrorCode.NOT_LOGGED_IN)
        return SuccessState(UiMapper.toMyAccountUI(model, null).also { myAccount = it })
    }

    /** Kind 6: the limits check the sign-in also runs. */
    suspend fun loadAthleteRequest(input: Unit): SessionBase = sessionStore.checkLimitsForSignIn(null)

    /** Reloads the account through the companion's request. */
    fun fetchAccount() = Companion.fetchAccount(this)

    fun reloadAccount() {
        // fetchAccount only posts a value, so the IO dispatch just moves that post off the
        // caller's thread.
        viewModelScope.launch(Dispatchers.IO) { fetchAccount(this@AccountViewModel) }
    }

    /**
     * The profile menu's logout: the logout use case ends the session and goes back to the guest
     * token, then the account is read again, so the screens that show it see the guest (no account).
     */
    fun logout() {
        viewModelScope.launch(Dispatchers.IO) {
            bonusRepository.logout()
            fetchAccount(this@AccountViewModel)
        }
    }

    fun refreshBalance() {
        viewModelScope.launch(Dispatchers.IO) { reloadAccount() }
    }

    fun loadBonuses() {
        viewModelScope.launch(Dispatchers.IO) { checkSession() }
    }

    // postValue may coalesce rapid calls, so observers can miss an intermediate true/false.
    fun setLoading(isLoading: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            isLoadingLiveData.postValue(isLoading)
        }
    }

    var myAccount: MyAccountUI? = null
    var lastAmount = 0.0
    var isDepositPending = false
    // Five minutes expressed in milliseconds: 5 * 60 * 1000 = 300000.
    var sessionTimeoutMillis = 5L * 60 * 1000

    /** The session warning's countdown (SessionDurationDialog): the milliseconds left, once a second. */
    val signInLiveData = MutableLiveData<Long?>()
    private var sessionTimer: Job? = null

    /** Counts sessionTimeoutMillis down by a second a tick, as long as this view model lives or until cancel. */
    fun startTimer() {
        sessionTimer?.cancel()
        sessionTimer = viewModelScope.launch(Dispatchers.Main) {
            while (true) {
                delay(1000)
                sessionTimeoutMillis -= 1000
                signInLiveData.postValue(sessionTimeoutMillis)
            }
        }
    }

    fun cancel() {
        sessionTimer?.cancel()
    }

    fun buildChatUserData(): OracleChatUserDataUI {
        val model = OracleChatUserDataUI()
        // Fields stay at their defaults unless the latest chat-user state is a SuccessState
        // holding a MyAccountUI.
        val state = chatUserLiveDataMapped.value as StateHandler?
        val success = state?.state as? SuccessState
        (success?.data as MyAccountUI?)?.let { user ->
            model.userId = user.email.ifEmpty { user.phone }
            // When email is empty the phone number is used for both user ID and email.
            model.givenName = user.firstName
            model.surname = user.lastName
            model.email = user.email.ifEmpty { user.phone }
        }
        return model
    }

    fun isBiometricAvailable(): Boolean {
        // Throws ClassCastException if the holder's value is not an AuthSessionChecker (kind 4).
        return (biometricHelper.value as AuthSessionChecker).isUserLogged()
    }

    /** The casino game-info sheet offers free play only where the initial configuration doesn't disable fun mode. */
    val providerConfigurationFunGameEnabled: Boolean
        get() = AppConfigHolder.initialConfiguration?.disableFunModeForCasino != true

    fun triggerLogout() {
        // Posting Unit re-triggers the chat-user switchMap, replacing the previous source.
        chatUserRequestLiveData.postValue(Unit)
    }

    fun checkSession() {
        viewModelScope.launch(Dispatchers.Main) { reloadAccount() }
    }

    fun setTheme(theme: Int) {
        ((themeStore.service as ApiService).preferences as SharedPreferences).edit()
            .putInt("THEME_TYPE", theme).apply()
        // 0 = dark, 1 = light, 2 = follow system; any other value is stored but leaves the night
        // mode unchanged.
        when (theme) {
            0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    /** The odds format picked in the settings list: stored as the start reads it and applied at once. */
    fun setSelectedOddFormat(oddFormat: Any?) {
        ((themeStore.service as ApiService).preferences as SharedPreferences).edit().putString("SELECTED_ODDS_TYPE", oddFormat as String).apply()
        OddsFormatter.oddsFormat = oddFormat
    }

    /** The settings' fast-bet switch, stored as the start reads it ("ENABLE_DIRECT_PLAYING"). */
    fun setSelectedFastBet(enabled: Boolean) {
        ((themeStore.service as ApiService).preferences as SharedPreferences).edit().putBoolean("ENABLE_DIRECT_PLAYING", enabled).apply()
    }

    /**
     * The settings switch for fingerprint login: on clears the declined flag, off sets it and drops
     * the enrolled credentials ("ciphertext_wrapper"), so the login screen stops offering it.
     */
    fun setFingerprintLogin(enabled: Boolean) {
        val store = chatStatus.keyStore
        (store.preferences.preferences as SharedPreferences).edit().putBoolean("BIOMETRIC_LOGIN_DENIED", !enabled).apply()
        if (!enabled) (store.preferences.sharedPreferences as SharedPreferences).edit().remove("ciphertext_wrapper").apply()
    }

    /** The personal details form's own account request (GetMyAccountValue(true)), apart from fetchAccount's reloads. */
    val accountRequestLiveData = MutableLiveData<Any>()
    /** The outcome of setDefaultPayin, and the account that accountRequestLiveData asked for, each handled once. */
    val accountResultLiveData = MediatorLiveData<StateHandler>().apply {
        addSource(accountRequestLiveData.switchMap(AccountLiveDataFunction(this@AccountViewModel, 3))) { value = StateHandler(it as SessionBase) }
    }
    /** The SumSub applicant (KYC state) of the account. */
    val kycLiveData = MutableLiveData<StateHandler>()

    /** Saves the default payin amount on the account (the account is reloaded after it). */
    fun setDefaultPayin(payin: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(limitsRepository.updateDefaultPayin(UpdateSettingsValue(payin.toDouble())), accountResultLiveData)
        }
    }

    /** Loads the account's SumSub applicant, its KYC state. */
    fun fetchKYCStateAccount() {
        viewModelScope.launch(Dispatchers.IO) { postResult(limitsRepository.getApplicant(), kycLiveData) }
    }

    /** Drops a saved account from the chooser's list, stored again encrypted as CredentialStore reads it. */
    fun deleteUser(username: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val remaining = ArrayList(chatStatus.loadCredentials().filter { it.username != username })
            val cipher = (BiometricSampleStore.createCipher() as? SuccessState)?.data as Cipher? ?: return@launch
            chatStatus.keyStore.saveSample(BiometricSampleStore.encrypt(CredentialStore.serialize(remaining), cipher), "ciphertext_wrapper_credentials")
        }
    }

    /** The outcome of an e-mail activation (promoLiveData of MainViewModel, whose roles this view model took over). */
    val promoLiveData = MutableLiveData<StateHandler>()

    /** The activation e-mail's link (its code, the account id and the API version); the answer's tokens log the player in. */
    fun activateEmail(email: String, accountId: Int, version: String) {
        viewModelScope.launch(Dispatchers.IO) { EmailActivationCoroutine(this@AccountViewModel, email, accountId, version).invokeSuspend() }
    }

    // ── Wallet summary of the deposit and withdraw dialogs (WalletInfoWidget2) ──────

    /** The wallet's balance refresh: SuccessState(Unit) once the balances are reloaded. */
    val rewardsLiveData = MutableLiveData<StateHandler>()
    /** Posting Unit reloads the lifetime net profit shown as the total balance. */
    val fastDepositTriggerLiveData = MutableLiveData<Any>()
    val fastDepositLiveDataMapped: LiveData<Any> = fastDepositTriggerLiveData.switchMap {
        liveData<Any> { emit(StateHandler(notificationRepository.fetchLifetimeNetProfit(FetchLifetimeNetProfitValue()))) }
    }
    /** The lifetime net profit loaded on the wallet's release-funds and balance controls. */
    val cashierLiveData = MutableLiveData<StateHandler>()
    /** The limits check after a payment; MainLimitNotSet sends the player to set the limits first. */
    val depositOptionsLiveData = MutableLiveData<StateHandler>()

    /** Refresh control of the wallet: the balances come from the server, then the stored account is re-read. */
    fun onWalletInfoFirstAction() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = cryptoStore.refresh()
            postResult(if (result is ErrorState) result else SuccessState(Unit), rewardsLiveData)
            triggerLogout()
        }
    }

    /** Release-funds control of the wallet: the lifetime net profit is loaded again into cashierLiveData. */
    fun onWalletInfoSecondAction(enableRefresh: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(notificationRepository.fetchLifetimeNetProfit(FetchLifetimeNetProfitValue(false, enableRefresh)), cashierLiveData)
        }
    }

    /** Balance tap of the wallet: the lifetime net profit is fetched with its dialog (showKpiDialog). */
    fun refreshAll() {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(notificationRepository.fetchLifetimeNetProfit(FetchLifetimeNetProfitValue(true, true)), cashierLiveData)
        }
    }

    fun onWalletInfoDefaultAction() = refreshAll()

    /** After a payment the limits are checked again (MyAccountLimitsUseCase), into depositOptionsLiveData. */
    fun launchLimitSync() {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(sessionStore.checkLimitsForSignIn(null), depositOptionsLiveData)
        }
    }

    /** Reserved payments exist: the account is reloaded so the wallet shows the reserved funds. */
    fun launchSync() {
        viewModelScope.launch(Dispatchers.IO) {
            cryptoStore.refresh()
            triggerLogout()
        }
    }

    // ── Password reset and SMS login (ForgotPasswordFragment, SmsVerificationFragment) ──

    /** The password reset request: ForgotPasswordModelUI, or ForgotPasswordSmsResetError for an SMS reset. */
    val limitsLiveData = MutableLiveData<StateHandler>()
    /** The SMS code check of an SMS login. */
    val cardLiveData = MutableLiveData<StateHandler>()
    /** A resent SMS code. */
    val logoutLiveData = MutableLiveData<StateHandler>()

    fun resetPassword(email: String) {
        viewModelScope.launch(Dispatchers.IO) { postResult(liveScoreRepository.forgotPassword(ForgotPasswordValue(email)), limitsLiveData) }
    }

    /** The e-mail-link reset (ResetPasswordFragment): the outcome goes to bonusLiveData. */
    fun resetPassword(code: String, accountId: Int, newPassword: String, repeated: String) {
        viewModelScope.launch(Dispatchers.IO) { postResult(depositInteractor.resetPassword(code, accountId, newPassword, repeated), bonusLiveData) }
    }

    fun activateSms(phone: String, code: String) {
        viewModelScope.launch(Dispatchers.IO) { postResult(loginUseCase.sendSmsActivation(SmsActivationRequest(code, phone, null)), cardLiveData) }
    }

    fun resendSms(phone: String) {
        viewModelScope.launch(Dispatchers.IO) { postResult(logoutUseCase.sendSmsActivation(SmsActivationRequest("", phone, null)), logoutLiveData) }
    }

    fun openFastDeposit() {
        // GlobalScope is not cancelled when this ViewModel is cleared.
        GlobalScope.launch { checkSession() }
    }

    // Every edit of the password fields (ChangePasswordFragment, ResetPasswordFragment2): the typed
    // passwords are checked and the outcome goes to liveScoreLiveData.
    fun trackEvent(data: HashMap<*, *>) {
        viewModelScope.launch(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            postResult(withdrawInteractor.validatePasswords(data as Map<String, Any?>), liveScoreLiveData)
        }
    }

    /** The outcome of a password change. */
    val chatUserLiveData = MutableLiveData<StateHandler>()

    fun changePassword(values: HashMap<String, Any>) {
        viewModelScope.launch(Dispatchers.IO) { postResult(depositInteractor.changePassword(values), chatUserLiveData) }
    }

    // ── Personal details (PersonalDetailsFragment; observers in AccountFormCallback 9-14) ──

    /** The account's changed fields after a form edit: Save is enabled when the diff is not empty. */
    val paymentLiveData = MutableLiveData<StateHandler>()
    /** The check of the change-e-mail dialog's fields. */
    val sessionLiveData = MutableLiveData<StateHandler>()

    private fun toUpdateValue(values: HashMap<String, Any?>): UpdateMyAccountValue {
        val nonNull = HashMap<String, Any>()
        for ((key, value) in values) if (value != null) nonNull[key] = value
        return UpdateMyAccountValue(nonNull)
    }

    /** Saves the personal-details form (only the changed fields are sent); the outcome goes to kycLiveData. */
    fun updateMyAccountWithForm(values: HashMap<String, Any?>) {
        viewModelScope.launch(Dispatchers.IO) {
            kycLiveData.postValue(StateHandler(SuccessState(null, true)))
            postResult(depositMapper.updateMyAccount(toUpdateValue(values)), kycLiveData)
        }
    }

    /** The same update, once the Unico face check has passed. */
    fun updateMyAccountAfterUnico(values: HashMap<String, Any?>) = updateMyAccountWithForm(values)

    /** On every field change: the fields that differ from the stored account. */
    fun checkAccountChanges(values: HashMap<String, Any?>) {
        viewModelScope.launch(Dispatchers.IO) {
            postResult(balanceLiveData.updateMyAccount(toUpdateValue(values)), paymentLiveData)
        }
    }

    /** Checks NEW_EMAIL and REPEAT_NEW_EMAIL: filled, a valid address, and equal. */
    fun validateChangeEmail(values: HashMap<String, Any?>) {
        viewModelScope.launch(Dispatchers.IO) {
            val errors = ArrayList<RegistrationErrorValidation>()
            val emailCheck = RegistrationValidator(13)
            for (tag in listOf("NEW_EMAIL", "REPEAT_NEW_EMAIL")) {
                emailCheck.validateRow(RegistrationFilledRow(id = tag, isRequired = true, value = values[tag] ?: ""))
                    ?.let { errors.add(RegistrationErrorValidation(tag, it)) }
            }
            if (errors.isEmpty() && values["NEW_EMAIL"] != values["REPEAT_NEW_EMAIL"]) {
                errors.add(RegistrationErrorValidation("REPEAT_NEW_EMAIL", ForbiddenDomainError.THIRD))
            }
            postResult(if (errors.isEmpty()) SuccessState(Unit) else ErrorState(ChangeEmailErrors(errors)), sessionLiveData)
        }
    }

    // ── Personal limits menu (PersonalLimitsDialog) ──

    /** The rows of the personal limits menu (MyAccountRowUI ids 1020-1026, as the configuration enables them). */
    val languageLiveData = MutableLiveData<StateHandler>()

    fun loadAccountData() {
        viewModelScope.launch(Dispatchers.IO) { postResult(SuccessState(sessionStore.buildAccountRows()), languageLiveData) }
    }

    // ── My-account menu (MyAccountDialog) ──

    /** The my-account menu's rows: the stored account navigation, else the default rows (UseCaseHandler kind 7). */
    val accountRowsLiveData = MutableLiveData<List<MyAccountRowUI>>()

    @Suppress("UNCHECKED_CAST")
    fun getCashierInformation() {
        viewModelScope.launch(Dispatchers.IO) {
            ((accountRowsUseCase.execute() as? SuccessState)?.data as? List<MyAccountRowUI>)?.let { accountRowsLiveData.postValue(it) }
        }
    }

    // ── Missions tab (MissionsMainFragment) ──

    /** Whether the player may take part in missions. */
    val missionsEligibility = MutableLiveData<Boolean>()

    /** Missions are open when the configuration enables them and a player is signed in. */
    fun loadMissionsEligibility() {
        missionsEligibility.postValue(AppConfigHolder.initialConfiguration?.enableMissions == true && isBiometricAvailable())
    }
}
