/*
 * Builds a home screen of several lists (featured matches, boosts, casino categories, sports,
 * highlight events, missions), a casino games strip and a promo pager, and routes every tap from
 * them to navigation or view-model calls. onViewCreated creates each adapter only when its weak
 * reference is empty, fills lists with placeholders or cached HomeCasinoDefaults data, and
 * registers LiveData observers whose callbacks are HomeActionHandler instances bound to this
 * fragment. When a global gate holds, it also posts the first load requests. handleCasinoEvent
 * takes SheetAction values and handleUiEvent takes UiEvent values, and both reach the host
 * activity or navigationController. onStart and onStop pair up: they add and remove the same
 * liveDataObserver and restart or cancel the view models' updates, while
 * homeCasinoViewModel.pendingCode keeps the chosen boost filter across calls to updateBraraTro.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ActionRunner
import app.braratro.AddRemoveSelection
import app.braratro.OnOpenOutrightLeague
import app.braratro.EventOpenEvent
import app.braratro.OnChangeHeaderGame2
import app.braratro.OpenUrl
import app.braratro.TotalOfferClickEvent
import app.braratro.UiEvent
import app.common.ViewPostAction
import app.core.delegates.observeExpired
import app.core.delegates.observeWithCallback
import app.dao.ClearEventsQuery
import app.eventheader.StickyHeaderDecoration
import app.eventlist.EventListAdapter
import app.eventrow.BraraTroAdapter
import app.eventrow.CasinoCategoryAdapter
import app.eventrow.FeaturedLeagueAdapter
import app.eventrow.FeaturedMatchesAdapter
import app.eventrow.MissionHomeAdapter
import app.eventrow.TopSportsAdapter
import app.mapper.UiMapper
import promo2.PromoAdapter
import app.sports.SportsCallback
import app.casino.providers.CasinoProvidersSection
import app.ui.base.BaseActivity
import app.ui.binding.FragmentHomeCollapsingBinding
import app.ui.casino.OpenRecentlyPlayedCasinoHomeGame as BonusGameClickEvent
import app.ui.casino.LaunchRecentlyPlayedCasinoHomeGame as CasinoGameClickEvent
import app.ui.casino.CategoryClicked as CategoryClickEvent
import app.ui.casino.CategoryGamesEvent
import app.ui.casino.OpenCasinoHomeGame as GameClickEvent
import app.ui.casino.OpenCasinoGameInfo as GameInfoEvent
import app.ui.casino.LaunchCasinoGame as GameLaunchEvent
import app.ui.casino.OpenMission as MissionGameEvent
import app.ui.casino.OnProviderClick as ProviderSectionEvent
import app.ui.casino.AddGameToFavourite
import app.ui.casino.OpenTournamentAction
import app.ui.casino.PlayDemoGame
import app.ui.casino.ReloadAction
import app.ui.casino.ResumeAction
import app.ui.casino.SheetAction
import app.ui.hilt2.WebDialog
import app.ui.util.DialogNavigator
import app.ui.util.PlaceholderFactory
import app.ui.util.getScreenWidth
import app.ui.util.setVisibleOrGone
import app.viewmodel.CasinoHomeViewModel
import app.viewmodel.DashboardViewModel
import app.viewmodel.FooterViewModel
import app.viewmodel.HomeCasinoDefaults
import app.viewmodel.JalveDorViewModel as KenoTicketViewModel
import app.viewmodel.LiveEventsViewModel
import app.viewmodel.AccountViewModel
import app.viewmodel.AccountViewModel as MainViewModel
import app.viewmodel.MenuViewModel
import app.viewmodel.MissionsViewModel
import app.viewmodel.PromotionsViewModel
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.common.util.ThemeUtil
import be.evvaria.meridianbet.core.modelui.EventPlaceHolderUI
import be.evvaria.meridianbet.core.modelui.EventUI
import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI
import be.evvaria.meridianbet.core.room.model.BraraTroEventUI
import be.evvaria.meridianbet.core.room.model.BraraTroPlaceHolderUI
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue
import be.evvaria.meridianbet.core.usecase.model.GetHomeMissionsValue
import im.verification.VerificationObserver
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeCollapsingFragment : HiltFragmentBase() {
    /**
     * Set only in onCreateView, so any method here that runs before the view exists (onStop
     * included) would throw UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomeCollapsingBinding
    /**
     * Only weak references are kept for adapters. Each one lives only while something else, such
     * as the list it is attached to, still holds it. Every creation site checks get() for null
     * before building a new one.
     */
    var popupRef: WeakReference<PromoAdapter>? = null
    /**
     * Holds the TopSportsAdapter, which onViewCreated attaches to binding.recyclerViewSport and
     * fills from HomeCasinoDefaults.sportItems.
     */
    var standardEventsAdapterRef: WeakReference<TopSportsAdapter>? = null
    /**
     * Holds the EventListAdapter of binding.recyclerViewStandardEvents, which shows the
     * highlights. Its holderCache is read and pruned in handleUiEvent.
     */
    var casinoGamesAdapterRef: WeakReference<EventListAdapter>? = null
    /**
     * Holds the CasinoCategoryAdapter of binding.recyclerViewCasinoCategories, filled from
     * HomeCasinoDefaults.casinoCategories.
     */
    var braraTroAdapterRef: WeakReference<CasinoCategoryAdapter>? = null
    /**
     * Holds the FeaturedMatchesAdapter of binding.recyclerViewFeaturedMatches. It shows five
     * placeholders until HomeCasinoDefaults.tabItems has data.
     */
    var featuredAdapterRef: WeakReference<FeaturedMatchesAdapter>? = null
    @JvmField
    var featuredMatchesAdapterRef: WeakReference<BraraTroAdapter>? = null
    /**
     * Holds the FeaturedLeagueAdapter of binding.recyclerViewFeaturedLeagues.
     */
    var categoriesAdapterRef: WeakReference<FeaturedLeagueAdapter>? = null
    /**
     * Holds the MissionHomeAdapter of binding.recyclerViewHomeMissions.
     */
    var missionsAdapterRef: WeakReference<MissionHomeAdapter>? = null
    /**
     * Built anew in each onViewCreated around the standard events list. Before that it is null, so
     * the ?. writes to it in handleUiEvent do nothing.
     */
    var autoScroller: StickyHeaderDecoration? = null

    /** First visible row of the standard events list when the screen last stopped; -1 before that. */
    var standardEventsPosition = -1

    /**
     * Each viewModels delegate is lazy and fragment-scoped. The first .value gets the ViewModel
     * from this fragment's store, so it must not be read before the fragment is attached.
     */
    val missionsViewModelLazy = viewModels<DashboardViewModel>()
    val homeCasinoViewModelLazy = viewModels<FooterViewModel>()
    val casinoViewModelLazy = viewModels<KenoTicketViewModel>()
    val sportsViewModelLazy = viewModels<PromotionsViewModel>()
    val braraTroViewModelLazy = viewModels<LiveEventsViewModel>()
    val promoViewModelLazy = viewModels<MainViewModel>()
    val featuredViewModelLazy = viewModels<MenuViewModel>()
    val homeMissionsViewModelLazy = viewModels<MissionsViewModel>()
    /**
     * Private, and read only through .value, for the favourite update, the favourites request and
     * the favourites observer.
     */
    private val payoutViewModelLazy = viewModels<CasinoHomeViewModel>()

    /**
     * These getters forward to the lazies, so every read returns the one instance per fragment.
     */
    val missionsViewModel: DashboardViewModel get() = missionsViewModelLazy.value
    val homeCasinoViewModel: FooterViewModel get() = homeCasinoViewModelLazy.value
    val casinoViewModel: KenoTicketViewModel get() = casinoViewModelLazy.value
    val sportsViewModel: PromotionsViewModel get() = sportsViewModelLazy.value
    val braraTroViewModel: LiveEventsViewModel get() = braraTroViewModelLazy.value
    val promoViewModel: MainViewModel get() = promoViewModelLazy.value
    val homeMissionsViewModel: MissionsViewModel get() = homeMissionsViewModelLazy.value

    /**
     * Registered on the featured matches in onStart and removed in onStop, so the same instance must
     * be used in both places or the removal will not match.
     */
    val liveDataObserver = VerificationObserver(this, 3)

    /**
     * attachToRoot is false because the fragment manager attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeCollapsingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called from the banners observer and at the end of onViewCreated. It builds a new
     * PromoAdapter only when none exists or the old one has been collected.
     */
    fun ensurePopup() {
        if (popupRef?.get() == null) popupRef = WeakReference(PromoAdapter(HomeActionHandler(this, 0)))
    }

    /**
     * Dispatches on the action's subtype. An action that none of the branches match does nothing.
     */
    fun handleCasinoEvent(action: SheetAction) {
        when (action) {
            is GameInfoEvent -> {
                // Game info opens only when the host is a BaseActivity; otherwise the action is
                // dropped.
                val baseActivity = activity as? BaseActivity
                if (baseActivity != null) {
                    // This runner is handed to the sheet and called back with this fragment and
                    // the action.
                    val onFavouriteChanged = ActionRunner(15, this, action)
                    val gameId = action.game.gameId
                    var sectionGame: HomeCasinoGameUI? = null
                    // Walks the cached sections in order and stops at the first game with the same
                    // id, whose favourite flag seeds the sheet. If the id is in sections 2 and 3,
                    // section 2's flag wins. If it is in none, the sheet starts as not favourite.
                    for (section in HomeCasinoDefaults.defaultBelnoNix.sections) {
                        val found = section.games.firstOrNull { it.gameId == gameId }
                        if (found != null) {
                            sectionGame = found
                            break
                        }
                    }
                    baseActivity.openBottomSheetCasinoGameInfo(action.game, onFavouriteChanged, sectionGame?.favourite ?: false)
                }
            }

            is GameLaunchEvent -> (activity as? BaseActivity)?.launchGameCasinoFromDialog(
                CasinoLaunchGameValue(action.game.gameId, action.game.casinoProviderId, "REAL", null,
                    action.game.pageId, alternativeLaunchType = "STANDARD"))

            is GameClickEvent -> {
                // When promoViewModel.isBiometricAvailable() is false, the login screen is shown
                // and the game is not opened.
                if (!promoViewModel.isBiometricAvailable()) {
                    navigationController?.showLoginFragment()
                    return
                }
                // A missing account or balance counts as 0.0. A promo balance of 0.01 opens the
                // bonus sheet, while 0.0 launches the game directly in REAL mode with STANDARD
                // launch type.
                if ((promoViewModel.myAccount?.balances?.casinoPromoBalanceAmount ?: 0.0) > 0.0) {
                    (activity as? BaseActivity)?.openBottomSheetCasinoBonus(action.game)
                } else {
                    (activity as? BaseActivity)?.launchGameCasinoFromDialog(
                        CasinoLaunchGameValue(action.game.gameId, action.game.casinoProviderId, "REAL", null,
                            action.game.pageId, alternativeLaunchType = "STANDARD"))
                }
            }

            is CategoryClickEvent -> {
                // The category's casinoPageId is passed for both page arguments.
                val cat = action.category
                hostActivity?.navigateToCasino(cat.parentType, cat.casinoPageId, cat.casinoPageId,
                    displayOrderCasino = cat.casinoNavigationItemType)
            }

            is CasinoGameClickEvent -> (activity as? BaseActivity)?.launchGameCasinoFromDialog(
                CasinoLaunchGameValue(action.game.id, action.game.casinoProviderId, "REAL", null, null,
                    alternativeLaunchType = "STANDARD"))

            is BonusGameClickEvent -> {
                // The same promo-balance rule as above applies. For the bonus sheet, the recently
                // played game is copied into a HomeCasinoGameUI, with null text fields turned into
                // "", null numbers into 0 and null flags into false, and pageId set to 0.
                if ((promoViewModel.myAccount?.balances?.casinoPromoBalanceAmount ?: 0.0) > 0.0) {
                    (activity as? BaseActivity)?.openBottomSheetCasinoBonus(
                        HomeCasinoGameUI(sectionId = action.game.sectionId, gameId = action.game.id,
                            name = action.game.name ?: "", images = action.game.images,
                            favourite = action.game.favourite ?: false,
                            casinoProviderName = action.game.casinoProviderName ?: "",
                            casinoProviderId = action.game.casinoProviderId,
                            minBet = action.game.minBet ?: 0.0, maxBet = action.game.maxBet ?: 0.0,
                            lines = action.game.lines ?: 0, displayOrder = action.game.displayOrder ?: 0,
                            rtp = action.game.rtp ?: 0.0,
                            isIncludedInPromotion = action.game.isIncludedInPromotion ?: false,
                            pageId = 0))
                } else {
                    (activity as? BaseActivity)?.launchGameCasinoFromDialog(
                        CasinoLaunchGameValue(action.game.id, action.game.casinoProviderId, "REAL", null, null,
                            alternativeLaunchType = "STANDARD"))
                }
            }

            is MissionGameEvent -> hostActivity?.launchCasinoGameFromMission(
                action.ctaLink.gameId, action.ctaLink.gameMode, action.ctaLink.launchType, action.ctaLink.wallet)

            is CategoryGamesEvent -> hostActivity?.navigateToCasino(
                0,
                action.pageId,
                action.pageId,
                true,
                action.category.id,
                isFavourites = false,
                isFiltered = action.isFiltered
            )

            // The game-info sheet's favourite and free-play buttons (AccountFragment).
            is AddGameToFavourite -> payoutViewModelLazy.value.updateFavourite(action.add, action.game)
            is PlayDemoGame -> (activity as? BaseActivity)?.launchGameCasinoFromDialog(action.value)
            is ReloadAction -> navigationController?.showLoginFragment()
            is ResumeAction -> homeCasinoViewModel.casinoGamesRequest.postValue(Unit)

            is ProviderSectionEvent -> hostActivity?.navigateToCasino(
                0, action.provider.pageId, action.provider.pageId,
                fromProvider = true, provider = action.provider)

            // A tournament of the widget (its card or its CTA): the casino's tournaments at that one, on the
            // tournaments' page, as the casinotournament link passes its page and tournament.
            is OpenTournamentAction -> hostActivity?.navigateToCasino(
                0, action.pageId, action.pageId, true, action.tournament.id, showTournaments = true)
        }
    }

    /**
     * Called from the highlight adapters' callbacks and from the errorLiveData observer, which
     * casts each value to UiEvent first.
     */
    fun handleUiEvent(event: UiEvent) {
        when (event) {
            is OnOpenOutrightLeague -> navigationController?.showLeague(event.leagueId, event.regionId, event.sportId ?: 0L, true)
            is OnChangeHeaderGame2 -> {
                // Live sports are cached under an offset key
                val offset = if (event.sportType == 2) 10_000 else 0
                // holderCache maps a key to an adapter position. Live sport 5 gives key 10005: if
                // that key is cached, that row is redrawn and the entry dropped, so a later change
                // does not redraw it again.
                val adapter = casinoGamesAdapterRef?.get()
                if (adapter != null) {
                    val key = event.sportId + offset
                    val cache = adapter.holderCache
                    if (cache.containsKey(key)) {
                        cache[key]?.let { adapter.notifyItemChanged(it) }
                        cache.remove(key)
                    }
                }
                // The steps run in a fixed order: the market filter and list positions are reset,
                // the sticky header is collapsed, and then the header is updated for the new
                // sport.
                braraTroViewModel.onMarketFilterChanged()
                braraTroViewModel.processListPositions()
                autoScroller?.expanded = false
                // A type of 1 asks for a dynamic update and 0 for a live-data-only update; any
                // other type sets both to false. A null index becomes provider 0.
                braraTroViewModel.updateHeader(
                    sportId = event.sportId,
                    providerIndex = event.index ?: 0,
                    isLive = event.sportType == 2,
                    dynamicUpdate = event.type == 1,
                    onlyLiveDataUpdate = event.type == 0
                )
                // After the header update, the whole highlight list is redrawn.
                casinoGamesAdapterRef?.get()?.notifyDataSetChanged()
            }

            is EventOpenEvent -> { navigationController?.showMatchDetails(event.eventId);
                (activity as? BaseActivity)?.selectBottomItem(-1) }
            is AddRemoveSelection -> casinoViewModel.loadTicket(event.selectionId)
            is TotalOfferClickEvent -> {
                // sportType 2 opens the live screen and selects bottom item 20. Any other type
                // opens early payout with bottom item 23.
                val id = event.sportId
                if (event.sportType == 2) { navigationController?.showLive(id);
                    (activity as? BaseActivity)?.selectBottomItem(20) }
                else { navigationController?.showEarlyPayout(id);
                    (activity as? BaseActivity)?.selectBottomItem(23) }
            }
            is OpenUrl -> {
                // External links go to DialogNavigator's openUrlPreferChrome; `with` brings that
                // extension into scope. Internal links open in a WebDialog.
                val url = event.url
                if (event.isExternal) {
                    (activity as? BaseActivity)?.let { with(DialogNavigator) { it.openUrlPreferChrome(url) } }
                } else {
                    (activity as? BaseActivity)?.let {
                        // The dialog gets an empty header map, no HTML body, no title or error
                        // handler, and cookies and third-party cookies turned off.
                        val headers = HashMap<String, String>()
                        val dialog = WebDialog()
                        dialog.url = url
                        dialog.htmlData = null
                        dialog.acceptCookies = false
                        dialog.customChromeClient = false
                        dialog.thirdPartyCookies = false
                        dialog.onPageError = null
                        dialog.title = null
                        dialog.extraHeaders = headers
                        // The dialog is shown on the activity's fragment manager under a fixed
                        // tag.
                        dialog.show(it.supportFragmentManager, "ShowHtmlUrlDialog")
                    }
                }
            }
        }
    }

    /**
     * An empty list hides the container and leaves the buttons, the adapter and pendingCode as
     * they were. A non-empty list also needs isBraraTroEnabled() to be true before the container
     * shows.
     */
    fun updateBraraTro(list: List<BraraTroEventUI>) {
        val showContainer = list.isNotEmpty() && homeCasinoViewModel.isBraraTroEnabled()
        binding.constraintLayoutBraratro.setVisibleOrGone(showContainer)
        if (list.isNotEmpty()) {
            // Items are split by boosterType. Items of any other type end up in neither list.
            val braraTroEvents = list.filter { it.boosterType == "BET_BOOST" }
            val singleBoostEvents = list.filter { it.boosterType == "SINGLE_BOOST" }
            binding.buttonBetBoots.setVisibleOrGone(braraTroEvents.isNotEmpty())
            binding.buttonSingleBoots.setVisibleOrGone(singleBoostEvents.isNotEmpty())
            val pending = homeCasinoViewModel.pendingCode
            // Reads the visibility that was just set, so the two setVisibleOrGone calls must come
            // first. With pendingCode 1 and both buttons visible, the bet button is not selected.
            // With pendingCode 0 but only single boosts present, the fallback applies and the
            // result is false.
            val isBetBody = if (pending != null && binding.buttonBetBoots.isVisible && (pending == 0 || binding.buttonSingleBoots.isVisible)) pending == 0
            else braraTroEvents.isNotEmpty()
            // With pendingCode 0 and only single boosts present, the pending branch is skipped
            // (the bet button is gone), and the fallback selects the single-boost button because
            // there are no bet boosts.
            val isBetFooter = if (pending != null && binding.buttonSingleBoots.isVisible && (pending == 1 || binding.buttonBetBoots.isVisible)) pending == 1
            else braraTroEvents.isEmpty() && singleBoostEvents.isNotEmpty()
            binding.buttonBetBoots.isSelected = isBetBody
            binding.buttonSingleBoots.isSelected = isBetFooter
            // When neither button is selected, which happens when no item has either type, the
            // single-boost list is shown, and it is empty.
            val displayEvents = if (binding.buttonBetBoots.isSelected) braraTroEvents else singleBoostEvents
            // selectedIndex is set from the events about to be shown, before they are submitted.
            featuredMatchesAdapterRef?.get()?.selectedIndex = UiMapper.maxSelectionsCount(displayEvents)
            featuredMatchesAdapterRef?.get()?.submitList(displayEvents)
            // pendingCode is written only when it is null, so the first choice (0 for bet boost, 1
            // for single boost) stays until something else changes it.
            if (homeCasinoViewModel.pendingCode == null)
                homeCasinoViewModel.pendingCode = if (binding.buttonBetBoots.isSelected) 0 else 1
        }
    }

    /**
     * The app bar is expanded without animation. The ViewPostAction is queued on the standard
     * events list, so it runs after that list's pending layout.
     */
    override fun onResume() {
        super.onResume()
        homeCasinoViewModel.refreshFooterCategories()
        binding.appBarLayout.setExpanded(true, false)
        binding.recyclerViewStandardEvents.post(ViewPostAction(this, 18))
    }

    /**
     * Reloads only when this is not the first load and the same gate as in onViewCreated holds.
     * Adding an observer already registered with the same owner is ignored by LiveData, so this is
     * harmless straight after onViewCreated.
     */
    override fun onStart() {
        super.onStart()
        if (!homeCasinoViewModel.isFirstLoad && com.bumptech.glide.d_2.g == 9 && CasinoProvidersSection.isActive) {
            homeCasinoViewModel.featuredMatches.observe(viewLifecycleOwner, liveDataObserver)
            missionsViewModel.loadEvents()
            missionsViewModel.loadLeagues()
            missionsViewModel.refreshData()
            braraTroViewModel.loadSessions()
        }
    }

    /**
     * Cancels every periodic fetch started by the view models and removes the observer added in
     * onStart and onViewCreated.
     */
    override fun onStop() {
        super.onStop()
        sportsViewModel.cancelUpdates()
        homeCasinoViewModel.stopFooterUpdates()
        // Needs the same liveDataObserver instance that was passed to observe.
        homeCasinoViewModel.featuredMatches.removeObserver(liveDataObserver)
        missionsViewModel.cancelJalveDor()
        missionsViewModel.cancelCollapsedLeagues()
        missionsViewModel.cancelDataFetching()
        braraTroViewModel.cleanupSessions()
        // Kept for onResume, which returns the list to this row.
        standardEventsPosition = (binding.recyclerViewStandardEvents.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }

    /**
     * Runs the view setup in order: labels and icons, adapters and placeholders, decoration, theme
     * backgrounds, observers, listeners, the gated first load, and finally the promo pager size.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Section titles come from getLocalizedString, not from the layout text.
        binding.casinoCategoriesHeader.titleView.text = getLocalizedString(R.string.label_casino)
        binding.featuredMatchedHeader.titleView.text = getLocalizedString(R.string.featured_matches)
        binding.betboosterHeader.titleView.text = getLocalizedString(R.string.betbooster_label)
        binding.buttonBetBoots.text = getLocalizedString(R.string.betbooster_label)
        binding.buttonSingleBoots.text = getLocalizedString(R.string.single_boots_label)
        binding.featuredLeaguesHeader.titleView.text = getLocalizedString(R.string.featured_leagues)
        binding.headerHomeMission.titleView.text = getLocalizedString(R.string.missions_label)
        binding.featuredMatchedHeader.iconView.setBackgroundResource(R.drawable.featued_matches_icon)
        binding.betboosterHeader.iconView.setBackgroundResource(R.drawable.braratro_ic)
        binding.casinoCategoriesHeader.iconView.setBackgroundResource(R.drawable.casino_home_icon)
        binding.featuredLeaguesHeader.iconView.setBackgroundResource(R.drawable.featured_leagues_icon)
        binding.headerHomeMission.iconView.setBackgroundResource(R.drawable.ic_mission_2)
        // These local names do not match the binding views they hold. For example,
        // braraTroRecycler is the casino categories list. Adapter wiring goes by the binding view,
        // not by the local name.
        val braraTroRecycler = binding.recyclerViewCasinoCategories
        val casinoCategoriesRecycler = binding.recyclerViewSport
        val standardEventsRecycler = binding.recyclerViewStandardEvents
        val missionGroup = binding.constraintLayoutHomeMissions
        // Missions show only when enableMissions is exactly true. A null configuration hides them.
        missionGroup.setVisibleOrGone(homeMissionsViewModel.getConfiguration?.enableMissions == true)
        val casinoLayout = binding.constraintLayoutCasino
        // The casino block's visibility is read once here; isCasinoEnabled() is checked again
        // before the casino observers and the casino load.
        val showCasinoWidget = homeCasinoViewModel.isCasinoEnabled()
        casinoLayout.setVisibleOrGone(showCasinoWidget)
        val categoriesRecycler = binding.recyclerViewFeaturedMatches
        // With the item animator removed, submitList updates change rows in place without change
        // animations.
        categoriesRecycler.itemAnimator = null
        val leaguesRecycler = binding.recyclerViewBraratro
        leaguesRecycler.itemAnimator = null
        val matchesRecycler = binding.recyclerViewFeaturedLeagues
        matchesRecycler.itemAnimator = null

        // Each adapter is created only when its reference is empty or cleared, so an adapter that
        // is still alive is reused for the new view.
        if (missionsAdapterRef?.get() == null) missionsAdapterRef = WeakReference(MissionHomeAdapter(HomeActionHandler(this, 2)))
        if (featuredAdapterRef?.get() == null) featuredAdapterRef = WeakReference(FeaturedMatchesAdapter(HomeActionHandler(this, 3), false))
        if (featuredMatchesAdapterRef?.get() == null) featuredMatchesAdapterRef = WeakReference(BraraTroAdapter(false, HomeActionHandler(this, 4)))
        if (categoriesAdapterRef?.get() == null) categoriesAdapterRef = WeakReference(FeaturedLeagueAdapter(HomeActionHandler(this, 5)))

        // Adapters are attached to their lists after they are created.
        categoriesRecycler.adapter = featuredAdapterRef?.get()
        leaguesRecycler.adapter = featuredMatchesAdapterRef?.get()
        matchesRecycler.adapter = categoriesAdapterRef?.get()
        binding.recyclerViewHomeMissions.adapter = missionsAdapterRef?.get()

        // When there are no cached featured matches, five placeholders with ids "placeholder_0" to
        // "placeholder_4" fill the list until data arrives.
        if (HomeCasinoDefaults.tabItems.isEmpty()) {
            val adapter = featuredAdapterRef?.get()
            if (adapter != null) {
                val items = ArrayList<Any>()
                repeat(5) { i -> items.add(EventPlaceHolderUI("placeholder_$i")) }
                adapter.submitList(items)
            }
        }

        // When there are no cached boost events, five BraraTroPlaceHolderUI rows with ids "0" to
        // "4" are shown.
        if (HomeCasinoDefaults.recentItems.isEmpty()) {
            val adapter = featuredMatchesAdapterRef?.get()
            if (adapter != null) {
                val items = ArrayList<Any>()
                repeat(5) { i -> items.add(BraraTroPlaceHolderUI(i.toString())) }
                adapter.submitList(items)
            }
        }

        braraTroRecycler.itemAnimator = null
        // The adapter gets the fragment's current activity.
        if (braraTroAdapterRef?.get() == null) braraTroAdapterRef = WeakReference(CasinoCategoryAdapter(
            activity, HomeActionHandler(this, 6)))
        braraTroRecycler.adapter = braraTroAdapterRef?.get()

        casinoCategoriesRecycler.itemAnimator = null
        if (standardEventsAdapterRef?.get() == null) {
            val lastUpdate = sportsViewModel.lastUpdateTime
            standardEventsAdapterRef = WeakReference(TopSportsAdapter(
                SportsCallback(this, 14),
                HomeActionHandler(this, 7),
                HomeActionHandler(this, 8)))
        }
        // This list is scrolled to the top below when no cached sport items exist.
        casinoCategoriesRecycler.adapter = standardEventsAdapterRef?.get()

        if (HomeCasinoDefaults.sportItems.isEmpty()) casinoCategoriesRecycler.smoothScrollToPosition(0)

        // EventListAdapter is built with its flag set to true.
        if (casinoGamesAdapterRef?.get() == null) casinoGamesAdapterRef = WeakReference(EventListAdapter(HomeActionHandler(this, 10), true))
        standardEventsRecycler.adapter = casinoGamesAdapterRef?.get()
        standardEventsRecycler.itemAnimator = null
        // Placeholder rows (the default five, mask bit 0) are shown when no cached highlight events exist.
        if (homeCasinoViewModel.getHighlightEvents(false).isEmpty()) casinoGamesAdapterRef?.get()?.submitList(PlaceholderFactory.createPlaceholders(0, 3) as List<EventUI>)

        // Rebuilt on every view creation, so it always wraps the current standard events list and
        // not a destroyed one.
        autoScroller = StickyHeaderDecoration(standardEventsRecycler, HomeActionHandler(this, 11), HomeActionHandler(this, 2))

        val context = context
        // Gradient backgrounds are applied only when a context exists and ThemeUtil.isNM reports
        // true; otherwise the layout's backgrounds stay.
        if (context != null && ThemeUtil.isNM(context)) {
            binding.constraintLayoutBraratro.setBackgroundResource(R.drawable.background_betbooster_gradient)
            binding.constraintLayoutFeaturedMatches.setBackgroundResource(R.drawable.background_featurematches_gradient)
            casinoLayout.setBackgroundResource(R.drawable.background_casino_home_gradient)
            binding.constraintLayoutFeaturedLeagues.setBackgroundResource(R.drawable.background_featured_leagues_gradient)
            standardEventsRecycler.setBackgroundResource(R.drawable.background_highlights_gradient)
        }

        // Observers are registered through observeWithCallback; some calls pass a second callback.
        observeWithCallback(sportsViewModel.emptyLiveData, HomeActionHandler(this, 29))
        observeWithCallback(homeCasinoViewModel.successLiveData, HomeActionHandler(this, 19))
        observeWithCallback(homeCasinoViewModel.sessionDuration, HomeActionHandler(this, 17))
        observeWithCallback(homeCasinoViewModel.exclusionState, HomeActionHandler(this, 1))
        val showCasinoSection = homeCasinoViewModel.isCasinoEnabled()
        if (showCasinoSection) {
            // Registration and email state are observed only while the casino is enabled.
            observeWithCallback(homeCasinoViewModel.registrationState, HomeActionHandler(this, 18))
            observeWithCallback(homeCasinoViewModel.emailState, HomeActionHandler(this, 15))
        }
        observeWithCallback(braraTroViewModel.retryLiveData, HomeActionHandler(this, 13), HomeActionHandler(this, 14))
        observeWithCallback(homeCasinoViewModel.footerUrl, HomeActionHandler(this, 16))
        // ensurePopup runs first, so the pager gets an adapter. A null banner list is shown as
        // empty.
        observeWithCallback(homeCasinoViewModel.banners, { list: List<Any>? -> ensurePopup(); popupRef?.get()?.let { binding.customViewPagerPromo.setPromoItems(list ?: emptyList(), it) } })
        observeWithCallback(homeCasinoViewModel.promoResult, HomeActionHandler(this, 3))
        homeCasinoViewModel.featuredMatches.observe(viewLifecycleOwner, liveDataObserver)
        observeWithCallback(homeCasinoViewModel.highlights, { list: List<EventUI>? -> casinoGamesAdapterRef?.get()?.submitList(list) })
        // Every value posted here must be a non-null UiEvent, or the cast throws.
        observeWithCallback(homeCasinoViewModel.errorLiveData, { event: Any? -> handleUiEvent(event as UiEvent) })
        observeWithCallback(sportsViewModel.sportsLiveData, HomeActionHandler(this, 0))
        observeWithCallback(braraTroViewModel.cancelLiveData, HomeActionHandler(this, 4))
        observeWithCallback(casinoViewModel.kenoResultState, HomeActionHandler(this, 5))
        observeWithCallback(casinoViewModel.virtualGameState, HomeActionHandler(this, 6))
        observeWithCallback(casinoViewModel.drawData, HomeActionHandler(this, 7))
        observeWithCallback(featuredViewModelLazy.value.sourceSource, HomeActionHandler(this, 12))
        observeWithCallback(promoViewModel.myAccountLiveDataMapped, ClearEventsQuery(7), HomeActionHandler(this, 23))
        observeWithCallback(homeCasinoViewModel.messageLiveData, HomeActionHandler(this, 27))
        observeWithCallback(homeCasinoViewModel.casinoGames, HomeActionHandler(this, 15))
        observeWithCallback(homeMissionsViewModel.refreshResult, HomeActionHandler(this, 24), HomeActionHandler(this, 25))
        observeWithCallback(homeMissionsViewModel.selectedTierResult, HomeActionHandler(this, 26))
        observeWithCallback(payoutViewModelLazy.value.favouritesState, HomeActionHandler(this, 9))
        observeExpired(promoViewModel.chatUserLiveDataMapped, HomeActionHandler(this, 20), HomeActionHandler(this, 28))

        // Each listener wraps a numbered HomeActionHandler and forwards the clicked value to it.
        binding.linearLayoutCasinoGames.listener = { HomeActionHandler(this, 21).invoke(it) }
        // The two filter buttons share one listener type, told apart by 0 and 1.
        binding.buttonBetBoots.setOnClickListener(BraraTroFilterClickListener(this, 0))
        binding.buttonSingleBoots.setOnClickListener(BraraTroFilterClickListener(this, 1))
        binding.widgetHomeEarlyPayout.listener = { HomeActionHandler(this, 22).invoke(it) }
        // The first load runs only when this gate holds. When it does not, the lists keep their
        // placeholders and no requests are posted here.
        if (com.bumptech.glide.d_2.g == 9 && CasinoProvidersSection.isActive) {
            homeCasinoViewModel.loadHomeData()
            featuredViewModelLazy.value.sourceLiveData.postValue(Unit)
            casinoViewModel.ticketRefresh.postValue(Unit)
            sportsViewModel.loadSports()
            braraTroViewModel.loadSessions()
            autoScroller?.stickyHeader = null
            homeMissionsViewModel.requestRefresh()
            // The missions of the stored tier; before any tier is known the lowest tier's (as on a
            // failed tiers request).
            homeMissionsViewModel.selectedTierLiveData.postValue(GetHomeMissionsValue(homeMissionsViewModel.userPointsPerTier.tier.ifEmpty { "TIER_3" }))
            // Cached casino games and categories are shown right away. When there are none, a
            // request is posted instead.
            if (homeCasinoViewModel.isCasinoEnabled()) {
                if (HomeCasinoDefaults.defaultBelnoNix.isNotEmpty()) {
                    binding.linearLayoutCasinoGames.setData(HomeCasinoDefaults.defaultBelnoNix, promoViewModel.isBiometricAvailable())
                } else {
                    homeCasinoViewModel.casinoGamesRequest.postValue(Unit)
                }
                if (HomeCasinoDefaults.casinoCategories.isNotEmpty()) {
                    braraTroAdapterRef?.get()?.submitList(HomeCasinoDefaults.casinoCategories)
                } else {
                    homeCasinoViewModel.casinoCategoriesRequest.postValue(Unit)
                }
            }
            // Cached boost events go through the same filter logic as fresh ones.
            if (HomeCasinoDefaults.recentItems.isNotEmpty()) {
                updateBraraTro(HomeCasinoDefaults.recentItems as List<BraraTroEventUI>)
            }
            AccountViewModel.fetchAccount(promoViewModel)
            homeCasinoViewModel.bannersRequest.postValue(Unit)
            // With no cached highlights, the loaded flag is cleared and both highlight requests
            // are posted. With cached highlights, they are shown at once and delayed action 0 is
            // started.
            val empty = homeCasinoViewModel.getHighlightEvents(false).isEmpty()
            if (empty) {
                homeCasinoViewModel.highlightsLoaded = false
                homeCasinoViewModel.highlightsRequest.postValue(Unit)
                homeCasinoViewModel.highlightSportsRequest.postValue(Unit)
            } else {
                homeCasinoViewModel.highlightsLoaded = true
                casinoGamesAdapterRef?.get()?.submitList(homeCasinoViewModel.getHighlightEvents(true))
                // The delayed task runs on the view lifecycle scope, so it is cancelled when the
                // view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main, block = BraraTroDelayedActions(this, 0))
            }
            // featuredMatchesLoaded mirrors whether cached featured matches could be shown.
            if (HomeCasinoDefaults.tabItems.isNotEmpty()) {
                homeCasinoViewModel.featuredMatchesLoaded = true
                featuredAdapterRef?.get()?.submitList(HomeCasinoDefaults.tabItems)
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main, block = BraraTroDelayedActions(this, 1))
            } else {
                homeCasinoViewModel.featuredMatchesLoaded = false
            }
            if (HomeCasinoDefaults.sportItems.isNotEmpty()) {
                standardEventsAdapterRef?.get()?.submitList(HomeCasinoDefaults.sportItems)
            }
            sportsViewModel.refreshSports()
            // Unlike the two launches above, this one uses the fragment's own lifecycleScope, so
            // it is cancelled only when the fragment is destroyed, not with its view.
            lifecycleScope.launch(block = BraraTroDelayedActions(this, 2))
            AccountViewModel.fetchAccount(promoViewModel)
            payoutViewModelLazy.value.favouritesRequest.postValue(Unit)
        }

        // Makes sure the promo pager has an adapter even before any banners arrive.
        ensurePopup()
        val width = activity.getScreenWidth()
        val promoPager = binding.customViewPagerPromo
        val layoutParams = promoPager.layoutParams
        // The pager height is a third of the screen width, with integer division: 1080 gives 360
        // and 1000 gives 333.
        layoutParams.height = width / 3
        // Reassigning the layout params makes the pager lay itself out again at the new height.
        promoPager.layoutParams = layoutParams
        promoPager.setBackgroundColor(promoPager.context.getColor(R.color.meridianDefaultLight))
    }
}
