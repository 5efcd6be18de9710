/*
 * Binds the bet builder panel's header views, title, count and price texts, its two Groups and its
 * item list to typed fields. inflate builds the layout, optionally attaches it, and hands the root
 * to bind. bind resolves all thirteen children in order inside a labeled block. It either returns
 * a binding with every field non-null or throws, naming the first id it could not find. The root
 * field is private and reached only through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding of widget_bet_builder, the collapsible bet builder panel PellaDexDialog inflates.
 */
public final class PellaDexBinding implements ViewBinding {
    /**
     * Unlike the child fields, this is private; getRoot exposes it with its ConstraintLayout type.
     */
    private final ConstraintLayout rootView;
    public final View headerBackground1;
    public final View headerBackground2;
    public final TextView textViewTopTitle;
    public final ImageView imageArrow;
    public final TextView textViewCount;
    public final TextView textViewCustomBetTitle;
    public final TextView textViewCustomBetPrice;
    public final TextView textViewAddToJalveDor;
    /**
     * A ConstraintLayout Group applies its visibility to the views it references. Toggling
     * groupAddToJalveDor or groupContent therefore shows or hides those views together, and the
     * layout decides which views each Group references.
     */
    public final Group groupAddToJalveDor;
    public final TextView textViewMySelection;
    public final TextView textViewClearAll;
    public final RecyclerView recyclerViewItems;
    public final Group groupContent;

    /**
     * Private: only bind creates instances, and only after every argument has passed its null
     * check.
     */
    private PellaDexBinding(ConstraintLayout rootView, View headerBackground1, View headerBackground2, TextView textViewTopTitle, ImageView imageArrow, TextView textViewCount, TextView textViewCustomBetTitle, TextView textViewCustomBetPrice, TextView textViewAddToJalveDor, Group groupAddToJalveDor, TextView textViewMySelection, TextView textViewClearAll, RecyclerView recyclerViewItems, Group groupContent) {
        this.rootView = rootView;
        this.headerBackground1 = headerBackground1;
        this.headerBackground2 = headerBackground2;
        this.textViewTopTitle = textViewTopTitle;
        this.imageArrow = imageArrow;
        this.textViewCount = textViewCount;
        this.textViewCustomBetTitle = textViewCustomBetTitle;
        this.textViewCustomBetPrice = textViewCustomBetPrice;
        this.textViewAddToJalveDor = textViewAddToJalveDor;
        this.groupAddToJalveDor = groupAddToJalveDor;
        this.textViewMySelection = textViewMySelection;
        this.textViewClearAll = textViewClearAll;
        this.recyclerViewItems = recyclerViewItems;
        this.groupContent = groupContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PellaDexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_bet_builder, parent, false);
        // addView is called on parent whenever attachToParent is true, so that case requires a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PellaDexBinding bind(View rootView) {
        int id;
        // Each step sets id first and breaks out of the block on null, so control reaches the
        // throw below with id still holding the id that failed. When every view is found, the
        // return inside the block runs and the throw is skipped.
        missingId: {
            id = R.id.header_background_1;
            View headerBackground1 = ViewBindings.findChildViewById(rootView, id);
            if (headerBackground1 == null) break missingId;
            id = R.id.header_background_2;
            View headerBackground2 = ViewBindings.findChildViewById(rootView, id);
            if (headerBackground2 == null) break missingId;
            id = R.id.text_view_top_title;
            TextView textViewTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTopTitle == null) break missingId;
            id = R.id.image_arrow;
            ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageArrow == null) break missingId;
            id = R.id.text_view_count;
            TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewCount == null) break missingId;
            id = R.id.text_view_custom_bet_title;
            TextView textViewCustomBetTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewCustomBetTitle == null) break missingId;
            id = R.id.text_view_custom_bet_price;
            TextView textViewCustomBetPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewCustomBetPrice == null) break missingId;
            id = R.id.text_view_add_to_jalve_dor;
            TextView textViewAddToJalveDor = ViewBindings.findChildViewById(rootView, id);
            if (textViewAddToJalveDor == null) break missingId;
            id = R.id.group_add_to_jalve_dor;
            // A Group is looked up like any other view. If group_add_to_jalve_dor is declared with
            // a different class in the layout, the assignment throws ClassCastException instead of
            // the missing-view message.
            Group groupAddToJalveDor = ViewBindings.findChildViewById(rootView, id);
            if (groupAddToJalveDor == null) break missingId;
            id = R.id.text_view_my_selection;
            TextView textViewMySelection = ViewBindings.findChildViewById(rootView, id);
            if (textViewMySelection == null) break missingId;
            id = R.id.text_view_clear_all;
            TextView textViewClearAll = ViewBindings.findChildViewById(rootView, id);
            if (textViewClearAll == null) break missingId;
            id = R.id.recycler_view_items;
            RecyclerView recyclerViewItems = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewItems == null) break missingId;
            id = R.id.group_content;
            Group groupContent = ViewBindings.findChildViewById(rootView, id);
            if (groupContent == null) break missingId;
            // Reached only after all thirteen lookups found their views. The cast requires the
            // root to be a ConstraintLayout.
            return new PellaDexBinding((ConstraintLayout) rootView, headerBackground1, headerBackground2, textViewTopTitle, imageArrow, textViewCount, textViewCustomBetTitle, textViewCustomBetPrice, textViewAddToJalveDor, groupAddToJalveDor, textViewMySelection, textViewClearAll, recyclerViewItems, groupContent);
        }
        // For example, suppose every view up to text_view_my_selection is present but
        // text_view_clear_all is absent. Then id equals R.id.text_view_clear_all here, and the
        // message ends in id/text_view_clear_all. A root that is not a ViewGroup makes the first
        // lookup fail, so the message names header_background_1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
