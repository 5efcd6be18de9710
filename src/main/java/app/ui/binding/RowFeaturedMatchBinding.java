/*
 * Holds every child view of the featured match card, resolved once when the row is inflated, so a
 * row binder can fill scores, teams, flags, times and four selections without searching the tree
 * on each bind. inflate is the only way to get an instance because the constructor is private; it
 * builds the view tree, and the constructor then resolves each id through find, which throws on
 * the first one absent. find is package-visible and is reused by the outright and placeholder
 * bindings, so all three report a missing view with the same message.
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
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of row_featured_match, the featured match card (EventRowBinder). The field names
 * are those EventRowBinder reads; the comments name the view each one holds.
 */
public final class RowFeaturedMatchBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialCardView primaryView;     // card
    public final Group firstGroup;                 // first score row
    public final Group overlayOne;                 // second score row
    public final Group secondGroup;                // market lock
    public final View sectionTwo;                  // inactive (early payout) overlay
    public final ImageView sectionThree;           // early payout icon
    public final ImageView footerView;             // sport background
    public final ImageView iconView;               // boosted odds icon
    public final ImageView badgeView;              // region flag
    public final ImageView imageOne;               // away team flag
    public final ImageView imageTwo;               // home team flag
    public final ImageView imageThree;             // stream icon
    public final TextView errorText;               // time before start
    public final TextView nameText;                // first row home score
    public final TextView statusText;              // first row away score
    public final TextView titleText;               // first row label
    public final TextView dateText;                // second row label
    public final TextView hintText;                // second row home score
    public final TextView switchOne;               // second row away score
    public final TextView valueText;               // home team
    public final TextView overlayTwo;              // away team
    public final TextView subtitleText;            // league
    public final TextView amountText;              // total markets
    public final TextView accessoryOne;            // start date
    public final TextView switchTwo;               // live time
    public final ItemSelectionBinding tertiaryView;  // selection 1
    public final ItemSelectionBinding imageFour;     // selection 2
    public final ItemSelectionBinding accessoryTwo;  // selection 3
    public final ItemSelectionBinding secondaryView; // selection 4

    /**
     * Lookups run in field order, so when several views are missing, the first id in this list is
     * the one named in the exception.
     */
    private RowFeaturedMatchBinding(View root) {
        // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
        rootLayout = (ConstraintLayout) root;
        primaryView = find(root, R.id.card_view_featured);
        firstGroup = find(root, R.id.group_first_result);
        overlayOne = find(root, R.id.group_second_result);
        secondGroup = find(root, R.id.group_lock);
        sectionTwo = find(root, R.id.view_inactive);
        sectionThree = find(root, R.id.image_view_early_payout);
        footerView = find(root, R.id.image_view_background);
        iconView = find(root, R.id.image_view_boosted_odds);
        badgeView = find(root, R.id.image_view_region_flag);
        imageOne = find(root, R.id.image_view_away);
        imageTwo = find(root, R.id.image_view_home);
        imageThree = find(root, R.id.image_view_stream);
        errorText = find(root, R.id.text_view_time_before_start);
        nameText = find(root, R.id.text_view_first_home_score);
        statusText = find(root, R.id.text_view_first_away_score);
        titleText = find(root, R.id.text_view_first_label);
        dateText = find(root, R.id.text_view_second_label);
        hintText = find(root, R.id.text_view_second_home_score);
        switchOne = find(root, R.id.text_view_second_away_score);
        valueText = find(root, R.id.text_view_home);
        overlayTwo = find(root, R.id.text_view_away);
        subtitleText = find(root, R.id.text_view_league);
        amountText = find(root, R.id.text_view_total_markets);
        accessoryOne = find(root, R.id.text_view_start_date);
        switchTwo = find(root, R.id.text_view_live_time);
        // Each selection slot is a nested layout; its root is found here and passed to
        // ItemSelectionBinding.bind to get a binding for that slot, giving four separate bindings
        // for the four slots.
        tertiaryView = ItemSelectionBinding.bind(find(root, R.id.selection_1));
        imageFour = ItemSelectionBinding.bind(find(root, R.id.selection_2));
        accessoryTwo = ItemSelectionBinding.bind(find(root, R.id.selection_3));
        secondaryView = ItemSelectionBinding.bind(find(root, R.id.selection_4));
    }

    /**
     * T is taken from the assignment target, so a view that exists under the id but has a
     * different class passes the null check and fails with ClassCastException at the caller's
     * assignment, not with this NullPointerException.
     */
    static <T extends View> T find(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the full resource name of the id that was not found, for example
            // one ending in id/group_lock when the market lock group is absent.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public static RowFeaturedMatchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; the row is attached separately below so that
        // the returned binding wraps the row itself.
        View root = inflater.inflate(R.layout.row_featured_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The constructor does all the lookups, so with attachToParent true a missing view throws
        // after the row is already in parent.
        return new RowFeaturedMatchBinding(root);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
