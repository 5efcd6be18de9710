/*
 * Binds the widget_bonus_constraint_bonus_account layout: inflate builds the tree and hands it to
 * bind, which looks up eight child views one after another, throws on the first that is missing
 * and builds the binding with a ConstraintLayout root. The header, title texts, arrow, item list,
 * max payout text and two constraint Groups are then held as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of widget_bonus_constraint_bonus_account (the bonus-account rules panel of the bet slip).
 */
public final class BonusConstraintsSolreDorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final View viewHeader;
    public final TextView textViewTitle;
    public final TextView textViewTitleDesc;
    public final ImageView imageArrow;
    public final RecyclerView recyclerViewItems;
    public final TextView textViewMaxPayout;
    /**
     * ConstraintLayout Groups; changing a Group's visibility applies it to every view it
     * references, so groupMain and groupMaxPayout switch whole sets of views at once.
     */
    public final Group groupMain;
    public final Group groupMaxPayout;

    private BonusConstraintsSolreDorBinding(@NonNull ConstraintLayout rootView, View viewHeader, TextView textViewTitle, TextView textViewTitleDesc, ImageView imageArrow, RecyclerView recyclerViewItems, TextView textViewMaxPayout, Group groupMain, Group groupMaxPayout) {
        this.rootView = rootView;
        this.viewHeader = viewHeader;
        this.textViewTitle = textViewTitle;
        this.textViewTitleDesc = textViewTitleDesc;
        this.imageArrow = imageArrow;
        this.recyclerViewItems = recyclerViewItems;
        this.textViewMaxPayout = textViewMaxPayout;
        this.groupMain = groupMain;
        this.groupMaxPayout = groupMaxPayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BonusConstraintsSolreDorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that parent's layout params still shape the root; the
        // attach step follows only on request.
        View root = inflater.inflate(co.codemind.meridianbet.pe.R.layout.widget_bonus_constraint_bonus_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BonusConstraintsSolreDorBinding bind(@NonNull View rootView) {
        // id holds the id of the view being looked up, so the exception in each check names the
        // view that failed; the initial 0 is overwritten before any use.
        int id = 0;
        id = co.codemind.meridianbet.pe.R.id.view_header;
        View viewHeader = ViewBindings.findChildViewById(rootView, id);
        if (viewHeader == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_title;
        // findChildViewById is generic, so the result is cast to the declared type on assignment;
        // a view of another class under this id fails with ClassCastException here rather than
        // later.
        TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
        if (textViewTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_title_desc;
        TextView textViewTitleDesc = ViewBindings.findChildViewById(rootView, id);
        if (textViewTitleDesc == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.image_arrow;
        ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
        if (imageArrow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.recycler_view_items;
        RecyclerView recyclerViewItems = ViewBindings.findChildViewById(rootView, id);
        if (recyclerViewItems == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_max_payout;
        TextView textViewMaxPayout = ViewBindings.findChildViewById(rootView, id);
        if (textViewMaxPayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.group_main;
        // Groups are looked up like any other child view, so each must appear with its id in the
        // layout.
        Group groupMain = ViewBindings.findChildViewById(rootView, id);
        if (groupMain == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.group_max_payout;
        Group groupMaxPayout = ViewBindings.findChildViewById(rootView, id);
        if (groupMaxPayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // All eight lookups passed by this point, so every field of the binding is non-null.
        return new BonusConstraintsSolreDorBinding((ConstraintLayout) rootView, viewHeader, textViewTitle, textViewTitleDesc, imageArrow, recyclerViewItems, textViewMaxPayout, groupMain, groupMaxPayout);
    }
}
