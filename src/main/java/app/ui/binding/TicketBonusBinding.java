/*
 * Wraps the bonus widget's root and its six child views in one object. inflate builds the view
 * tree from the widget_ticket_bonus layout and hands it to bind. bind checks each child in turn
 * and throws at the first missing one, so a returned instance has every field set. Callers that
 * already have an inflated tree can call bind directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.jalvedor.bonusacconunt.BonusConstraintsSolreDorWidget;

/**
 * View binding of widget_ticket_bonus (the bet slip's bonus: progress towards the next bonus, its percentage and amount, and the bonus-account rules).
 */
public final class TicketBonusBinding implements ViewBinding {
    /**
     * Root of the layout; bind gets it by casting the passed view, not by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Each child field is non-null on every instance, because bind throws before constructing if
     * any lookup returns null.
     */
    public final ConstraintLayout regularLayout;
    public final TextView textViewBonusPercentage;
    public final ProgressBar progressBar;
    public final TextView textViewAmount;
    public final ImageView imageViewInfo;
    public final BonusConstraintsSolreDorWidget widgetTicketBonusConstraintsSolreDor;

    /**
     * Private, so instances come only from bind after its checks.
     */
    private TicketBonusBinding(@NonNull ConstraintLayout rootView, ConstraintLayout regularLayout, TextView textViewBonusPercentage, ProgressBar progressBar, TextView textViewAmount, ImageView imageViewInfo, BonusConstraintsSolreDorWidget widgetTicketBonusConstraintsSolreDor) {
        this.rootView = rootView;
        this.regularLayout = regularLayout;
        this.textViewBonusPercentage = textViewBonusPercentage;
        this.progressBar = progressBar;
        this.textViewAmount = textViewAmount;
        this.imageViewInfo = imageViewInfo;
        this.widgetTicketBonusConstraintsSolreDor = widgetTicketBonusConstraintsSolreDor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops LayoutInflater from attaching, so root is the widget's own root view
        // rather than the parent. The layout params still come from parent when one is given.
        View root = inflater.inflate(co.codemind.meridianbet.pe.R.layout.widget_ticket_bonus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketBonusBinding bind(@NonNull View rootView) {
        // The initial 0 is overwritten before any use. Each block below sets id, looks the view
        // up, and throws with that ID's resource name if the result is null. A missing
        // text_view_amount therefore fails after the first three lookups have succeeded.
        int id = 0;
        id = co.codemind.meridianbet.pe.R.id.regular_layout;
        ConstraintLayout regularLayout = ViewBindings.findChildViewById(rootView, id);
        if (regularLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_bonus_percentage;
        TextView textViewBonusPercentage = ViewBindings.findChildViewById(rootView, id);
        if (textViewBonusPercentage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.progress_bar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_amount;
        TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
        if (textViewAmount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.image_view_info;
        ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
        if (imageViewInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.widget_ticket_bonus_constraints_solre_dor;
        // findChildViewById is generic, so the result is cast to this custom widget type at the
        // assignment. A view of another class under this ID would throw ClassCastException rather
        // than the missing-view exception.
        BonusConstraintsSolreDorWidget widgetTicketBonusConstraintsSolreDor = ViewBindings.findChildViewById(rootView, id);
        if (widgetTicketBonusConstraintsSolreDor == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast requires the view passed to bind to be a ConstraintLayout itself.
        return new TicketBonusBinding((ConstraintLayout) rootView, regularLayout, textViewBonusPercentage, progressBar, textViewAmount, imageViewInfo, widgetTicketBonusConstraintsSolreDor);
    }
}
