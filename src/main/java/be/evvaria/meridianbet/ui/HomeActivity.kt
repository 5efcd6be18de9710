package be.evvaria.meridianbet.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.annotation.DimenRes
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import android.view.ViewGroup
import app.leftmenu.LeftMenuFragment
import app.ticket.jalvedor.JalveDorFragment
import app.ticket.jalvedor.TicketFragmentCallback
import be.evvaria.meridianbet.core.modelui.event.LeftMenuEvent
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import app.casino.providers.CasinoProvidersSection
import account.AccountRepositoryImpl
import app.account.AccountService
import app.account2.AppUseCases
import app.action.odds.CasinoSyncUseCase
import app.api.ApiService
import app.auth.email.MyAccountLoader
import app.auth.signin.ScopeFetcher
import app.betting.BettingActionHandler
import app.casino.CasinoGamesRepository
import app.casino.repository2.PaymentAuthController
import app.coroutine.resume.SmsActivationAction
import app.flow.FlowCoordinator
import app.limit.AccessLimitController
import app.limits.MyAccountLimitsUseCase
import app.dialog3.CallAppFunction
import app.dialog3.FragmentCommunication
import app.dialog3.SessionDurationDialog
import app.menu.MenuVisibilityUseCase
import app.payment.PaymentRepository
import app.startup.ConfigurationDataSource
import app.storage.AccountFlows
import androidx.room.coroutines.createFlow
import androidx.core.view.isVisible
import app.database2.DatabaseQueryFunction
import app.mapper.UiMapper
import be.evvaria.meridianbet.auth.AuthenticationManager
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import app.storage.AuthSessionChecker
import app.storage.BalanceRefresher
import app.storage.EventFlows
import app.storage.GameCacheStore
import app.storage.InitialConfigLoader
import app.storage.PairHolderB
import app.storage.ServiceBundleB
import app.storage.SessionChecker
import app.storage.TicketSyncManager
import app.storage.TimeSyncer
import app.ticket.JalveDorInteractor
import app.ticket.TicketSyncController
import app.ticket.UseCaseHandler
import casino.CasinoPageLoader
import local.LocalDataManager
import repository.SimpleSqlQuery
import retrofit2.Retrofit
import storage.StorageTask
import translation.TranslationSyncRepository
import app.di.AppComponent
import app.result.ErrorState
import app.core.model.ForbiddenError
import config.AppConfigHolder
import be.evvaria.meridianbet.shared.ui.view.widget.cookie.CookieConsentAcceptedEvent
import app.startup3.AppStartupManager
import app.ui.base.BaseActivity
import app.viewmodel.MenuViewModel
import app.viewmodel.LeagueViewModel
import androidx.activity.viewModels
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue
import app.viewmodel.AccountViewModel
import app.login.LoginFragment
import app.account.ui.BankAccountsFragment
import app.account.ui.MyAccountDialog
import app.limits.ui.AvailabilityPeriodFragment
import app.limits.ui.ExclusionLimitsFragment
import app.limits.ui.PersonalLimitPauseFragment
import app.limits.ui.SessionDurationLimitsFragment
import app.limits.ui.TransactionLimitsFragment
import app.result.SuccessState
import app.ui.binding.AppBarLayoutBinding
import be.evvaria.meridianbet.ui.databinding.ActivityDrawerLayoutBinding
import app.ui.util.setVisibleOrGone
import app.ui.util.showHtmlUrlDialog
import be.evvaria.meridianbet.core.modelui.OpenPromo
import dialog.TermsAndConditionsDialog
import payment.response.ApiResult
import payment.response.UrlResponse
import be.evvaria.meridianbet.core.modelui.LifetimeNetProfitUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.event.ProfileDialogEvent
import be.evvaria.meridianbet.core.modelui.BottomBarItemUI
import be.evvaria.meridianbet.core.modelui.OpenLeagueItemUI
import be.evvaria.meridianbet.core.modelui.OpenRegionItemUI
import be.evvaria.meridianbet.core.modelui.RegionForOpenNotificationUI
import be.evvaria.meridianbet.core.room.model.LeagueModel
import be.evvaria.meridianbet.core.usecase.model.GetRegionValue
import app.region.RegionDisplayMapper
import app.storage.FavoriteLeagueStore
import be.evvaria.meridianbet.common.enumumeration.MenuEvent
import co.codemind.meridianbet.pe.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.viewmodel.NotificationsViewModel
import app.notifications.AcceptCasinoPromotionFromPopup
import app.notifications.ChangeNotificationState
import app.notifications.OnLinkClick
import be.evvaria.meridianbet.core.modelui.NotificationsUI
import notifications.DataRepository
import app.ui.util.showHtmlUrlDialog
import android.content.Intent
import be.evvaria.meridianbet.casino.CasinoActivity
import app.home.HomeCollapsingFragment
import app.ui.casino.AccountFragment
import app.ui.casino.CasinoGameBonusModal
import app.ui.casino.OpenCasinoHomeGame
import app.ui.casino.SheetAction
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.casino.CasinoGameActivity
import be.evvaria.meridianbet.casino.launchCasinoGame
import be.evvaria.meridianbet.core.room.model.CasinoSectionProviderModel
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import java.lang.ref.WeakReference
import be.evvaria.meridianbet.ui.view.chatjogabets.LiveChatImpl
import be.evvaria.meridianbet.core.modelui.ChatUserData
import be.evvaria.meridianbet.common.util.LanguageUtil

/**
 * The launcher activity: lays out the app bar and the three containers that MainNavigator fills,
 * opens the home screen and starts the delayed version check.
 */
class HomeActivity : BaseActivity(), FragmentCommunication {

    private val menuViewModel: MenuViewModel by ViewModelLazy(
        MenuViewModel::class,
        HomeActivitySpecialInlinedViewModelsDefaultClosure2(this),
        HomeActivitySpecialInlinedViewModelsDefaultClosure(this),
        HomeActivitySpecialInlinedViewModelsDefaultClosure3(null, this)
    )

    /** The player's account as the app bar shows it (myAccountLiveDataMapped). */
    private val accountViewModel: AccountViewModel by ViewModelLazy(
        AccountViewModel::class,
        HomeActivitySpecialInlinedViewModelsDefaultClosure5(this),
        HomeActivitySpecialInlinedViewModelsDefaultClosure4(this),
        HomeActivitySpecialInlinedViewModelsDefaultClosure6(null, this)
    )

    /** The left menu's favourite-league rows: their remove star unstars the league (setFavoriteLeague). */
    private val leagueViewModel: LeagueViewModel by viewModels()

    lateinit var binding: ActivityDrawerLayoutBinding
    lateinit var appBar: AppBarLayoutBinding

    /** The bottom bar's items as last delivered from the stored navigation, and the page shown selected. */
    var bottomBarItems: List<BottomBarItemUI> = emptyList()
    var selectedPage = 9

    override fun inject() {
        (generatedComponent() as HomeActivity_GeneratedInjector).injectHomeActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDrawerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appBar = binding.content.appBarLayout
        view = window.decorView
        mainContent = R.id.frame_layout
        leftContent = R.id.drawer_left
        rightContent = R.id.drawer_right
        // initBase registers the result launchers and builds the navigator from the ids above.
        initBase()
        initLauncher()
        initMonri()
        initDataFromPushNotification()
        initDeepLink()
        initHomeObserver()
        initAppBar()
        initBottomBar()
        // The start sequence (navigation, initial configuration, translations) runs from here, as
        // the splash did; its end closes the splash and opens the home, an error is shown as any other.
        lifecycleScope.launch {
            val result = startupManager().initialize()
            // With no token stored after the token step (a first start), the start takes a guest's session
            // (CachedInstance.guestLogin, which keeps any stored token): the slip's ticket calls need it, and a login carries it on.
            ((generatedComponent() as AppComponent).appModule.networkProvider.get() as AuthSessionChecker).getAuth().guestLogin()
            if (result is ErrorState && result.error is ForbiddenError) return@launch showForbiddenScreen()
            if (result is ErrorState) showError(result.error)
            hideSplashScreen()
            addDrawerFragments()
            showTicketButton(true)
            mNavigationController.showHome()
            checkShouldShowCookieWidget()
            loadedMainScreen = true
            checkShouldOpenDeepLink()
            // The app bar reads the account once the translations of its labels are in.
            accountViewModel.fetchAccount()
            startFetchingForPopupNotifications()
        }
        lifecycleScope.launch(block = HomeActivityOnCreateClosure(WeakReference(this)))
    }

    /** The end of the start sequence: the splash gives way to the app bar, the home and the bottom bar. */
    override fun hideSplashScreen() {
        binding.content.groupSplash.visibility = View.GONE
        binding.content.groupHome.visibility = View.VISIBLE
    }

    /**
     * The home's and the sections' pollers (HomeCollapsingFragment, EventDataSource) may only run
     * while this activity is in the foreground; the flag is raised before the fragments start, so
     * the home's first load sees it.
     */
    override fun onStart() {
        CasinoProvidersSection.isActive = true
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        CasinoProvidersSection.isActive = false
    }

    /**
     * Each menu delivered refreshes the navigation half a second later.
     */
    fun initHomeObserver() {
        menuViewModel.menuLiveData.observe(this, HomeActivitySamAndroidxLifecycleObserverClosure0 {
            lifecycleScope.launch(block = HomeActivityInitHomeObserverClosure5x1(this))
        })
        menuViewModel.loadMenu()
    }

    /**
     * The app bar: a guest gets the login and register buttons, a logged-in player the balance
     * button and the account button (the profile menu). The account is read after the start sequence
     * and again each time the login dialog closes.
     */
    fun initAppBar() {
        appBar.buttonLogin.setOnClickListener { mNavigationController.showLoginFragment() }
        appBar.buttonRegister.setOnClickListener { showRegistration() }
        appBar.layoutProfileImage.setOnClickListener { showProfileDialog() }
        appBar.buttonDeposit.setClickListener { mNavigationController.showDeposit() }
        appBar.leftSideBarIcon.setOnClickListener { openLeft() }
        appBar.imageViewNotification.setOnClickListener { mNavigationController.showNotifications() }
        binding.content.buttonTicket.setListener { openRight() }
        binding.content.buttonChat.event = { openLiveChat() }
        accountViewModel.myAccountLiveDataMapped.observe(this) { state ->
            showAccount((state as? SuccessState)?.data as? MyAccountUI)
        }
        // The stored account, watched: balances written without a fetch (the socket's, AppUseCases.handleSocketResponse) show
        // too, on the player's shown account only (a late write must not bring a logged-out player back)
        val accounts = (generatedComponent() as AppComponent).appModule.provider64.get() as AccountFlows
        lifecycleScope.launch {
            createFlow(accounts.accountRepository.database.__db, false, arrayOf("my_account"), DatabaseQueryFunction(9)).collect { stored ->
                if (stored is MyAccountModel && AuthenticationManager.isLogged(this@HomeActivity) && appBar.layoutProfileImage.isVisible) showAccount(UiMapper.toMyAccountUI(stored, null))
                // and on the bet slip's account tabs (its own account handler): its view model fetched the account once, at the start
                if (stored is MyAccountModel && AuthenticationManager.isLogged(this@HomeActivity)) (supportFragmentManager.findFragmentByTag("TICKET_FRAGMENT") as? JalveDorFragment)
                    ?.takeIf { it.view != null }?.let { TicketFragmentCallback(it, 0).invoke(UiMapper.toMyAccountUI(stored, null)) }
            }
        }
        mNavigationController.dialogFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                    // The login, or the SMS code screen (an SMS sign-in), has closed: the app bar shows who is signed in
                    if (f is LoginFragment || f is app.password.ui.SmsVerificationFragment) { accountViewModel.fetchAccount(); fetchNotification() }
                }
            }, false)
    }

    /** The activation e-mail's link (DeepLinkHandler): the account is activated and its player logged in, or the refusal shown. */
    override fun emailActivation(email: String, accountId: Int, version: String) {
        accountViewModel.promoLiveData.observe(this) { handler ->
            val state = handler.consume()?.state ?: return@observe
            if (state is ErrorState) showError(state.error) else accountViewModel.fetchAccount()
        }
        accountViewModel.activateEmail(email, accountId, version)
    }

    /**
     * The profile menu's events (BaseActivity.showProfileDialog): logout ends the session, my account opens
     * the my-account menu, deposit the deposit screen, notifications the notifications list.
     */
    override fun onOddsItemClicked(event: ProfileDialogEvent) {
        when (event) {
            is ProfileDialogEvent.OnLogoutButtonClicked -> accountViewModel.logout()
            is ProfileDialogEvent.OnMyAccountClicked -> MyAccountDialog().show(supportFragmentManager, "MY_ACCOUNT_FRAGMENT")
            is ProfileDialogEvent.OnDepositClicked -> mNavigationController.showDeposit()
            is ProfileDialogEvent.OnNotificationsClicked -> mNavigationController.showNotifications()
            else -> Unit
        }
    }

    /**
     * The app's menu and row ids (bottom bar, deep links' sections, my-account rows, missions' calls to action)
     * to the screens they name; an id that names no screen is ignored.
     */
    override fun onMenuItemClicked(event: MenuEvent) {
        val id = when (event) {
            is MenuEvent.MenuItemClicked -> event.itemId
            is MenuEvent.MenuItemNonSelectableClick -> event.itemId
            is MenuEvent.MenuItemCasinoGameClick -> return openCasinoGame(event.gameId)
            is MenuEvent.MenuItemLongClicked -> return
        }
        when (id) {
            9 -> openHome()
            20 -> mNavigationController.showLive(-1L)
            23 -> mNavigationController.showSportFragment(-1L, false, false)
            6 -> mNavigationController.showNextDaySports()
            53 -> mNavigationController.showMissions()
            1 -> mNavigationController.navigateToCasino(1)
            3 -> mNavigationController.showKeno()
            15 -> mNavigationController.showSolroLix()
            5 -> mNavigationController.showJalsaNo()
            40 -> mNavigationController.showEvtaVio()
            1001 -> showRegistration()
            1002 -> mNavigationController.showDeposit()
            37 -> mNavigationController.showChangePasswordDialog()
            1006 -> mNavigationController.showPersonalDetails()
            1008 -> mNavigationController.showWithdraw()
            1009 -> mNavigationController.showChangePasswordSheet()
            1017 -> mNavigationController.showSettings(null)
            1020 -> TransactionLimitsFragment().show(supportFragmentManager, "PERSONAL_LIMIT_TRANSACTIONS")
            1013 -> app.account.ui.ReportSearchFragment().show(supportFragmentManager, "TRANSACTION_HISTORY")
            1014 -> app.account.ui.ReportFilterDialog().show(supportFragmentManager, "CASINO_TRANSACTIONS")
            1012 -> app.account.ui.TicketHistoryFragment().show(supportFragmentManager, "TICKET_HISTORY")
            1021 -> ExclusionLimitsFragment().show(supportFragmentManager, "PERSONAL_LIMIT_EXCLUSION")
            1022 -> SessionDurationLimitsFragment().show(supportFragmentManager, "PERSONAL_LIMIT_SESSION_DURATION")
            1023 -> AvailabilityPeriodFragment().show(supportFragmentManager, "PERSONAL_LIMIT_AVAILABILITY_PERIOD")
            1024 -> BankAccountsFragment().show(supportFragmentManager, "BANK_ACCOUNTS_FRAGMENT")
            1026 -> PersonalLimitPauseFragment().show(supportFragmentManager, "PERSONAL_LIMIT_PAUSE")
            1027, 1028 -> mNavigationController.showVerification()
            44 -> app.ui.DonationsFragment().show(supportFragmentManager, "DONATIONS")
            else -> return
        }
        selectBottomItem(id)
    }

    /** Marks the bottom bar's item of [position] (a page id; -1 for none) as the selected one; a page off the bar changes nothing. */
    override fun selectBottomItem(position: Int) {
        if (position != -1 && bottomBarItems.none { it.id == position }) return
        selectedPage = position
        bottomBarItems.forEach { it.isSelected = it.id == position }
        binding.content.bottomBar.bindItems(bottomBarItems)
    }

    /**
     * The bottom bar and its "more" list, from the stored navigation items (MenuViewModel's navigation sources):
     * a tap opens the item's page, a long press on a bar item (1000 + its index) opens the list, whose tap opens
     * its page.
     */
    fun initBottomBar() {
        binding.content.bottomBar.listener = { value ->
            val id = value as Int
            if (id - 1000 in bottomBarItems.indices && bottomBarItems[id - 1000].id != id) {
                binding.content.expandedBottomBarGroup.setVisibleOrGone(true)
            } else {
                onMenuItemClicked(MenuEvent.MenuItemClicked(id))
            }
        }
        binding.content.expandedBottomBarWidget.listener = {
            binding.content.expandedBottomBarGroup.setVisibleOrGone(false)
            onMenuItemClicked(MenuEvent.MenuItemClicked(it as Int))
        }
        menuViewModel.reportDetailSource.observe(this) { state ->
            val items = ((state as? SuccessState)?.data as? List<*>)?.filterIsInstance<BottomBarItemUI>() ?: return@observe
            bottomBarItems = items
            selectBottomItem(selectedPage)
        }
        menuViewModel.ticketSource.observe(this) { state ->
            val items = ((state as? SuccessState)?.data as? List<*>)?.filterIsInstance<BottomBarItemUI>() ?: return@observe
            binding.content.expandedBottomBarWidget.submitItems(items)
        }
        menuViewModel.reportRequestLiveData.value = Unit
    }

    override fun onOpenMenuItem(menuItemId: Int) = onMenuItemClicked(MenuEvent.MenuItemClicked(menuItemId))

    override fun onOpenEvent(eventId: Long) {
        closeDrawers()
        mNavigationController.showMatchDetails(eventId)
        selectBottomItem(-1)
    }

    override fun onOpenLeague(league: OpenLeagueItemUI) {
        closeDrawers()
        mNavigationController.showLeague(league.leagueId, league.regionId, league.sportId, league.outright)
        selectBottomItem(-1)
    }

    override fun onOpenRegion(region: OpenRegionItemUI) {
        closeDrawers()
        mNavigationController.showRegion(region.regionId.toLong(), region.sportId, false)
        selectBottomItem(-1)
    }

    /** A notification's league (push or link league_id): the stored league opens its page, in its region and sport. */
    override fun getLeagueForOpenNotification(leagueId: Long) {
        val leagues = (generatedComponent() as AppComponent).appModule.provider115.get() as FavoriteLeagueStore
        lifecycleScope.launch {
            val league = leagues.loadLeague(leagueId) as LeagueModel? ?: return@launch
            onOpenLeague(OpenLeagueItemUI(league.id, league.regionId, league.sportId, league.isOutright))
        }
    }

    /** A notification's region (push or link region_id): the stored region opens its page, with its sport. */
    override fun getRegionForOpenNotification(regionId: Long) {
        val regions = (generatedComponent() as AppComponent).appModule.provider130.get() as TimeSyncer
        lifecycleScope.launch {
            val region = (RegionDisplayMapper(regions, 1).map(GetRegionValue(regionId, 0)) as SuccessState).data as RegionForOpenNotificationUI
            if (region.regionId != 0L) onOpenRegion(OpenRegionItemUI(region.regionId.toInt(), region.sportId))
        }
    }

    override fun openHome(shouldHideGameFragmentOnClose: Boolean) {
        closeDrawers()
        mNavigationController.showHome()
        selectBottomItem(9)
    }

    /** The left menu into the left drawer and the bet slip into the right one, once the start sequence is over. */
    override fun addDrawerFragments() {
        supportFragmentManager.commit {
            replace(leftContent, LeftMenuFragment().apply { onDismissCallback = { onLeftMenuEvent(it) } }, "LEFT_MENU_FRAGMENT")
            replace(rightContent, JalveDorFragment(), "TICKET_FRAGMENT")
        }
        // The bet slip follows its live updates only while its drawer is out.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                if (drawerView.id == rightContent) mNavigationController.updateContentVisibility(true)
            }

            override fun onDrawerClosed(drawerView: View) {
                if (drawerView.id == rightContent) mNavigationController.updateContentVisibility(false)
            }
        })
    }

    override fun openRight() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        binding.drawerLayout.openDrawer(GravityCompat.END)
    }

    fun openLeft() {
        binding.drawerLayout.closeDrawer(GravityCompat.END)
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun closeDrawers() = binding.drawerLayout.closeDrawers()

    override fun closeLeftDrawerIfVisible(): Boolean =
        binding.drawerLayout.isDrawerOpen(GravityCompat.START).also { if (it) binding.drawerLayout.closeDrawer(GravityCompat.START) }

    override fun closeRightDrawerIfVisible(): Boolean =
        binding.drawerLayout.isDrawerOpen(GravityCompat.END).also { if (it) binding.drawerLayout.closeDrawer(GravityCompat.END) }

    /** The left menu's events: its list opens the sport, region or league pages, its close buttons close it. */
    override fun onLeftMenuEvent(event: LeftMenuEvent) {
        when (event) {
            is LeftMenuEvent.CloseDrawers -> closeDrawers()
            is LeftMenuEvent.OnLeftSideBarItemClicked -> with(event.item) {
                when (type) {
                    "SPORT" -> mNavigationController.showSportFragment(sportId.toLong(), false, false)
                    "REGION" -> mNavigationController.showRegion(regionId.toLong(), sportId.toLong(), false)
                    "LEAGUE" -> mNavigationController.showLeague(leagueId.toLong(), regionId.toLong(), sportId.toLong(), false)
                    else -> return onMenuItemClicked(MenuEvent.MenuItemClicked(pageId)).also { closeDrawers() }
                }
                selectBottomItem(-1)
                closeDrawers()
            }
            is LeftMenuEvent.OnLeftSideBarOpenCasinoGame -> openCasinoGame(event.item.gameId ?: 0)
            is LeftMenuEvent.OpenSearchEvent -> onOpenEvent(event.eventId)
            is LeftMenuEvent.OpenSearchLeague -> onOpenLeague(OpenLeagueItemUI(event.leagueId, event.regionId, event.sportId))
            is LeftMenuEvent.OnAntepostClicked -> onOpenLeague(OpenLeagueItemUI(event.leagueId, event.regionId, event.sportId, true))
            is LeftMenuEvent.MenuItemClicked -> onMenuItemClicked(MenuEvent.MenuItemClicked(event.itemId)).also { closeDrawers() }
            is LeftMenuEvent.OnOddsItemClicked -> onOddsItemClicked(event.data)
            is LeftMenuEvent.DeleteFavoriteLeague -> leagueViewModel.setFavoriteLeague(FavoriteLeagueValue(event.leagueId, event.sportId, false))
            // A section header shows or hides its rows (their stored isVisible flag, keyed by the section's title).
            is LeftMenuEvent.OnHeaderClicked -> lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                menuViewModel.ticketRepository.updateVisibility(be.evvaria.meridianbet.core.usecase.model.ChangeItemVisiblityValue(event.categoryName))
            }
            else -> menuViewModel.onLeftMenuEvent(event)
        }
    }

    /** The floating ticket button opens the bet slip; screens with their own bet slip hide it. */
    override fun showTicketButton(showTicketButton: Boolean) =
        binding.content.buttonTicket.setVisibleOrGone(showTicketButton)

    /** Lifts the ticket button above a screen's own bottom bar (the match page's). */
    override fun setMarginsToTicketButton() = ticketButtonBottomMargin(R.dimen.ticket_button_raised_margin)

    override fun resetMarginsToTicketButton() = ticketButtonBottomMargin(R.dimen.ticket_button_margin)

    private fun ticketButtonBottomMargin(@DimenRes margin: Int) {
        val button = binding.content.buttonTicket
        button.layoutParams = (button.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = resources.getDimensionPixelSize(margin)
        }
    }

    /** The chat button's LiveChat window, through its driver; messages that come while it is closed count on the button's badge. */
    private val liveChat by lazy { LiveChatImpl(this) }
    private var liveChatBadge = 0

    /** Opens the chat window as the player (the app bar's account; none for a guest), in the app's language. */
    private fun openLiveChat() {
        val account = (accountViewModel.myAccountLiveDataMapped.value as? SuccessState)?.data as? MyAccountUI
        liveChatBadge = 0
        binding.content.buttonChat.setBadgeCount(0)
        liveChat.startEmmbeddedChat(binding.content.embeddedChatWindow,
            ChatUserData(account?.firstName, account?.lastName, account?.email, LanguageUtil.selectedLanguage()))
    }

    override fun updateLiveChatBadge(count: Int) {
        liveChatBadge += count
        binding.content.buttonChat.setBadgeCount(liveChatBadge)
    }

    /** The chat window's own close: the window leaves the screen. */
    override fun chatClosedByOwnButton() {
        binding.content.embeddedChatWindow.visibility = View.GONE
    }

    /** The app bar's background: a screen of its own look (the missions' black gradient) sets it and gives it back. */
    override fun changeToolbarBackground(colorId: Int) = appBar.toolbar.setBackgroundResource(colorId)

    /**
     * The cookie consent at the bottom, while the configuration asks for it (enableCookieConsentPreview) and the
     * player has not yet accepted; the acceptance is kept.
     */
    override fun checkShouldShowCookieWidget() {
        val widget = binding.content.widgetAcceptCookie
        val preferences = getPreferences(MODE_PRIVATE)
        val show = AppConfigHolder.initialConfiguration?.enableCookieConsentPreview == true &&
            !preferences.getBoolean("COOKIE_CONSENT_ACCEPTED", false)
        widget.setVisibleOrGone(show)
        if (!show) return
        widget.updateContent()
        widget.event = { event ->
            if ((event as? CookieConsentAcceptedEvent)?.accepted == true) {
                preferences.edit().putBoolean("COOKIE_CONSENT_ACCEPTED", true).apply()
                widget.setVisibleOrGone(false)
            }
        }
    }

    /** A page of the app's own (a link's or a notification's target "IN", a payment's next step) in the in-app web dialog. */
    override fun openUrl(deposit: ApiResult, openIpification: Boolean) {
        if (deposit is UrlResponse) showHtmlUrlDialog(deposit.url, deposit.extraHeaders)
    }

    /** A home banner's target (PromoOpenResolver): its match, sport, region or league page, or its link in the web dialog. */
    override fun openBanner(promo: OpenPromo) {
        when (promo) {
            is OpenPromo.OpenMatch -> promo.matchIds.firstOrNull()?.let { onOpenEvent(it) }
            is OpenPromo.OpenSport -> mNavigationController.showSportFragment(promo.sportId, false, false)
            is OpenPromo.OpenRegion -> onOpenRegion(OpenRegionItemUI(promo.regionId.toInt(), promo.sportId))
            is OpenPromo.OpenLeague -> onOpenLeague(OpenLeagueItemUI(promo.leagueId, promo.regionId, promo.sportId, false))
            is OpenPromo.OpenSection -> promo.sectionId.toIntOrNull()?.let { onOpenMenuItem(it) }
            is OpenPromo.OpenDefault -> if (promo.url.isNotEmpty()) showHtmlUrlDialog(promo.url)
            is OpenPromo.OpenGame -> if (promo.url.isNotEmpty()) showHtmlUrlDialog(promo.url)
        }
    }

    /** The terms a player has not accepted, asked at login (TermsNotAcceptedError); the dialog closes only once accepted. */
    override fun showTermsAndConditionsDialog() {
        TermsAndConditionsDialog().apply {
            // Its events as the casino host answers them (CasinoActivityCallback kind 18): accepting is recorded
            // for the account (PUT v1/account/accept-tac), the link opens.
            listener = { event ->
                when (event) {
                    is dialog.ConfirmEvent -> kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                        try { ((generatedComponent() as AppComponent).appModule.provider5.get() as ApiService).acceptTermsAndConditions() } catch (e: Exception) { }
                    }
                    is dialog.OnLinkClicked -> showHtmlUrlDialog(event.link)
                }
            }
        }.show(supportFragmentManager, "TERMS_AND_CONDITIONS_DIALOG")
    }

    /** The app is not offered where the player is (the start's ForbiddenError): only the forbidden screen shows. */
    override fun showForbiddenScreen() {
        binding.content.groupSplash.visibility = View.GONE
        binding.content.groupHome.visibility = View.GONE
        binding.content.forbiddenLayout.setVisibleOrGone(true)
    }

    /** Shows the guest's buttons when [account] is null, else the player's balance and account button. */
    fun showAccount(account: MyAccountUI?) {
        val loggedIn = account != null
        appBar.buttonLogin.text = translator(R.string.button_login)
        appBar.buttonRegister.text = translator(R.string.button_register)
        appBar.buttonLogin.setVisibleOrGone(!loggedIn)
        appBar.buttonRegister.setVisibleOrGone(!loggedIn)
        appBar.buttonDeposit.setVisibleOrGone(loggedIn)
        appBar.layoutProfileImage.setVisibleOrGone(loggedIn)
        if (account != null) appBar.buttonDeposit.setBalance(account.balances?.getDisplayBalance(account.isBalanceHidden) ?: "")
    }

    // What the app's dialogs ask of the activity (FragmentCommunication: the limit prompts, the session warning).
    override fun showSettingsSheet() = mNavigationController.showSettings(null)
    override fun setDepositAndMaxLossLimits() = onMenuItemClicked(MenuEvent.MenuItemClicked(1020))
    override fun checkBalance(refresh: Boolean) = accountViewModel.refreshBalance()
    override fun setLogoutEvent(reason: CallAppFunction) = accountViewModel.logout()
    override fun setPendingFragment(next: CallAppFunction) {
        if (next == CallAppFunction.OPEN_DIALOG_LOGOUT) mNavigationController.showLoginFragment()
    }

    /**
     * Casino: a game tapped on the home is launched for the logged-in player (POST
     * v2/game-launch) and its page shown in CasinoGameActivity; a guest is asked to log in.
     */
    override fun launchGameCasinoFromDialog(value: CasinoLaunchGameValue) =
        launchCasinoGame(value) { navigationController.showLoginFragment() }

    /**
     * Virtual games: the launched game's page (JalsaNoFragment hands its URL and HTML) in
     * CasinoGameActivity, as CasinoActivity's launch shows a casino game.
     */
    override fun openGameActivity(productId: String, gameName: String, openInDesktopMode: Boolean?, openFun: Boolean?,
        actionButton: Int?, shouldOpenStraightAfterLogin: Boolean?) {
        startActivity(Intent(this, CasinoGameActivity::class.java).putExtra("urltoshow", productId).putExtra("htmltoshow", gameName))
    }

    /**
     * The casino lobby (menu item 1, the home widget's categories and providers, casino links): CasinoActivity, for a
     * provider of the widget with that provider's games only.
     */
    override fun navigateToCasino(fragmentId: Int, gameId: Int?, gameIndex: Int?, shouldAddToBackStack: Boolean?,
        backStackId: Int?, shouldClearBackStack: Boolean?, providerModel: CasinoSectionProviderModel?,
        setDrawerLockModeUnlocked: Boolean, selectedProviderImage: String?, setSelectedMenuItemToCasino: Boolean?,
        launchFirstGame: Boolean?, displayOrderCasino: String?, isFavourites: Boolean, isFiltered: Boolean,
        fromProvider: Boolean, provider: CasinoSectionProviderModel?, showTournaments: Boolean, openProvider: Boolean) {
        startActivity(Intent(this, CasinoActivity::class.java).apply {
            if (fromProvider) provider?.providerId?.let { putExtra(CasinoActivity.PROVIDER_ID, it) }
            // The tournaments (the casinotournament link without a tournament), at one of them (the home widget's
            // tournament): its detail.
            if (showTournaments) backStackId?.let { putExtra(CasinoActivity.TOURNAMENT_ID, it) }
            putExtra(CasinoActivity.SHOW_TOURNAMENTS, showTournaments)
        })
    }

    /**
     * A game's info sheet (the home widget's info button): AccountFragment with the game, its favourite state and the
     * player's login; the sheet's actions (favourite, play, bonus, free play, a guest's login) go to the home's
     * handleCasinoEvent, its favourite change to the caller's callback.
     */
    override fun openBottomSheetCasinoGameInfo(game: HomeCasinoGameUI, deleteCallBack: (() -> Any?)?, isFromHistory: Boolean,
        placedFrom: String?) {
        val sheet = AccountFragment()
        sheet.game = game
        sheet.initialFavourite = isFromHistory
        sheet.isLoggedIn = accountViewModel.isBiometricAvailable()
        sheet.callback = { deleteCallBack?.invoke() }
        sheet.adapter = { (supportFragmentManager.findFragmentByTag("HOME_FRAGMENT") as? HomeCollapsingFragment)?.handleCasinoEvent(it as SheetAction) }
        sheet.showNow(supportFragmentManager, "CASINO_GAME_INFO")
        sheet.bindGameInfo()
    }

    /**
     * A game of the running casino promotion, tapped by a player with promotion money (62): the bonus sheet, whose play
     * launches the game with real money and whose play-for-bonus launches it on the promotion's wallet (CASINO_PROMO, as
     * the first commit's promotion launch names it).
     */
    override fun openBottomSheetCasinoBonus(game: HomeCasinoGameUI, placedFrom: String?) {
        val sheet = CasinoGameBonusModal()
        sheet.game = game
        sheet.eventHandler = { action ->
            launchGameCasinoFromDialog(CasinoLaunchGameValue(game.gameId, game.casinoProviderId, "REAL", null, game.pageId,
                alternativeLaunchType = "STANDARD", wallet = if (action is OpenCasinoHomeGame) "CASINO_PROMO" else null))
        }
        sheet.show(supportFragmentManager, "CASINO_GAME_BONUS")
    }

    /** A casino game of a deep link (casinogame, casinolivegame, event_game), launched as above; the backend knows its provider. */
    override fun openCasinoGame(gameId: Int, gameName: String?) =
        launchGameCasinoFromDialog(CasinoLaunchGameValue(gameId, 0, null, alternativeLaunchType = "STANDARD"))

    /** A mission's casino game (its CTA's game, mode, launch type and wallet), launched as above. */
    override fun launchCasinoGameFromMission(id: Int, gameTypeDisplayId: String, gameSectionDisplayName: String, image: String) =
        launchGameCasinoFromDialog(CasinoLaunchGameValue(id, 0, gameTypeDisplayId.ifEmpty { null },
            alternativeLaunchType = gameSectionDisplayName.ifEmpty { null }, wallet = image.ifEmpty { null }))

    private val notificationsViewModel: NotificationsViewModel by viewModels()
    private var popupFetch: Job? = null

    /**
     * Popup notifications: from the end of the start sequence a logged-in player's
     * pending notifications are fetched each minute, and the NEW ones queue on the popup holder
     * (notificationDialogHandler), which shows them one at a time; a popup's result changes the
     * notification's state and closes it. The update screen stops them while it shows and starts
     * them again when it closes.
     */
    override fun startFetchingForPopupNotifications() {
        val holder = notificationDialogHandler ?: return
        holder.isBlocked = false
        if (popupFetch != null) return fetchNotification()
        holder.callback = { event -> onPopupNotificationResult(holder, event) }
        notificationsViewModel.countLiveData.observe(this) { state ->
            val pending = (state.state as? SuccessState)?.data as? List<*> ?: return@observe
            if (!holder.isBlocked) pending.filterIsInstance<NotificationsUI>().filter { it.status == "NEW" }.forEach(holder::addNotification)
        }
        notificationsViewModel.loadingState.observe(this) { holder.onStateUpdated() }
        notificationsViewModel.countState.observe(this) { holder.onStateUpdated() }
        popupFetch = lifecycleScope.launch(start = kotlinx.coroutines.CoroutineStart.LAZY) {
            while (true) {
                fetchNotification()
                delay(60_000)
            }
        }
        popupFetch?.start()
    }

    override fun stopFetchingForPopupNotifications() {
        notificationDialogHandler?.isBlocked = true
    }

    /** A logged-in player's pending notifications, for the popups (NotificationsViewModel's pending load). */
    override fun fetchNotification() {
        if (popupFetch != null && AuthenticationManager.isLogged(this)) notificationsViewModel.markReadTrigger.postValue(Unit)
    }

    /**
     * A popup's result: its notification's new state, or a bonus's acceptance (AcceptCasinoPromotionFromPopup),
     * goes to the backend (the holder closes it once stored); any other result only closes it.
     */
    private fun onPopupNotificationResult(holder: DataRepository, event: Any?) {
        when (event) {
            is ChangeNotificationState -> notificationsViewModel.sendNotification(event.id, event.bulkId, event.state,
                event.oldState ?: "", event.overrideOtherBonuses, event.type)
            is AcceptCasinoPromotionFromPopup -> notificationsViewModel.acceptCasinoPromotionFromPopup(event.id, event.bulkId,
                event.status ?: "", event.overrideOtherBonuses, event.type)
            is OnLinkClick -> showHtmlUrlDialog(this, event.link)
            else -> holder.dismiss()
        }
    }

    /** The start sequence over the application component's repositories. */
    private fun startupManager(): AppStartupManager {
        val component = (generatedComponent() as AppComponent).appModule
        val auth = component.networkProvider.get() as AuthSessionChecker
        val accounts = component.provider64.get() as AccountFlows
        val configLoader = component.provider75.get() as InitialConfigLoader
        val timeSyncer = component.provider130.get() as TimeSyncer
        val games = component.provider54.get() as GameCacheStore
        val pairs = component.provider119.get() as PairHolderB
        val eventFlows = component.eventFlowsProvider.get() as EventFlows
        // Net balance: a KPI fetched with its dialog (the wallet's balance tap) shows the reality check.
        lifecycleScope.launch {
            eventFlows.profitFlow.collect { state ->
                val profit = (state as? SuccessState)?.data as? LifetimeNetProfitUI
                if (profit != null && profit.showDialog) showNetBalance(profit)
            }
        }
        // Session limit: when the session timer runs out (AccessLimitController) the warning shows.
        lifecycleScope.launch {
            eventFlows.timestampFlow.collect { state ->
                if ((state as? SuccessState)?.data as? Long != null) SessionDurationDialog().show(supportFragmentManager, "LIMIT_SESSION_DURATION_DIALOG")
            }
        }
        val preferences = component.createPreferencesStore()
        val tickets = component.provider76.get() as TicketSyncManager
        // Navigation (SETTINGS_CONFIG): the stored and remote navigation items, their region icons
        // refreshed through the controller's config loader and time syncer.
        val navigation = AppUseCases(configLoader, timeSyncer,
            TicketSyncController(tickets, accounts, configLoader, accounts, accounts, component.createWalletService(), timeSyncer, 0),
            AppUseCases.SETTINGS_CONFIG)
        val notifications = AppUseCases(component.provider136.get() as ServiceBundleB, auth, null as Any?,
            AppUseCases.REFRESH_NOTIFICATIONS)
        val balances = FlowCoordinator(MyAccountLoader(accounts, auth, 0), null, null, null,
            FlowCoordinator.KIND_BALANCES)
        val lifetimeNetProfit = UseCaseHandler(0, accounts, eventFlows)
        val accountSetup = UseCaseHandler(16, auth, configLoader)
        val timer = UseCaseHandler(0, AccessLimitController(eventFlows), PaymentAuthController(0))
        val sessionLimits = JalveDorInteractor(accounts, configLoader, timer,
            AppUseCases(PaymentAuthController(0), accounts as Any, timer, 0), component.createRetryingNetworkClient())
        val casinoSaver = BettingActionHandler(7, games, component.createRetryingNetworkClient())
        val casinoPage = CasinoPageLoader(games, auth, configLoader, 0)
        // The start's page load (variant 2): the VIRTUAL-GAMES page's sections into the virtual games (JalsaNoFragment)
        val virtualGamesPage = CasinoPageLoader(games, configLoader, app.coroutines.casino.CasinoGamesPageLoader(app.storage.PairHolderC(
            app.sync2.EntrySource(component.provider155.get() as app.database2.PaymentDao),
            app.account.CasinoRemoteSource(component.provider47.get() as app.api.CasinoApi, component.provider6.get() as Retrofit))))
        val translations = SimpleSqlQuery(0,
            AccountService(component.provider5.get() as ApiService, component.provider6.get() as Retrofit),
            StorageTask(component.provider118.get(), 28))
        // The start's first action (REFRESH_TOKEN_START): a stored player's token is refreshed before the rest;
        // a refused refresh, or a guest token with a stored player (CHECK_INCOMPLETE_USER), resets the session.
        val tokenStart = AppUseCases(application,
            AppUseCases(accounts, application, component.createAnalyticsTracker(), AppUseCases.CHECK_INCOMPLETE_USER),
            component.createAnalyticsTracker(), AppUseCases.REFRESH_TOKEN_START)
        return AppStartupManager(
            ScopeFetcher(auth, 0),
            tokenStart,
            MenuVisibilityUseCase(component.provider134.get() as BalanceRefresher),
            ConfigurationDataSource(configLoader, preferences, 1),
            balances,
            lifetimeNetProfit,
            navigation,
            MyAccountLoader(accounts, auth, 0),
            CasinoSyncUseCase(games, configLoader, notifications, casinoPage),
            pairs,
            configLoader,
            accountSetup,
            preferences,
            TranslationSyncRepository(translations, 1),
            SmsActivationAction(pairs, 0),
            translations,
            sessionLimits,
            notifications,
            lifetimeNetProfit,
            accounts,
            games,
            CasinoGamesRepository(games, 0),
            // The match tracker's per-sport options (the configuration's lordeNiaMatchTrackerScriptUrl), loaded by the background job.
            MyAccountLimitsUseCase(configLoader, MyAccountLimitsUseCase.SPORT_PREVIEW_URL_LOADER),
            balances,
            sessionLimits,
            lifetimeNetProfit,
            casinoSaver,
            AccountRepositoryImpl(pairs, 0),
            accountSetup,
            casinoSaver,
            ConfigurationDataSource(configLoader, preferences, 0),
            UseCaseHandler(18, component.provider157.get() as LocalDataManager, preferences),
            PaymentRepository(component.provider138.get() as SessionChecker, 10),
            virtualGamesPage)
            // Sports: the start's sports sync (sidebar sports, regions and leagues).
            .apply { sportsSync = component.createSportsSync() }
    }
}
