/*
 * Resolves the eleven skeleton blocks of the featured match placeholder row, covering league,
 * home, away, date, markets, three selections and three flags. Every field is typed as plain View,
 * so callers can use only View methods on them. inflate is the only entry point, and it runs the
 * private constructor's lookups through RowFeaturedMatchBinding.find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of row_featured_match_placeholder, the loading skeleton of a featured match card
 * (PlaceholderEventViewHolder pulses every one of these blocks).
 */
public final class RowFeaturedMatchPlaceholderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View bonusAmount;
    public final View quitGroup;
    public final View rolloverCount;
    public final View validUntil;
    public final View progress;
    public final View quitButton;
    public final View divider;
    public final View expandedGroup;
    public final View startDate;
    public final View status;
    public final View achievedWinTitle;

    /**
     * The root is cast to ConstraintLayout, and each block is required; a missing one makes find
     * throw with that block's id.
     */
    private RowFeaturedMatchPlaceholderBinding(View rootView) {
        root = (ConstraintLayout) rootView;
        // Field names do not follow the ids: bonusAmount holds the league block, quitGroup the
        // home block, rolloverCount the away block, and so on down to achievedWinTitle for the
        // region flag.
        bonusAmount = RowFeaturedMatchBinding.find(rootView, R.id.placeholder_league);
        quitGroup = RowFeaturedMatchBinding.find(rootView, R.id.placeholder_home);
        rolloverCount = RowFeaturedMatchBinding.find(rootView, R.id.placeholder_away);
        validUntil = RowFeaturedMatchBinding.find(rootView, R.id.placeholder_date);
        progress = RowFeaturedMatchBinding.find(rootView, R.id.placeholder_markets);
        quitButton = RowFeaturedMatchBinding.find(rootView, R.id.placeholder_selection_1);
        divider = RowFeaturedMatchBinding.find(rootView, R.id.placeholder_selection_2);
        expandedGroup = RowFeaturedMatchBinding.find(rootView, R.id.placeholder_selection_3);
        startDate = RowFeaturedMatchBinding.find(rootView, R.id.placeholder_home_flag);
        status = RowFeaturedMatchBinding.find(rootView, R.id.placeholder_away_flag);
        achievedWinTitle = RowFeaturedMatchBinding.find(rootView, R.id.placeholder_region_flag);
    }

    public static RowFeaturedMatchPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.row_featured_match_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // With attachToParent true, a failed lookup here throws after the row is already attached
        // to parent.
        return new RowFeaturedMatchPlaceholderBinding(rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
