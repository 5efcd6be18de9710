/*
 * Routes one kind of home-screen callback per instance: the constructor fixes type, and invoke
 * casts its argument to what that case expects, applies it to the held HomeCollapsingFragment and
 * returns Unit. Cases write lists into static HomeDataCache fields, which some of them follow with
 * a sectionStore notification, and push lists to adapters held through Reference fields on the
 * fragment. Others update widgets in the fragment's binding or navigate through mainNavigator and
 * the host BaseActivity. An argument of the wrong type for a case throws ClassCastException, and
 * any type outside 0 to 28 falls to the default, which treats the argument as the featured-league
 * list.
 */
package app.home;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.braratro.UiEvent;

import app.core.model.FormErrorBase;
import app.core.model.TermsRequiredError;

import app.eventrow.AbstractTopSportsBase;
import app.eventrow.AbstractTopSportsItem;
import app.eventrow.CasinoCategoryAdapter;
import app.eventrow.EventRowAction;
import app.eventrow.FeaturedLeagueAdapter;
import app.eventrow.MissionHomeAdapter;
import app.eventrow.OnAwardClick;
import app.eventrow.OnMissionClick;
import app.eventrow.OpenEvent;
import app.eventrow.AddSelection;
import app.eventrow.RemoveSelection;
import app.eventrow.TopSportsAdapter;

import app.format.TicketFormatUtils;

import app.missions3.MissionShopDialog;

import app.ui.base.BaseActivity;

import app.ui.casino.SheetAction;

import app.ui.util.ViewUtilsKt2;

import app.viewmodel.HomeDataCache;
import app.viewmodel.HomeViewModel;
import app.viewmodel.MenuViewModel;
import app.viewmodel.MissionsViewModel;
import app.viewmodel.PromotionsViewModel;
import app.viewmodel.TicketViewModel;
import app.viewmodel.ViewModelSuspendAction;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI;
import be.evvaria.meridianbet.core.modelui.EventHeaderUI;
import be.evvaria.meridianbet.core.modelui.HomeBelnoNixUI;
import be.evvaria.meridianbet.core.modelui.MyAccountUI;
import be.evvaria.meridianbet.core.modelui.OpenLeagueItemUI;
import be.evvaria.meridianbet.core.modelui.missions.HomeMissionUI;
import be.evvaria.meridianbet.core.modelui.missions.MissionAwardsPerTypeUI;
import be.evvaria.meridianbet.core.modelui.missions.MissionItemUI;
import be.evvaria.meridianbet.core.modelui.missions.UserPointsPerTierUI;
import be.evvaria.meridianbet.core.usecase.model.GetHomeMissionsValue;
import be.evvaria.meridianbet.shared.ui.view.widget.casino.HomeCasinoWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.earlypayout.HomeEarlyPayoutWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.pager.CustomPromoViewPager;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import listeners.BindingClickListener;

import actions.EmptyClickAction;

import scheduling.DispatcherHolder;
import scheduling.IoDispatcher;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import base.Unit;

import games.GamesAdapter;

import app.navigation.MainNavigator;

import promo.PromoClickListener;

import purchase.ShopPurchaseHandler;

import store.ObservableStore;

public final class HomeUiUpdater implements Function1 {
    /**
     * Chooses the switch branch; 0 to 28 each have a case, with 3, 10 and 11 sharing one and 6 and
     * 21 doing the same thing.
     */
    public final int type;
    public final HomeCollapsingFragment fragment;

    public HomeUiUpdater(HomeCollapsingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int currentType = this.type;
        // Fallback tier used by case 24 when the points object or its tier is null.
        String selectedTier = "TIER_3";
        boolean visible = true;
        // Zero default, read as the price for a mission without one in case 2, as the fallback
        // points in case 24 and as the non-empty value in case 27.
        int points = 0;
        PromoClickListener promoListener = null;
        TopSportsAdapter topSportsAdapter = null;
        BaseActivity hostActivity = null;
        MainNavigator navigator = null;
        // Set to a non-null object in several cases when a lookup succeeds and tested in place of
        // the typed local; case 1 stores a count in it, and case 26 prints it while it is still
        // null.
        Object found = null;
        Unit unit = Unit.INSTANCE;
        HomeCollapsingFragment homeFragment = this.fragment;
        switch (currentType) {
            case 0:
                {
                    Unit event = (Unit) obj;
                    PromotionsViewModel promotionsViewModel = homeFragment.getPromotionsViewModel();
                    promotionsViewModel.getClass();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(promotionsViewModel);
                    DispatcherHolder defaultDispatcher = CoroutineDispatchers.DEFAULT;
                    // The action with code 7 is launched in the promotions view model's
                    // viewModelScope on IoDispatcher; the Unit argument only triggers it.
                    CoroutineLauncher.launch(viewModelScope, IoDispatcher.INSTANCE, null,
                            new ViewModelSuspendAction(promotionsViewModel, null, 7), 2);
                    return unit;
                }
            case 1:
                {
                    List list = (List) obj;
                    // While updatesBlocked is set, header lists are dropped entirely, neither
                    // logged nor cached.
                    if (!homeFragment.getHomeViewModel().updatesBlocked) {
                        if (list != null) {
                            Iterable iterable = (Iterable) list;
                            ArrayList headers = new ArrayList<>();
                            // Only EventHeaderUI items are counted, and only for the log: [header,
                            // event, header] logs "2", while a null list leaves found null and
                            // logs "null".
                            for (Object item : iterable) {
                                if (item instanceof EventHeaderUI) {
                                    headers.add(item);
                                }
                            }
                            found = headers.size();
                        }
                        Log.e("header", String.valueOf(found));
                        HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
                        // A null list is cached as an empty list, so readers of
                        // HomeDataCache.headers never see null.
                        List items = list == null ? CollectionsKt.emptyList() : list;
                        ObservableStore store = homeViewModel.sectionStore;
                        // getClass() only null-checks sectionStore before the static field is
                        // written and the store notified.
                        store.getClass();
                        HomeDataCache.headers = items;
                        store.notifyChanged();
                    }
                    return unit;
                }
            case 2:
                {
                    AbstractTopSportsItem action = (AbstractTopSportsItem) obj;
                    if (action instanceof OnMissionClick) {
                        MainNavigator mainNavigator = homeFragment.mainNavigator;
                        if (mainNavigator != null) {
                            navigator = mainNavigator;
                            found = navigator;
                        }
                        // Points and tier come from state stored earlier by case 24, so they
                        // reflect the last points update.
                        int missionPoints = homeFragment.getHomeMissionsViewModel().missionPoints;
                        String currentTier = homeFragment.getHomeMissionsViewModel().pointsPerTier.getTier();
                        MissionItemUI mission;
                        Integer price;
                        // A mission with a null price is offered at points, which is 0 here; the
                        // two category lists start empty.
                        MissionAwardsPerTypeUI award = new MissionAwardsPerTypeUI(
                                (mission = ((OnMissionClick) action).mission).getId(),
                                mission.getName(), (price = mission.getPrice()) != null ? price.intValue() : points,
                                mission.getName(), mission.getImageUrl(), CollectionsKt.emptyList(),
                                CollectionsKt.emptyList(), mission.getCategory(), Integer.valueOf(4));
                        EmptyClickAction closeAction = new EmptyClickAction(9);
                        HomeActionCallback callback = new HomeActionCallback(homeFragment, 1);
                        EmptyClickAction cancelAction = new EmptyClickAction(9);
                        BindingClickListener clickListener = new BindingClickListener(homeFragment, 17);
                        // Null-checks the navigator: with mainNavigator null this throws
                        // NullPointerException before the dialog is built or shown.
                        found.getClass();
                        // The dialog goes on the navigator's fragment manager under the tag
                        // "FRAGMENT_MISSIONS_SHOP"; purchases go through ShopPurchaseHandler with
                        // the same points and the HomeActionCallback.
                        new MissionShopDialog(missionPoints, currentTier, award, closeAction, cancelAction, true,
                                new ShopPurchaseHandler(found, missionPoints, callback, 2), clickListener)
                                .show(navigator.fragmentManager, "FRAGMENT_MISSIONS_SHOP");
                    } else {
                        // Only OnMissionClick and OnAwardClick are handled; any other
                        // AbstractTopSportsItem throws.
                        if (!(action instanceof OnAwardClick)) {
                            throw new androidx.fragment.app.g0(0);
                        }
                        MainNavigator mainNavigator = homeFragment.mainNavigator;
                        // Award clicks open the missions screen filtered by the award item's
                        // category.
                        MainNavigator.openMissions(mainNavigator == null ? null : mainNavigator, null,
                                ((OnAwardClick) action).item.getCategory(), 7);
                    }
                    return unit;
                }
            case 3:
            case 10:
            case 11:
                homeFragment.handleUiEvent((UiEvent) obj);
                return unit;
            case 4:
                {
                    EventRowAction action = (EventRowAction) obj;
                    // Selection changes go straight to the ticket view model; only OpenEvent
                    // navigates.
                    if (action instanceof AddSelection) {
                        TicketViewModel ticketViewModel = homeFragment.getTicketViewModel();
                        AddSelection addSelection = (AddSelection) action;
                        List selections = addSelection.selections;
                        ticketViewModel.addSelection(addSelection.event, selections);
                    } else if (action instanceof RemoveSelection) {
                        TicketViewModel ticketViewModel = homeFragment.getTicketViewModel();
                        RemoveSelection removeSelection = (RemoveSelection) action;
                        ticketViewModel.removeSelection(removeSelection.event, removeSelection.selection);
                    } else {
                        // Any EventRowAction other than the three handled kinds throws.
                        if (!(action instanceof OpenEvent)) {
                            throw new androidx.fragment.app.g0(0);
                        }
                        MainNavigator mainNavigator = homeFragment.mainNavigator;
                        MainNavigator.openEvent(mainNavigator == null ? null : mainNavigator,
                                ((OpenEvent) action).event, 6);
                        FragmentActivity activity = homeFragment.getActivity();
                        if (activity instanceof BaseActivity) {
                            hostActivity = (BaseActivity) activity;
                            found = hostActivity;
                        }
                        // selectBottomItem(-1) runs only when the host activity is a BaseActivity,
                        // after navigation has already been requested.
                        if (found != null) {
                            hostActivity.selectBottomItem(-1);
                        }
                    }
                    return unit;
                }
            // Refreshes the menu view model; the argument is only null-checked through getClass().
            case 5:
                {
                    ((AbstractTopSportsBase) obj).getClass();
                    ((MenuViewModel) homeFragment.menuViewModel.getValue()).refresh();
                    if (homeFragment.getHostActivity() != null) {
                        throw null;
                    }
                    return unit;
                }
            case 6:
                homeFragment.handleSheetAction((SheetAction) obj);
                return unit;
            case 7:
                {
                    Unit event = (Unit) obj;
                    MainNavigator mainNavigator = homeFragment.mainNavigator;
                    // Opens the missions screen without a category, then selects bottom item 53
                    // when the host is a BaseActivity.
                    MainNavigator.openMissions(mainNavigator == null ? null : mainNavigator, null, null, 31);
                    BaseActivity activity = homeFragment.getHostActivity();
                    if (activity != null) {
                        activity.selectBottomItem(53);
                    }
                    return unit;
                }
            case 8:
                {
                    OpenLeagueItemUI league = (OpenLeagueItemUI) obj;
                    // The league's league, region and sport ids are passed with false;
                    // mainNavigator must be non-null or this throws NullPointerException.
                    MainNavigator mainNavigator = homeFragment.mainNavigator;
                    (mainNavigator != null ? mainNavigator : null).openLeague(league.getLeagueId(),
                            league.getRegionId(), league.getSportId(), false);
                    return unit;
                }
            case 9:
                {
                    CasinoPromotionProgressUI progress = (CasinoPromotionProgressUI) obj;
                    // Only a click signal is posted; the progress object itself is not passed on.
                    homeFragment.getHomeViewModel().casinoPromotionClicks.postValue(unit);
                    return unit;
                }
            case 12:
                {
                    List list = (List) obj;
                    RecyclerView.Adapter adapter = ((RecyclerView) homeFragment.binding.topSportsList).getAdapter();
                    // The list is dropped when topSportsList has no adapter or one of another
                    // type.
                    if (adapter instanceof TopSportsAdapter) {
                        topSportsAdapter = (TopSportsAdapter) adapter;
                        found = topSportsAdapter;
                    }
                    if (found != null) {
                        topSportsAdapter.submitList(list);
                    }
                    return unit;
                }
            case 13:
                {
                    Unit event = (Unit) obj;
                    // Account, balance and limits are refreshed before a home refresh request is
                    // posted and the refreshing flag is cleared.
                    homeFragment.getAccountViewModel().refreshAccount();
                    homeFragment.getAccountViewModel().refreshBalance();
                    homeFragment.getAccountViewModel().refreshLimits();
                    homeFragment.getHomeViewModel().refreshRequests.postValue(unit);
                    homeFragment.getHomeViewModel().refreshing = false;
                    return unit;
                }
            case 14:
                {
                    FormErrorBase refreshError = (FormErrorBase) obj;
                    // Same account refreshes as case 13, but no refresh request is posted and
                    // refreshing is left unchanged.
                    homeFragment.getAccountViewModel().refreshAccount();
                    homeFragment.getAccountViewModel().refreshBalance();
                    homeFragment.getAccountViewModel().refreshLimits();
                    return unit;
                }
            case 15:
                {
                    HomeBelnoNixUI sections = (HomeBelnoNixUI) obj;
                    HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
                    // A null value is cached as an empty HomeBelnoNixUI so the cache never holds
                    // null, but the casino widget is only given real sections.
                    HomeBelnoNixUI cached = sections == null
                            ? new HomeBelnoNixUI(null, null, null, null, null, 0, 63, null) : sections;
                    homeViewModel.sectionStore.getClass();
                    HomeDataCache.belnoNix = cached;
                    if (sections != null) {
                        ((HomeCasinoWidget) homeFragment.binding.casinoWidget).setSections(sections,
                                homeFragment.getCasinoViewModel().getDisplayMode());
                    }
                    return unit;
                }
            case 16:
                {
                    List list = (List) obj;
                    // A null list changes nothing: no listener, pager or scroll update.
                    if (list != null) {
                        Reference listenerRef = homeFragment.promoListenerRef;
                        // The promo listener is created again when the reference is missing or no
                        // longer holds one; the pager may still get null if the new reference is
                        // empty.
                        if ((listenerRef != null ? (PromoClickListener) listenerRef.get() : null) == null) {
                            homeFragment.createPromoListener();
                        }
                        CustomPromoViewPager pager = (CustomPromoViewPager) homeFragment.binding.promoPager;
                        Reference currentRef = homeFragment.promoListenerRef;
                        if (currentRef != null) {
                            promoListener = (PromoClickListener) currentRef.get();
                            found = promoListener;
                        }
                        pager.submitPromotions(list, promoListener);
                        CustomPromoViewPager autoPager = (CustomPromoViewPager) homeFragment.binding.promoPager;
                        // Auto-scroll starts once per pager with a 7000 ms delay; later lists only
                        // resubmit promotions.
                        if (!autoPager.autoScrollStarted) {
                            autoPager.autoScrollStarted = true;
                            autoPager.scrollDelay = 7000L;
                            autoPager.handler.postDelayed(autoPager.scrollRunnable, 7000L);
                        }
                    }
                    return unit;
                }
            case 17:
                {
                    List list = (List) obj;
                    // Same rules as the header case: skipped while updatesBlocked, null cached as
                    // empty, store notified.
                    if (!homeFragment.getHomeViewModel().updatesBlocked) {
                        HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
                        List items = list == null ? CollectionsKt.emptyList() : list;
                        ObservableStore store = homeViewModel.sectionStore;
                        store.getClass();
                        HomeDataCache.events = items;
                        store.notifyChanged();
                    }
                    return unit;
                }
            case 18:
                {
                    List list = (List) obj;
                    HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
                    List items = list == null ? CollectionsKt.emptyList() : list;
                    homeViewModel.sectionStore.getClass();
                    // The cache gets the non-null list, but the adapter gets the original one,
                    // which may be null; no store notification is sent here.
                    HomeDataCache.casinoCategories = items;
                    Reference adapterRef = homeFragment.casinoCategoryAdapterRef;
                    if (adapterRef != null) {
                        ListAdapter adapter = (CasinoCategoryAdapter) adapterRef.get();
                        if (adapter != null) {
                            adapter.submitList(list);
                        }
                    }
                    return unit;
                }
            case 19:
                {
                    List list = (List) obj;
                    // Games are only handed to an adapter that is still referenced; otherwise the
                    // list is dropped.
                    Reference adapterRef = homeFragment.gamesAdapterRef;
                    if (adapterRef != null) {
                        ListAdapter adapter = (GamesAdapter) adapterRef.get();
                        if (adapter != null) {
                            adapter.submitList(list);
                        }
                    }
                    return unit;
                }
            case 20:
                {
                    MyAccountUI account = (MyAccountUI) obj;
                    // The missions layout is shown only for a logged-in account, so null hides it;
                    // missions and the casino widget reload either way.
                    ViewUtilsKt2.setVisible(homeFragment.binding.missionsLayout, account == null ? false : visible);
                    homeFragment.getHomeMissionsViewModel().reload();
                    ((HomeCasinoWidget) homeFragment.binding.casinoWidget).refresh();
                    // The casino view model keeps the latest account, including null.
                    homeFragment.getCasinoViewModel().account = account;
                    return unit;
                }
            case 21:
                homeFragment.handleSheetAction((SheetAction) obj);
                return unit;
            case 22:
                long earlyPayoutId = ((Long) obj).longValue();
                HomeCollapsingFragment homeCollapsingFragment = this.fragment;
                FragmentActivity activity = homeCollapsingFragment.getActivity();
                if (activity instanceof BaseActivity) {
                    hostActivity = (BaseActivity) activity;
                } else {
                    hostActivity = null;
                }
                // selectBottomItem(-1) is called only for a BaseActivity host; showEarlyPayout
                // then uses mainNavigator directly, so it must be non-null.
                if (hostActivity != null) {
                    hostActivity.selectBottomItem(-1);
                }
                homeCollapsingFragment.mainNavigator.showEarlyPayout(earlyPayoutId);
                return Unit.INSTANCE;
            case 23:
                HomeCollapsingFragment termsFragment = this.fragment;
                FormErrorBase error = (FormErrorBase) obj;
                // Only TermsRequiredError opens the terms dialog; other errors are ignored.
                if (error instanceof TermsRequiredError) {
                    BaseActivity hostActivity2 = termsFragment.getHostActivity();
                    if (hostActivity2 != null) {
                        hostActivity2.showTermsAndConditionsDialog();
                    }
                }
                return Unit.INSTANCE;
            case 24:
                {
                    UserPointsPerTierUI userPoints = (UserPointsPerTierUI) obj;
                    MissionsViewModel missionsViewModel = homeFragment.getHomeMissionsViewModel();
                    if (userPoints != null) {
                        String missionPoints = userPoints.getMissionPoints();
                        if (missionPoints != null) {
                            // Points text such as "120" becomes 120; a null points object, a null
                            // string or a null parse result leaves 0.
                            Integer parsed = TicketFormatUtils.parseIntOrNull(missionPoints);
                            if (parsed != null) {
                                points = parsed;
                            }
                        }
                    }
                    missionsViewModel.missionPoints = points;
                    MissionsViewModel tierViewModel = homeFragment.getHomeMissionsViewModel();
                    if (userPoints != null) {
                        String userTier = userPoints.getTier();
                        if (userTier != null) {
                            // A missing tier falls back to "TIER_3", and the tier is posted
                            // whether or not the points object was null.
                            selectedTier = userTier;
                        }
                    }
                    tierViewModel.selectedTierLiveData.postValue(new GetHomeMissionsValue(selectedTier));
                    // pointsPerTier is replaced only by non-null data, so case 2 keeps reading the
                    // last known tier.
                    if (userPoints != null) {
                        homeFragment.getHomeMissionsViewModel().pointsPerTier = userPoints;
                    }
                    return unit;
                }
            case 25:
                HomeCollapsingFragment missionsFragment = this.fragment;
                FormErrorBase tierError = (FormErrorBase) obj;
                // On a points error, the tier is reset to "TIER_3" and mission points are left as
                // they were.
                missionsFragment.getHomeMissionsViewModel().selectedTierLiveData.postValue(new GetHomeMissionsValue("TIER_3"));
                return Unit.INSTANCE;
            case 26:
                {
                    HomeMissionUI missions = (HomeMissionUI) obj;
                    Reference adapterRef = homeFragment.missionAdapterRef;
                    if (adapterRef != null) {
                        ListAdapter adapter = (MissionHomeAdapter) adapterRef.get();
                        if (adapter != null) {
                            // A null missions object submits null to the adapter.
                            adapter.submitList(missions != null ? (List<Object>) (List) missions.getItems() : null);
                        }
                    }
                    homeFragment.binding.missionPointsLabel.setText(homeFragment.getTranslation(R.string.your_points));
                    // found is still null in this case, so a null missions object shows the text
                    // "null" as the value.
                    homeFragment.binding.missionPointsValue.setText(
                            String.valueOf(missions != null ? Integer.valueOf(missions.getMissionPoints()) : found));
                    return unit;
                }
            case 27:
                {
                    List list = (List) obj;
                    HomeEarlyPayoutWidget widget = (HomeEarlyPayoutWidget) homeFragment.binding.earlyPayoutWidget;
                    Collection collection = (Collection) list;
                    // The widget is visible only for a non-empty list: null or empty gives 1 ^ 1 =
                    // 0 and hides it, while [item] gives 0 ^ 1 = 1 and shows it.
                    ViewUtilsKt2.setVisible(widget, ((collection == null || collection.isEmpty() ? 1 : points) ^ 1) != 0);
                    ((HomeEarlyPayoutWidget) homeFragment.binding.earlyPayoutWidget)
                            .setItems(list == null ? CollectionsKt.emptyList() : list);
                    return unit;
                }
            case 28:
                {
                    FormErrorBase failure = (FormErrorBase) obj;
                    // 8 is View.GONE, so a missions failure removes the layout from the layout
                    // pass.
                    homeFragment.binding.missionsLayout.setVisibility(8);
                    return unit;
                }
            default:
                {
                    List list = (List) obj;
                    HomeViewModel homeViewModel = homeFragment.getHomeViewModel();
                    List items = list == null ? CollectionsKt.emptyList() : list;
                    homeViewModel.sectionStore.getClass();
                    // The adapter of featuredList is cast without a check, so it must be present
                    // and a FeaturedLeagueAdapter; it receives the original, possibly null, list.
                    HomeDataCache.featured = items;
                    ((FeaturedLeagueAdapter) ((RecyclerView) homeFragment.binding.featuredList).getAdapter())
                            .submitList(list);
                    return unit;
                }
        }
    }
}
