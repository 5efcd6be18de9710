/*
 * Gathers the five children of the top league entry: its flag, a vertical separator, the league
 * name, a background view and a separate view_clickable view. inflate may be given a null parent
 * only when attachToParent is false; bind then checks the ids in a fixed order and builds the
 * binding only when all five are found, throwing with the first missing id otherwise.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of row_league_qatar, the top league entry of the home screen's top sports row.
 */
public final class RowLeagueQatarBinding implements ViewBinding {
    /**
     * These annotations serve lint and Kotlin callers; nothing here checks them at run time,
     * though bind never passes null to the constructor.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView flagIcon;

    @NonNull
    public final View separatorVertical;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View viewBackground;

    @NonNull
    public final View viewClickable;

    /**
     * The constructor is public and does no checks, so a binding built directly, rather than
     * through bind, can hold whatever views the caller passes.
     */
    public RowLeagueQatarBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView flagIcon,
            @NonNull View separatorVertical, @NonNull TextView nameText, @NonNull View viewBackground,
            @NonNull View viewClickable) {
        this.rootLayout = rootLayout;
        this.flagIcon = flagIcon;
        this.separatorVertical = separatorVertical;
        this.nameText = nameText;
        this.viewBackground = viewBackground;
        this.viewClickable = viewClickable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * parent is marked Nullable, but addView dereferences it when attachToParent is true, so null
     * is only valid with attachToParent false.
     */
    @NonNull
    public static RowLeagueQatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_league_qatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowLeagueQatarBinding bind(@NonNull View rootView) {
        // The id is named image_view_top_leage in the resources, and this field must use that
        // exact spelling.
        int id = R.id.image_view_top_leage;
        ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
        if (flagIcon != null) {
            id = R.id.separator_vertical;
            View separatorVertical = ViewBindings.findChildViewById(rootView, id);
            if (separatorVertical != null) {
                id = R.id.text_view_top_league_name;
                TextView nameText = ViewBindings.findChildViewById(rootView, id);
                if (nameText != null) {
                    id = R.id.view_background;
                    View viewBackground = ViewBindings.findChildViewById(rootView, id);
                    if (viewBackground != null) {
                        id = R.id.view_clickable;
                        View viewClickable = ViewBindings.findChildViewById(rootView, id);
                        if (viewClickable != null) {
                            // The cast to ConstraintLayout happens only after all five lookups
                            // succeed, so a wrong root type fails with ClassCastException rather
                            // than the missing-view message.
                            return new RowLeagueQatarBinding((ConstraintLayout) rootView, flagIcon, separatorVertical,
                                    nameText, viewBackground, viewClickable);
                        }
                    }
                }
            }
        }
        // The name is looked up only on failure; id still holds the last id tried, for example
        // separator_vertical when the flag was found but the separator was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
