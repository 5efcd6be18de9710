/*
 * Binds the outright variant of the featured card, which has only an event name, market name,
 * label, market lock, region flag, sport background and two selections. As with the full card,
 * inflate is the only entry point; the private constructor resolves each view through
 * RowFeaturedMatchBinding.find, so a missing id raises the same NullPointerException naming that
 * id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.pe.R;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of row_featured_match_outright, the compact featured card of an outright event
 * (CompactEventRowBinder). The field names are those CompactEventRowBinder reads.
 */
public final class RowFeaturedMatchOutrightBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView quitButton;     // card
    public final View validUntil;                 // inactive overlay
    public final Group achievedWinTitle;          // market lock
    public final ImageView startDate;             // sport background
    public final ImageView status;                // region flag
    public final TextView quitGroup;              // event name
    public final TextView progress;               // market name
    public final TextView expandedGroup;          // label
    public final ItemSelectionBinding rolloverCount; // selection 1
    public final ItemSelectionBinding divider;       // selection 2

    /**
     * Lookups run in field order, so the first missing id in this list is the one reported.
     */
    private RowFeaturedMatchOutrightBinding(View rootView) {
        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        root = (ConstraintLayout) rootView;
        quitButton = RowFeaturedMatchBinding.find(rootView, R.id.card_view_featured);
        validUntil = RowFeaturedMatchBinding.find(rootView, R.id.view_inactive);
        achievedWinTitle = RowFeaturedMatchBinding.find(rootView, R.id.group_lock);
        startDate = RowFeaturedMatchBinding.find(rootView, R.id.image_view_background);
        status = RowFeaturedMatchBinding.find(rootView, R.id.image_view_region_flag);
        // The event name sits under text_view_home and the label under text_view_league, the ids
        // the full card uses for the home team and the league.
        quitGroup = RowFeaturedMatchBinding.find(rootView, R.id.text_view_home);
        progress = RowFeaturedMatchBinding.find(rootView, R.id.text_view_market_name);
        expandedGroup = RowFeaturedMatchBinding.find(rootView, R.id.text_view_league);
        // Only two selection slots exist here, each wrapped by ItemSelectionBinding.bind on the
        // slot's root view.
        rolloverCount = ItemSelectionBinding.bind(RowFeaturedMatchBinding.find(rootView, R.id.selection_1));
        divider = ItemSelectionBinding.bind(RowFeaturedMatchBinding.find(rootView, R.id.selection_2));
    }

    public static RowFeaturedMatchOutrightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.row_featured_match_outright, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        // A missing view throws from this constructor after the row has been added to parent when
        // attachToParent is true.
        return new RowFeaturedMatchOutrightBinding(rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
