/*
 * A single callback class serves many home-screen observers and click listeners. Each instance is
 * bound to the fragment and a fixed case index, and invoke switches on that index, often also
 * testing the argument's runtime type to pick a branch within a case. Data cases push lists into
 * adapters that the fragment holds through references, skipping the adapter when the reference or
 * its target is gone; several also store the list in static fields on HomeCasinoDefaults. Click
 * cases hand off to the fragment's navigator, its host activity or its view models. Every path
 * returns Unit except the position check in case 2, which returns a Boolean.
 */
package app.home;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.analytics.PushEventTracker;
import app.ui.base.BaseActivity;
import app.coroutines2.SuspendBlockLambda;
import app.parcel.TextTriple;
import app.eventlist.EventListAdapter;
import app.braratro.UiEvent;
import app.eventrow.BraraTroAdapter;
import app.eventrow.FeaturedLeagueAdapter;
import app.eventrow.CasinoCategoryAdapter;
import app.eventrow.AddSelection;
import app.eventrow.DataRepository;
import app.eventrow.OpenEvent;
import app.eventrow.RemoveSelection;
import app.eventrow.TopSportsAdapter;
import app.eventrow.MissionHomeAdapter;
import app.eventrow.OnAwardClick;
import app.eventrow.OnMissionClick;
import app.viewmodel.MissionsViewModel;
import app.database2.CashOutDialogEntry;
import app.missions3.MissionShopDialog;
import app.navigation.MainNavigator;
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI;
import be.evvaria.meridianbet.core.modelui.missions.MissionItemUI;
import kotlin.jvm.functions.Function0;
import be.evvaria.meridianbet.core.modelui.missions.HomeMissionUI;
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI;
import be.evvaria.meridianbet.core.usecase.model.GetHomeMissionsValue;
import co.codemind.meridianbet.pe.R;
import be.evvaria.meridianbet.core.modelui.OpenLeagueItemUI;
import promo2.OnPromoClicked;
import app.ui.util.DeepLinkHandler;
import app.viewmodel.FooterViewModel;
import app.viewmodel.HomeCasinoDefaults;
import app.ui.casino.SheetAction;
import be.evvaria.meridianbet.core.modelui.HomeBelnoNixUI;

import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.modelui.OpenPromo;
import be.evvaria.meridianbet.core.modelui.PromoModelUI;
import be.evvaria.meridianbet.core.modelui.missions.QuickCasinoGameUI;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.Reference;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

public final class HomeActionHandler implements Function1<Object, Object> {
    /**
     * Chooses the branch of invoke and never changes; indices without a case of their own, such as
     * 7 or 9, run the default branch.
     */
    public final int caseIndex;
    /**
     * Held strongly for the handler's lifetime; every case reaches views, adapters or view models
     * through it.
     */
    public final HomeCollapsingFragment fragment;

    public HomeActionHandler(HomeCollapsingFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * Arguments arrive untyped and each case casts them itself; where a case has no type check, an
     * argument of another type throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // A List here is the top sports data; any other argument is taken to be an
                // OnPromoClicked.
                if (obj instanceof List) {
                    // The home's top sports strip (PromotionsViewModel.sportsLiveData; the other R8
                    // half, pending HomeUiUpdater case 12), kept for view recreation.
                    HomeCasinoDefaults.sportItems = (List) obj;
                    // The adapter is reached through a Reference, so once it has been cleared the
                    // list is only cached and not shown.
                    Reference topSportsRef = this.fragment.getStandardEventsAdapterRef();
                    TopSportsAdapter topSportsAdapter = topSportsRef != null ? (TopSportsAdapter) topSportsRef.get() : null;
                    if (topSportsAdapter != null) {
                        topSportsAdapter.submitList((List) obj);
                    }
                    return unit;
                }
                OnPromoClicked onPromoClicked = (OnPromoClicked) obj;
                PromoModelUI promoModelUI = onPromoClicked.getPromoHeader();
                // The banner click is logged before any navigation, and the logging is skipped
                // only when the tracker has no analytics instance.
                FirebaseAnalytics firebaseAnalytics = PushEventTracker.INSTANCE.getFirebaseAnalytics();
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("BannerClicked", new Bundle());
                }
                Uri parse = Uri.parse(promoModelUI.getLinkId());
                TextTriple deepLinkRequest = null;
                Set<String> queryParameterNames = null;
                // Opaque URIs have no query parameters and throw here
                try {
                    queryParameterNames = parse.getQueryParameterNames();
                } catch (Throwable unused) {
                }
                // Only a link carrying a go parameter becomes a deep-link request: for ?go=casino
                // the target is casino, while ?go= or a blank value still makes a request, with an
                // empty target.
                if (queryParameterNames != null && queryParameterNames.contains("go")) {
                    String queryParameter = parse.getQueryParameter("go");
                    String goTarget = queryParameter != null ? StringsKt.trim(queryParameter).toString() : null;
                    if (goTarget != null && goTarget.length() != 0) {
                        deepLinkRequest = new TextTriple("go_deep_link", goTarget, null, parse.toString());
                    } else {
                        deepLinkRequest = new TextTriple("go_deep_link", "", null, parse.toString());
                    }
                }
                HomeCollapsingFragment homeCollapsingFragment = this.fragment;
                // The promo opens unless a request exists, the host is a BaseActivity and the
                // handler reports the link handled; for example, a link without go always opens
                // the promo.
                boolean launchPromo = true;
                if (deepLinkRequest != null && (homeCollapsingFragment.getActivity() instanceof BaseActivity)) {
                    launchPromo = !DeepLinkHandler.INSTANCE.handleDeepLink((BaseActivity) homeCollapsingFragment.getActivity(), deepLinkRequest);
                }
                if (launchPromo) {
                    FooterViewModel homeCasinoViewModel = homeCollapsingFragment.getHomeCasinoViewModel();
                    // The promo work runs on the casino view model's scope, so it is tied to that
                    // view model rather than to this call.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(homeCasinoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlockLambda(homeCasinoViewModel, promoModelUI, 22));
                }
                return unit;
            case 1:
                // Launches a casino game from a quick-launch entry; a handler with this index is
                // also handed to the award sheet built in case 2. Without a host activity nothing
                // is launched.
                QuickCasinoGameUI quickCasinoGameUI = (QuickCasinoGameUI) obj;
                BaseActivity hostActivity = this.fragment.getHostActivity();
                if (hostActivity != null) {
                    // Missing fields are replaced so the launch call always gets values: a null
                    // game id becomes 0, and a null mode, launch type or wallet becomes an empty
                    // string.
                    Integer gameId = quickCasinoGameUI.getGameId();
                    int intValue = gameId != null ? gameId.intValue() : 0;
                    String gameMode = quickCasinoGameUI.getGameMode();
                    if (gameMode == null) {
                        gameMode = "";
                    }
                    String launchType = quickCasinoGameUI.getLaunchType();
                    String str = launchType != null ? launchType : "";
                    String wallet = quickCasinoGameUI.getWallet();
                    hostActivity.launchCasinoGameFromMission(intValue, gameMode, str, wallet != null ? wallet : "");
                }
                return unit;
            case 2:
                if (obj instanceof OnAwardClick) {
                    // An award row of the home's missions section (MissionHomeAdapter, click kind 0) opens its
                    // sheet (pending HomeUiUpdater case 2, which builds it for OnMissionClick from the row's price
                    // and award type: the award row's; its two event classes are swapped there), unlocked, with
                    // the player's points; a bought casino award goes on to its quick launch.
                    MainNavigator navigator = this.fragment.navigationController;
                    MissionsViewModel missionsViewModel = this.fragment.getHomeMissionsViewModel();
                    MissionItemUI item = ((OnAwardClick) obj).getMissionHomeUI();
                    int points = missionsViewModel.getMissionPoints();
                    // One no-op callback is reused for each sheet action this handler does not act
                    // on.
                    Function0<Unit> none = () -> Unit.INSTANCE;
                    // The award is built from the mission row: its name fills both name slots, a
                    // null price becomes 0, and both lists start empty.
                    MissionAwardsPerTypeUI award = new MissionAwardsPerTypeUI(item.getId(), item.getName(),
                            item.getPrice() != null ? item.getPrice() : 0, item.getName(), item.getImageUrl(),
                            CollectionsKt.emptyList(), CollectionsKt.emptyList(), item.getCategory(), 4);
                    // Without a navigator there is no fragment manager to host the sheet, so
                    // nothing is shown.
                    if (navigator != null) {
                        // The handler given to the sheet's entry uses index 1, the quick casino
                        // launch branch.
                        new MissionShopDialog(points, missionsViewModel.getUserPointsPerTier().getTier(), award, none, none, true,
                                new CashOutDialogEntry(navigator, points, new HomeActionHandler(this.fragment, 1), 2), none)
                                .show(navigator.fragmentManager, "FRAGMENT_MISSIONS_SHOP");
                    }
                    return unit;
                }
                if (obj instanceof OnMissionClick) {
                    // A mission row opens the missions screen (the pending case's OnAwardClick branch).
                    if (this.fragment.navigationController != null) {
                        this.fragment.navigationController.showMissions(false, null, null, false, null);
                    }
                    return unit;
                }
                // Any other argument is an adapter position. The result is true only when the
                // casino games adapter exists and its item at that position is an EventHeaderUI;
                // for example, position 0 holding a header gives true, and a cleared reference
                // gives false.
                int intValue2 = ((Integer) obj).intValue();
                Reference casinoGamesRef = this.fragment.getCasinoGamesAdapterRef();
                EventListAdapter eventListAdapter;
                return Boolean.valueOf((casinoGamesRef == null || (eventListAdapter = (EventListAdapter) casinoGamesRef.get()) == null) ? false : eventListAdapter.getItem(intValue2) instanceof EventHeaderUI);
            case 3:
                if (obj instanceof UiEvent) {
                    // The featured match cards' taps (pending HomeUiUpdater cases 3, 10 and 11).
                    this.fragment.handleUiEvent((UiEvent) obj);
                    return unit;
                }
                // Otherwise the argument is a promo to open; a host that is not a BaseActivity
                // drops it without effect.
                OpenPromo openPromo = (OpenPromo) obj;
                FragmentActivity activity2 = this.fragment.getActivity();
                BaseActivity baseActivity = activity2 instanceof BaseActivity ? (BaseActivity) activity2 : null;
                if (baseActivity != null) {
                    baseActivity.openBanner(openPromo);
                }
                return unit;
            case 4:
                // DataRepository covers the three ticket actions below; an instance of none of
                // them does nothing and still returns Unit.
                if (obj instanceof DataRepository) {
                    // The bet boost rows' taps (pending HomeUiUpdater case 4): add or remove the
                    // boost on the ticket, or open its match.
                    HomeCollapsingFragment boostFragment = this.fragment;
                    if (obj instanceof AddSelection) {
                        AddSelection addSelection = (AddSelection) obj;
                        // Adding sends the boost id with its selection ids, and removing passes
                        // the group id and boost id; both go to the casino view model.
                        boostFragment.getCasinoViewModel().submitTicket(addSelection.getBraraTroId(), addSelection.getSelectionIds());
                    } else if (obj instanceof RemoveSelection) {
                        RemoveSelection removeSelection = (RemoveSelection) obj;
                        boostFragment.getCasinoViewModel().loadSession(removeSelection.getBraraTroGroupId(), removeSelection.getBraraTroId());
                    } else if (obj instanceof OpenEvent) {
                        if (boostFragment.navigationController != null) {
                            boostFragment.navigationController.showMatchDetails(((OpenEvent) obj).eventId, false);
                        }
                        // The host's selectBottomItem(-1) runs whether or not a navigator opened
                        // the match.
                        BaseActivity boostHost = boostFragment.getHostActivity();
                        if (boostHost != null) {
                            boostHost.selectBottomItem(-1);
                        }
                    }
                    return unit;
                }
                // Any other argument is the recent items list; null is replaced by an empty list
                // both in the static cache and in the fragment update, so neither sees null.
                List list = (List) obj;
                HomeCollapsingFragment homeCollapsingFragment2 = this.fragment;
                homeCollapsingFragment2.getHomeCasinoViewModel();
                HomeCasinoDefaults.recentItems = list != null ? list : CollectionsKt.emptyList();
                homeCollapsingFragment2.updateBraraTro(list != null ? list : CollectionsKt.emptyList());
                return unit;
            case 5:
                // Ignores its argument and only redraws the featured matches adapter, if it is
                // still reachable.
                Reference featuredRef = this.fragment.featuredMatchesAdapterRef;
                if (featuredRef != null) {
                    BraraTroAdapter braraTroAdapter = (BraraTroAdapter) featuredRef.get();
                    if (braraTroAdapter != null) {
                        braraTroAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 6:
                // The casino categories' clicks (the other R8 half, pending HomeUiUpdater case 6).
                if (obj instanceof SheetAction) {
                    this.fragment.handleCasinoEvent((SheetAction) obj);
                    return unit;
                }
                // Any other argument triggers the same featured matches redraw as case 5.
                Reference featuredRef2 = this.fragment.featuredMatchesAdapterRef;
                if (featuredRef2 != null) {
                    BraraTroAdapter braraTroAdapter = (BraraTroAdapter) featuredRef2.get();
                    if (braraTroAdapter != null) {
                        braraTroAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case 8:
                {
                    // A top league row of the top sports strip (pending HomeUiUpdater case 8).
                    OpenLeagueItemUI league = (OpenLeagueItemUI) obj;
                    // With no navigator, the league tap is dropped.
                    if (this.fragment.navigationController != null) {
                        this.fragment.navigationController.showLeague(league.getLeagueId(), league.getRegionId(), league.getSportId(), false);
                    }
                    return unit;
                }
            case 12:
                {
                    // The featured leagues (MenuViewModel.sourceSource: the LEAGUE navigation
                    // items; the featured list of the pending HomeUiUpdater's default case).
                    if (obj instanceof List) {
                        Reference leaguesRef = this.fragment.getCategoriesAdapterRef();
                        FeaturedLeagueAdapter leaguesAdapter = leaguesRef != null ? (FeaturedLeagueAdapter) leaguesRef.get() : null;
                        if (leaguesAdapter != null) {
                            leaguesAdapter.submitList((List) obj);
                        }
                    }
                    return unit;
                }
            case 10:
            case 11:
                // The highlights list and its sticky header (pending HomeUiUpdater cases 10, 11).
                this.fragment.handleUiEvent((UiEvent) obj);
                return unit;
            case 22:
                {
                    // A sport of the early payout widget (pending HomeUiUpdater case 22).
                    long earlyPayoutSportId = ((Long) obj).longValue();
                    // The bottom menu selection is changed before navigating, and whether or not a
                    // navigator exists.
                    BaseActivity earlyPayoutHost = this.fragment.getHostActivity();
                    if (earlyPayoutHost != null) {
                        earlyPayoutHost.selectBottomItem(-1);
                    }
                    if (this.fragment.navigationController != null) {
                        this.fragment.navigationController.showEarlyPayout(earlyPayoutSportId);
                    }
                    return unit;
                }
            case 27:
                {
                    // The early payout sports (FooterViewModel.messageLiveData; pending
                    // HomeUiUpdater case 27): the widget shows only for a non-empty list.
                    List earlyPayoutSports = obj != null ? (List) obj : CollectionsKt.emptyList();
                    // 8 and 0 are View.GONE and View.VISIBLE, so a null or empty list hides the
                    // widget; the items are set even while it is hidden.
                    this.fragment.binding.widgetHomeEarlyPayout.setVisibility(earlyPayoutSports.isEmpty() ? 8 : 0);
                    this.fragment.binding.widgetHomeEarlyPayout.setItems(earlyPayoutSports);
                    return unit;
                }
            case 18:
                {
                    // The home's casino categories (the other R8 half of this observer, pending
                    // HomeUiUpdater, case 18). The cache is updated even when the adapter
                    // reference has been cleared; the adapter receives the raw list, which may be
                    // null.
                    List categories = (List) obj;
                    HomeCasinoDefaults.casinoCategories = categories != null ? categories : CollectionsKt.emptyList();
                    Reference categoriesRef = this.fragment.getBraraTroAdapterRef();
                    if (categoriesRef != null) {
                        CasinoCategoryAdapter categoryAdapter = (CasinoCategoryAdapter) categoriesRef.get();
                        if (categoryAdapter != null) {
                            categoryAdapter.submitList(categories);
                        }
                    }
                    return unit;
                }
            case 24:
                {
                    // The player's points per tier (MissionsViewModel.refreshResult; pending HomeUiUpdater
                    // case 24): kept for the home's missions, whose content of the player's tier is asked.
                    UserPointsPerTierUI userPoints = (UserPointsPerTierUI) obj;
                    MissionsViewModel missionsViewModel = this.fragment.getHomeMissionsViewModel();
                    // These defaults apply when the data is null or incomplete: 0 points and
                    // TIER_3.
                    int points = 0;
                    String selectedTier = "TIER_3";
                    if (userPoints != null) {
                        // Points come as text: "120" gives 120, while "12a" or an empty string
                        // parses to null and leaves 0.
                        Integer parsed = StringsKt.toIntOrNull(userPoints.getMissionPoints());
                        if (parsed != null) {
                            points = parsed.intValue();
                        }
                        // An empty tier keeps TIER_3, so a blank tier still asks for that tier's
                        // content.
                        if (!userPoints.getTier().isEmpty()) {
                            selectedTier = userPoints.getTier();
                        }
                        // Not called for null data, so whatever the view model held stays, while
                        // the points below are still reset to 0.
                        missionsViewModel.setUserPointsPerTier(userPoints);
                    }
                    missionsViewModel.setMissionPoints(points);
                    // The selected tier is posted even when no data arrived, so the missions
                    // section is always requested.
                    missionsViewModel.getSelectedTierLiveData().postValue(new GetHomeMissionsValue(selectedTier));
                    return unit;
                }
            case 25:
                // No points per tier: the lowest tier's content (pending HomeUiUpdater case 25).
                this.fragment.getHomeMissionsViewModel().getSelectedTierLiveData().postValue(new GetHomeMissionsValue("TIER_3"));
                return unit;
            case 26:
                {
                    // The home's missions section (MissionsViewModel.selectedTierResult; pending
                    // HomeUiUpdater case 26): its awards and missions, and the player's mission points.
                    HomeMissionUI missions = (HomeMissionUI) obj;
                    Reference missionsRef = this.fragment.getMissionsAdapterRef();
                    MissionHomeAdapter missionHomeAdapter = missionsRef != null ? (MissionHomeAdapter) missionsRef.get() : null;
                    if (missionHomeAdapter != null) {
                        // A null section submits a null list to the adapter rather than an empty
                        // one.
                        missionHomeAdapter.submitList(missions != null ? missions.getItemUIS() : null);
                    }
                    // The label and value are written even for a null section, which then shows 0
                    // points.
                    this.fragment.binding.missionPointsLabel.setText(this.fragment.getLocalizedString(R.string.your_points));
                    this.fragment.binding.missionPointsValue.setText(String.valueOf(missions != null ? missions.getMissionPoints() : 0));
                    return unit;
                }
            default:
                // The casino widget's clicks (pending HomeUiUpdater case 21) and its loaded
                // sections (pending HomeUiUpdater case 15), kept for view recreation.
                if (obj instanceof SheetAction) {
                    this.fragment.handleCasinoEvent((SheetAction) obj);
                    return unit;
                }
                if (obj instanceof HomeBelnoNixUI) {
                    HomeCasinoDefaults.defaultBelnoNix = (HomeBelnoNixUI) obj;
                    // Besides the data, the widget receives the promo view model's biometric
                    // availability.
                    this.fragment.binding.linearLayoutCasinoGames.setData((HomeBelnoNixUI) obj, this.fragment.getPromoViewModel().isBiometricAvailable());
                    return unit;
                }
                // Any other argument falls through to the same featured matches redraw as cases 5
                // and 6.
                Reference featuredRef3 = this.fragment.featuredMatchesAdapterRef;
                if (featuredRef3 != null) {
                    BraraTroAdapter braraTroAdapter = (BraraTroAdapter) featuredRef3.get();
                    if (braraTroAdapter != null) {
                        braraTroAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
        return unit;
    }
}
