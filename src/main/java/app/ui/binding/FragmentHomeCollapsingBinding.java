/*
 * Collects views from one inflated root with a coordinator root: an app bar, a promo pager,
 * section containers with their lists, header rows, mission point texts, two buttons and an
 * early-payout widget. inflate creates the root and passes it to bind. bind looks up every ID in a
 * fixed order and stops at the first absent one with a NullPointerException naming it. Header
 * slots are found as plain views and each is wrapped by RegionItemBinding.bind, so header fields
 * are nested bindings rather than views. Every field is set once by the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.widget.casino.HomeCasinoWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.earlypayout.HomeEarlyPayoutWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.pager.CustomPromoViewPager;

import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of fragment_home_collapsing; the section headers are row_home_header includes.
 */
public final class FragmentHomeCollapsingBinding implements ViewBinding {
    /**
     * Private, unlike the other fields; callers reach it through getRoot, which already returns
     * the CoordinatorLayout type.
     */
    private final CoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    public final Button buttonBetBoots;
    public final Button buttonSingleBoots;
    /**
     * Each header field holds whatever RegionItemBinding.bind returned for the header view found
     * under this root.
     */
    public final RegionItemBinding betboosterHeader;
    public final RegionItemBinding casinoCategoriesHeader;
    /**
     * Each section container and the RecyclerView of the same section are looked up independently.
     * bind does not check that one contains the other.
     */
    public final ConstraintLayout constraintLayoutBraratro;
    public final ConstraintLayout constraintLayoutCasino;
    public final ConstraintLayout constraintLayoutFeaturedLeagues;
    public final ConstraintLayout constraintLayoutFeaturedMatches;
    public final ConstraintLayout constraintLayoutHomeMissions;
    public final CustomPromoViewPager customViewPagerPromo;
    public final RegionItemBinding featuredLeaguesHeader;
    public final RegionItemBinding featuredMatchedHeader;
    public final RegionItemBinding headerHomeMission;
    public final HomeCasinoWidget linearLayoutCasinoGames;
    public final TextView missionPointsLabel;
    public final TextView missionPointsValue;
    /**
     * Each of the seven lists is found by its own ID. Nothing here sets an adapter or a layout
     * manager on them.
     */
    public final RecyclerView recyclerViewBraratro;
    public final RecyclerView recyclerViewCasinoCategories;
    public final RecyclerView recyclerViewFeaturedLeagues;
    public final RecyclerView recyclerViewFeaturedMatches;
    public final RecyclerView recyclerViewHomeMissions;
    public final RecyclerView recyclerViewSport;
    public final RecyclerView recyclerViewStandardEvents;
    public final HomeEarlyPayoutWidget widgetHomeEarlyPayout;

    /**
     * Instances come only from bind, which has checked every looked-up view for null. The
     * parameter order must match the argument order on the return line in bind, because many
     * neighbours share a type and a swap would still compile.
     */
    private FragmentHomeCollapsingBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, Button buttonBetBoots, Button buttonSingleBoots, RegionItemBinding betboosterHeader, RegionItemBinding casinoCategoriesHeader, ConstraintLayout constraintLayoutBraratro, ConstraintLayout constraintLayoutCasino, ConstraintLayout constraintLayoutFeaturedLeagues, ConstraintLayout constraintLayoutFeaturedMatches, ConstraintLayout constraintLayoutHomeMissions, CustomPromoViewPager customViewPagerPromo, RegionItemBinding featuredLeaguesHeader, RegionItemBinding featuredMatchedHeader, RegionItemBinding headerHomeMission, HomeCasinoWidget linearLayoutCasinoGames, TextView missionPointsLabel, TextView missionPointsValue, RecyclerView recyclerViewBraratro, RecyclerView recyclerViewCasinoCategories, RecyclerView recyclerViewFeaturedLeagues, RecyclerView recyclerViewFeaturedMatches, RecyclerView recyclerViewHomeMissions, RecyclerView recyclerViewSport, RecyclerView recyclerViewStandardEvents, HomeEarlyPayoutWidget widgetHomeEarlyPayout) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.buttonBetBoots = buttonBetBoots;
        this.buttonSingleBoots = buttonSingleBoots;
        this.betboosterHeader = betboosterHeader;
        this.casinoCategoriesHeader = casinoCategoriesHeader;
        this.constraintLayoutBraratro = constraintLayoutBraratro;
        this.constraintLayoutCasino = constraintLayoutCasino;
        this.constraintLayoutFeaturedLeagues = constraintLayoutFeaturedLeagues;
        this.constraintLayoutFeaturedMatches = constraintLayoutFeaturedMatches;
        this.constraintLayoutHomeMissions = constraintLayoutHomeMissions;
        this.customViewPagerPromo = customViewPagerPromo;
        this.featuredLeaguesHeader = featuredLeaguesHeader;
        this.featuredMatchedHeader = featuredMatchedHeader;
        this.headerHomeMission = headerHomeMission;
        this.linearLayoutCasinoGames = linearLayoutCasinoGames;
        this.missionPointsLabel = missionPointsLabel;
        this.missionPointsValue = missionPointsValue;
        this.recyclerViewBraratro = recyclerViewBraratro;
        this.recyclerViewCasinoCategories = recyclerViewCasinoCategories;
        this.recyclerViewFeaturedLeagues = recyclerViewFeaturedLeagues;
        this.recyclerViewFeaturedMatches = recyclerViewFeaturedMatches;
        this.recyclerViewHomeMissions = recyclerViewHomeMissions;
        this.recyclerViewSport = recyclerViewSport;
        this.recyclerViewStandardEvents = recyclerViewStandardEvents;
        this.widgetHomeEarlyPayout = widgetHomeEarlyPayout;
    }

    /**
     * The covariant return type lets callers use CoordinatorLayout methods without a cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attachToRoot false, so the parent only supplies layout params.
     * The root is added with addView afterwards, so parent must be non-null whenever
     * attachToParent is true. A view missing later in bind still throws after the root has already
     * been added.
     */
    public static FragmentHomeCollapsingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // R here is imported from a different package than in the other bindings, so this layout
        // and every ID in bind resolve through that resource class.
        View root = inflater.inflate(R.layout.fragment_home_collapsing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a CoordinatorLayout root. The root cast on the return line runs only after all
     * lookups succeed, so a missing view is reported before a wrong root type.
     */
    public static FragmentHomeCollapsingBinding bind(View rootView) {
        // Holds the ID being looked up at each step. After a break it is exactly the first missing
        // ID, which the throw after the block turns into a resource name.
        int id;
        // A break from anywhere in this labelled block skips the return and falls through to the
        // throw. Control never leaves the block normally, because it ends in return.
        missingId: {
            id = R.id.app_bar_layout;
            // findChildViewById searches below the root, and assigning its generic result to a
            // typed local inserts a cast. A view with the right ID but a different class therefore
            // throws ClassCastException here instead of being reported as missing.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) break missingId;
            id = R.id.button_bet_boots;
            Button buttonBetBoots = ViewBindings.findChildViewById(rootView, id);
            if (buttonBetBoots == null) break missingId;
            id = R.id.button_single_boots;
            Button buttonSingleBoots = ViewBindings.findChildViewById(rootView, id);
            if (buttonSingleBoots == null) break missingId;
            // Example: if this ID is absent, id equals R.id.betbooster_header when the break runs,
            // and the message ends with that entry, as in package:id/betbooster_header.
            id = R.id.betbooster_header;
            // Header views are fetched as plain View because they are handed to
            // RegionItemBinding.bind. The null check comes first, so only a found view is bound.
            View betboosterHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (betboosterHeaderView == null) break missingId;
            RegionItemBinding betboosterHeader = RegionItemBinding.bind(betboosterHeaderView);
            id = R.id.casino_categories_header;
            View casinoCategoriesHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (casinoCategoriesHeaderView == null) break missingId;
            RegionItemBinding casinoCategoriesHeader = RegionItemBinding.bind(casinoCategoriesHeaderView);
            id = R.id.constraint_layout_braratro;
            ConstraintLayout constraintLayoutBraratro = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutBraratro == null) break missingId;
            id = R.id.constraint_layout_casino;
            ConstraintLayout constraintLayoutCasino = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutCasino == null) break missingId;
            id = R.id.constraint_layout_featured_leagues;
            ConstraintLayout constraintLayoutFeaturedLeagues = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutFeaturedLeagues == null) break missingId;
            id = R.id.constraint_layout_featured_matches;
            ConstraintLayout constraintLayoutFeaturedMatches = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutFeaturedMatches == null) break missingId;
            id = R.id.constraint_layout_home_missions;
            ConstraintLayout constraintLayoutHomeMissions = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutHomeMissions == null) break missingId;
            // The pager, the casino widget and the early-payout widget are custom view types
            // looked up the same way. The layout must declare these exact classes at these IDs.
            id = R.id.custom_view_pager_promo;
            CustomPromoViewPager customViewPagerPromo = ViewBindings.findChildViewById(rootView, id);
            if (customViewPagerPromo == null) break missingId;
            id = R.id.featured_leagues_header;
            View featuredLeaguesHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (featuredLeaguesHeaderView == null) break missingId;
            RegionItemBinding featuredLeaguesHeader = RegionItemBinding.bind(featuredLeaguesHeaderView);
            id = R.id.featured_matched_header;
            View featuredMatchedHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (featuredMatchedHeaderView == null) break missingId;
            RegionItemBinding featuredMatchedHeader = RegionItemBinding.bind(featuredMatchedHeaderView);
            id = R.id.header_home_mission;
            View headerHomeMissionView = ViewBindings.findChildViewById(rootView, id);
            if (headerHomeMissionView == null) break missingId;
            RegionItemBinding headerHomeMission = RegionItemBinding.bind(headerHomeMissionView);
            id = R.id.linear_layout_casino_games;
            HomeCasinoWidget linearLayoutCasinoGames = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutCasinoGames == null) break missingId;
            id = R.id.mission_points_label;
            TextView missionPointsLabel = ViewBindings.findChildViewById(rootView, id);
            if (missionPointsLabel == null) break missingId;
            id = R.id.mission_points_value;
            TextView missionPointsValue = ViewBindings.findChildViewById(rootView, id);
            if (missionPointsValue == null) break missingId;
            id = R.id.recycler_view_braratro;
            RecyclerView recyclerViewBraratro = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBraratro == null) break missingId;
            id = R.id.recycler_view_casino_categories;
            RecyclerView recyclerViewCasinoCategories = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewCasinoCategories == null) break missingId;
            id = R.id.recycler_view_featured_leagues;
            RecyclerView recyclerViewFeaturedLeagues = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFeaturedLeagues == null) break missingId;
            id = R.id.recycler_view_featured_matches;
            RecyclerView recyclerViewFeaturedMatches = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFeaturedMatches == null) break missingId;
            id = R.id.recycler_view_home_missions;
            RecyclerView recyclerViewHomeMissions = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHomeMissions == null) break missingId;
            id = R.id.recycler_view_sport;
            RecyclerView recyclerViewSport = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSport == null) break missingId;
            id = R.id.recycler_view_standard_events;
            RecyclerView recyclerViewStandardEvents = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewStandardEvents == null) break missingId;
            id = R.id.widget_home_early_payout;
            HomeEarlyPayoutWidget widgetHomeEarlyPayout = ViewBindings.findChildViewById(rootView, id);
            if (widgetHomeEarlyPayout == null) break missingId;
            // Reaching this line means all twenty-five lookups succeeded. The root is cast to
            // CoordinatorLayout here, and any other root type throws ClassCastException.
            return new FragmentHomeCollapsingBinding((CoordinatorLayout) rootView, appBarLayout, buttonBetBoots, buttonSingleBoots, betboosterHeader, casinoCategoriesHeader, constraintLayoutBraratro, constraintLayoutCasino, constraintLayoutFeaturedLeagues, constraintLayoutFeaturedMatches, constraintLayoutHomeMissions, customViewPagerPromo, featuredLeaguesHeader, featuredMatchedHeader, headerHomeMission, linearLayoutCasinoGames, missionPointsLabel, missionPointsValue, recyclerViewBraratro, recyclerViewCasinoCategories, recyclerViewFeaturedLeagues, recyclerViewFeaturedMatches, recyclerViewHomeMissions, recyclerViewSport, recyclerViewStandardEvents, widgetHomeEarlyPayout);
        }
        // getResourceName turns the numeric ID into a package:id/entry string, and concat appends
        // it to the fixed prefix, so the message names the failing view by its layout ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
