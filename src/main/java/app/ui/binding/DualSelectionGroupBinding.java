/*
 * Builds the holder for a two-selection row by finding 22 child views by id and casting each to
 * its type. inflate inflates the row layout detached, optionally adds it to the parent, then calls
 * bind; bind can also be used on a view inflated elsewhere. bind stops at the first id it cannot
 * find and throws with that id's resource name. Several field names differ from the views they
 * hold, so the constructor's assignments, not the names, tell which view a field is.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.common.R;

/**
 * Binding for row_game_new_selection_2, the two-selection row of the match details list
 * (SelectionAdapter view type 3).
 */
public final class DualSelectionGroupBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    /** group_limit: the limit column, shown on the middle row of a combination game. */
    @NonNull public final Group firstGroup;
    /** guideline_1: split between the two selections. */
    @NonNull public final Guideline guidelineBottom;
    /** guideline_limit: start of the limit column. */
    @NonNull public final Guideline guidelineTop;
    @NonNull public final ImageView oddsDownOne;
    @NonNull public final ImageView oddsDownTwo;
    @NonNull public final ImageView oddsUpOne;
    @NonNull public final ImageView oddsUpTwo;
    /**
     * groupOne and groupTwo hold selection_1 and selection_2. The extra, name and price fields
     * marked One and Two hold the custom, name and price texts of the first and second selection.
     */
    @NonNull public final Group groupOne;
    @NonNull public final Group groupTwo;
    @NonNull public final TextView limitValueText;
    @NonNull public final TextView limitTitleText;
    @NonNull public final TextView extraOne;
    @NonNull public final TextView extraTwo;
    @NonNull public final TextView nameOne;
    @NonNull public final TextView nameTwo;
    @NonNull public final TextView priceOne;
    @NonNull public final TextView priceTwo;
    @NonNull public final View overlayOne;
    @NonNull public final View overlayTwo;
    @NonNull public final View separatorMiddle;
    /** view_separator_bottom: shown under the last row of a game. */
    @NonNull public final View firstLabel;
    /** view_separator_limit: shown under the last row of a game. */
    @NonNull public final View secondLabel;

    /**
     * Parameter order matches the ids array in bind one for one. bind passes views by index, so
     * adding or moving a view means changing the array, this signature and the casts together.
     */
    public DualSelectionGroupBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupLimit,
            @NonNull Guideline guideline1, @NonNull Guideline guidelineLimit,
            @NonNull ImageView imageViewQuoteDown, @NonNull ImageView imageViewQuoteDown2,
            @NonNull ImageView imageViewQuoteUp, @NonNull ImageView imageViewQuoteUp2,
            @NonNull Group selection1, @NonNull Group selection2,
            @NonNull TextView textViewLimitPrice, @NonNull TextView textViewLimitTitle,
            @NonNull TextView textViewSelectionCustom, @NonNull TextView textViewSelectionCustom2,
            @NonNull TextView textViewSelectionName, @NonNull TextView textViewSelectionName2,
            @NonNull TextView textViewSelectionPrice, @NonNull TextView textViewSelectionPrice2,
            @NonNull View viewOverlaySelection1, @NonNull View viewOverlaySelection2,
            @NonNull View viewSeparator1, @NonNull View viewSeparatorBottom,
            @NonNull View viewSeparatorLimit) {
        this.rootView = rootView;
        this.firstGroup = groupLimit;
        this.guidelineBottom = guideline1;
        this.guidelineTop = guidelineLimit;
        this.oddsDownOne = imageViewQuoteDown;
        this.oddsDownTwo = imageViewQuoteDown2;
        this.oddsUpOne = imageViewQuoteUp;
        this.oddsUpTwo = imageViewQuoteUp2;
        this.groupOne = selection1;
        this.groupTwo = selection2;
        this.limitValueText = textViewLimitPrice;
        this.limitTitleText = textViewLimitTitle;
        this.extraOne = textViewSelectionCustom;
        this.extraTwo = textViewSelectionCustom2;
        this.nameOne = textViewSelectionName;
        this.nameTwo = textViewSelectionName2;
        this.priceOne = textViewSelectionPrice;
        this.priceTwo = textViewSelectionPrice2;
        this.overlayOne = viewOverlaySelection1;
        this.overlayTwo = viewOverlaySelection2;
        this.separatorMiddle = viewSeparator1;
        this.firstLabel = viewSeparatorBottom;
        this.secondLabel = viewSeparatorLimit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DualSelectionGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout comes from the app's R class while bind's ids come from the common module's
        // R, as the import shows. attachToRoot is false, so the parent only supplies layout
        // parameters.
        View root = inflater.inflate(co.codemind.meridianbet.pe.R.layout.row_game_new_selection_2, parent, false);
        // A null parent with attachToParent true skips the add instead of calling addView on null.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DualSelectionGroupBinding bind(@NonNull View rootView) {
        // The array order is the contract: index i here must be the view cast at position i below
        // and the constructor parameter at that position. For example, index 3 is
        // image_view_quote_down, cast to ImageView and stored in oddsDownOne.
        int[] ids = {R.id.group_limit, R.id.guideline_1, R.id.guideline_limit, R.id.image_view_quote_down,
                R.id.image_view_quote_down2, R.id.image_view_quote_up, R.id.image_view_quote_up2, R.id.selection_1,
                R.id.selection_2, R.id.text_view_limit_price, R.id.text_view_limit_title,
                R.id.text_view_selection_custom, R.id.text_view_selection_custom2, R.id.text_view_selection_name,
                R.id.text_view_selection_name2, R.id.text_view_selection_price, R.id.text_view_selection_price2,
                R.id.view_overlay_selection_1, R.id.view_overlay_selection_2, R.id.view_separator_1,
                R.id.view_separator_bottom, R.id.view_separator_limit};
        // Views are collected untyped so that one loop can do every lookup; the casts at the end
        // restore their types.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Fails on the first missing id in array order. If both selection_1 and
            // text_view_limit_title are absent, only selection_1 (index 7) is reported, because
            // the loop throws before reaching index 10.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // A view of the wrong type throws ClassCastException here rather than the missing-view
        // message. Views 17 to 21 need no cast because those parameters take plain View.
        return new DualSelectionGroupBinding((ConstraintLayout) rootView, (Group) views[0], (Guideline) views[1],
                (Guideline) views[2], (ImageView) views[3], (ImageView) views[4], (ImageView) views[5],
                (ImageView) views[6], (Group) views[7], (Group) views[8], (TextView) views[9], (TextView) views[10],
                (TextView) views[11], (TextView) views[12], (TextView) views[13], (TextView) views[14],
                (TextView) views[15], (TextView) views[16], views[17], views[18], views[19], views[20], views[21]);
    }
}
