package app.viewmodel

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import app.auth.email.AccountValueLoader
import app.auth.email.DefaultPayinUseCase
import app.auth.email.EmailActivationUseCase
import app.auth.email.MyAccountLoader
import app.coroutine.resume.SmsActivationAction
import api.ApiService
import appconfig.AppConfigHolder
import casino.CasinoPageLoader
import config.ConfigStore
import security.credentials.CredentialStore
import app.auth.refresh.SessionEventEmitter
import app.ticket.UseCaseHandler
import holder.LazyHolder
import limits.LimitsController
import app.limits.MyAccountLimitsUseCase
import app.limits.PaymentCoordinator
import account2.PasswordValidationUseCase
import app.casino.RegistrationValidator
import app.remote.RemoteDataSource
import account.AccountRepositoryImpl
import app.result.StateHandler
import app.result.SuccessState
import app.gamesearch.ScopedServiceHolder
import security.EmailAuthSessionChecker
import app.services.ServiceHolder
import app.auth.signin.PostLoginTasks
import app.auth.signin.ScopeFetcher
import app.auth.signin.SignInUseCase
import app.limit.SubmitRequestContinuation
import app.flow.resume.SumSubTokenFetcher
import app.action.odds.SyncTask
import theme.ThemeStore
import translation.TranslationRepository
import app.account2.AppUseCases
import app.sport2.WcClientHolder

import be.evvaria.meridianbet.common.util.LanguageUtil
import be.evvaria.meridianbet.core.modelui.LanguageUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI
import be.evvaria.meridianbet.core.usecase.model.GetMyAccountValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccountViewModel(
    val sessionRepository: SignInUseCase,
    val navigator: AppUseCases,
    val accountRepository: ScopeFetcher,
    val settingsRepository: LimitsController,
    val themeStore: ThemeStore,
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

    fun reloadAccount() {
        // fetchAccount only posts a value, so the IO dispatch just moves that post off the
        // caller's thread.
        viewModelScope.launch(Dispatchers.IO) { fetchAccount(this@AccountViewModel) }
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

    fun buildChatUserData(): OracleChatUserDataUI {
        val model = OracleChatUserDataUI()
        // Fields stay at their defaults unless the latest chat-user state is a SuccessState
        // holding a MyAccountUI.
        val state = chatUserLiveDataMapped.value as StateHandler?
        val success = state?.state as? SuccessState
        (success?.data as MyAccountUI?)?.let { user ->
            model.setUserId(user.email.ifEmpty { user.phone })
            // When email is empty the phone number is used for both user ID and email.
            model.setGivenName(user.firstName)
            model.setSurname(user.lastName)
            model.setEmail(user.email.ifEmpty { user.phone })
        }
        return model
    }

    fun isBiometricAvailable(): Boolean {
        // Throws ClassCastException if the holder's value is not an EmailAuthSessionChecker.
        return (biometricHelper.value as EmailAuthSessionChecker).isActive()
    }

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

    fun openFastDeposit() {
        // GlobalScope is not cancelled when this ViewModel is cleared.
        GlobalScope.launch { checkSession() }
    }

    // The event data is not read; the call only triggers an account reload.
    fun trackEvent(data: HashMap<*, *>) {
        viewModelScope.launch(Dispatchers.IO) { reloadAccount() }
    }
}
