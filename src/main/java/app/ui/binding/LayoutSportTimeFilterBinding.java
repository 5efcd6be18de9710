/*
 * Binds a filter bar under a ConstraintLayout root: two image views with two plain views beside
 * them, and five text options for hour ranges and all. Callers pass an already inflated root to
 * bind, which checks each child in turn with nested null checks. It builds the binding only when
 * all nine children are found, and otherwise throws a NullPointerException naming the first one
 * missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of layout_sport_time_filter.
 */
public final class LayoutSportTimeFilterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageViewFilterLeague;
    public final ImageView imageViewFilterTime;
    public final TextView textView1Hour;
    public final TextView textView24Hours;
    public final TextView textView3Hours;
    public final TextView textView72Hours;
    public final TextView textViewAll;
    public final View viewLeague;
    public final View viewTime;

    /**
     * The constructor is public, so a caller can also assemble the binding from views it found
     * itself; it does no null or type checks, unlike bind.
     */
    public LayoutSportTimeFilterBinding(ConstraintLayout root, ImageView imageViewFilterLeague, ImageView imageViewFilterTime,
                                        TextView textView1Hour, TextView textView24Hours, TextView textView3Hours,
                                        TextView textView72Hours, TextView textViewAll, View viewLeague, View viewTime) {
        this.root = root;
        this.imageViewFilterLeague = imageViewFilterLeague;
        this.imageViewFilterTime = imageViewFilterTime;
        this.textView1Hour = textView1Hour;
        this.textView24Hours = textView24Hours;
        this.textView3Hours = textView3Hours;
        this.textView72Hours = textView72Hours;
        this.textViewAll = textViewAll;
        this.viewLeague = viewLeague;
        this.viewTime = viewTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each nesting level looks up one id and goes deeper only on success. id is updated before
     * every lookup, so when any level fails, control falls out of the nest to the throw with id
     * still naming the missing view. Lookup order follows the fields, not the hour ranges: 24
     * hours is checked before 3 hours. If text_view_3_hours is absent, the first four children
     * were found, the last three are not looked up, and the message names text_view_3_hours.
     */
    public static LayoutSportTimeFilterBinding bind(View root) {
        int id = R.id.image_view_filter_league;
        ImageView imageViewFilterLeague = ViewBindings.findChildViewById(root, id);
        if (imageViewFilterLeague != null) {
            id = R.id.image_view_filter_time;
            ImageView imageViewFilterTime = ViewBindings.findChildViewById(root, id);
            if (imageViewFilterTime != null) {
                id = R.id.text_view_1_hour;
                TextView textView1Hour = ViewBindings.findChildViewById(root, id);
                if (textView1Hour != null) {
                    id = R.id.text_view_24_hours;
                    TextView textView24Hours = ViewBindings.findChildViewById(root, id);
                    if (textView24Hours != null) {
                        id = R.id.text_view_3_hours;
                        TextView textView3Hours = ViewBindings.findChildViewById(root, id);
                        if (textView3Hours != null) {
                            id = R.id.text_view_72_hours;
                            TextView textView72Hours = ViewBindings.findChildViewById(root, id);
                            if (textView72Hours != null) {
                                id = R.id.text_view_all;
                                TextView textViewAll = ViewBindings.findChildViewById(root, id);
                                if (textViewAll != null) {
                                    id = R.id.view_league;
                                    View viewLeague = ViewBindings.findChildViewById(root, id);
                                    if (viewLeague != null) {
                                        id = R.id.view_time;
                                        View viewTime = ViewBindings.findChildViewById(root, id);
                                        if (viewTime != null) {
                                            // This line is reached only when all nine children are
                                            // non-null; the ConstraintLayout cast throws
                                            // ClassCastException for any other root type.
                                            return new LayoutSportTimeFilterBinding((ConstraintLayout) root, imageViewFilterLeague,
                                                    imageViewFilterTime, textView1Hour, textView24Hours, textView3Hours,
                                                    textView72Hours, textViewAll, viewLeague, viewTime);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is the shared failure path for every level; getResourceName gives the
        // package:type/name form of the missing id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
