/*
 * Pairs the street widget's root with its input field and predictions list. bind looks up the
 * input first and the list second, and returns a binding only when both exist, with the root cast
 * to LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.AutocompleteCustomEditText;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for registretion_street_widget (StreetWidget): b is the street input, c the list of place
 * predictions under it.
 */
public final class StreetWidgetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AutocompleteCustomEditText b;

    @NonNull
    public final RecyclerView c;

    /**
     * Public constructor with no checks beyond the NonNull annotations, which the runtime does not
     * enforce.
     */
    public StreetWidgetBinding(@NonNull LinearLayout root, @NonNull AutocompleteCustomEditText b,
            @NonNull RecyclerView c) {
        this.root = root;
        this.b = b;
        this.c = c;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static StreetWidgetBinding bind(@NonNull View rootView) {
        // Nested ifs do the work of a labelled block: id is updated before each lookup. If
        // input_street is missing, the message names it; if only recycler_view_predictions is
        // missing, it names that one.
        int id = R.id.input_street;
        AutocompleteCustomEditText b = ViewBindings.findChildViewById(rootView, id);
        if (b != null) {
            id = R.id.recycler_view_predictions;
            RecyclerView c = ViewBindings.findChildViewById(rootView, id);
            if (c != null) {
                // Requires the widget's root view to be a LinearLayout; otherwise the cast throws
                // ClassCastException.
                return new StreetWidgetBinding((LinearLayout) rootView, b, c);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
