/*
 * Binds the street input layout: the street widget, its error message, and the find-location and
 * choose-place texts under a LinearLayout root. inflate creates the layout and calls bind. bind
 * checks the four children one after another and throws a NullPointerException naming the first
 * one missing. The constructor is public too, so a caller that already holds the views can build
 * the binding without any lookup.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.registration.StreetWidget;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for register_street_text (RegisterStreetTextView).
 */
public final class RegisterStreetTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final StreetWidget inputStreets;

    @NonNull
    public final TextView textViewErrorMessage;

    @NonNull
    public final TextView textViewFindLocation;

    @NonNull
    public final TextView textviewChoosePlace;

    public RegisterStreetTextBinding(@NonNull LinearLayout root, @NonNull StreetWidget inputStreets,
            @NonNull TextView textViewErrorMessage, @NonNull TextView textViewFindLocation,
            @NonNull TextView textviewChoosePlace) {
        this.root = root;
        this.inputStreets = inputStreets;
        this.textViewErrorMessage = textViewErrorMessage;
        this.textViewFindLocation = textViewFindLocation;
        this.textviewChoosePlace = textviewChoosePlace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RegisterStreetTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.register_street_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterStreetTextBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failed check it still names the view
        // that was not found, and the message below uses it.
        int id = R.id.input_streets;
        StreetWidget inputStreets = ViewBindings.findChildViewById(rootView, id);
        // Each lookup runs only if the one before it succeeded. When all four are found, the
        // method returns from the innermost block and never reaches the throw.
        if (inputStreets != null) {
            id = R.id.text_view_error_message;
            TextView textViewErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (textViewErrorMessage != null) {
                id = R.id.text_view_find_location;
                TextView textViewFindLocation = ViewBindings.findChildViewById(rootView, id);
                if (textViewFindLocation != null) {
                    id = R.id.textview_choose_place;
                    TextView textviewChoosePlace = ViewBindings.findChildViewById(rootView, id);
                    if (textviewChoosePlace != null) {
                        return new RegisterStreetTextBinding((LinearLayout) rootView, inputStreets,
                                textViewErrorMessage, textViewFindLocation, textviewChoosePlace);
                    }
                }
            }
        }
        // Reached only after some lookup returned null. For example, if text_view_find_location is
        // absent, id still holds R.id.text_view_find_location at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
