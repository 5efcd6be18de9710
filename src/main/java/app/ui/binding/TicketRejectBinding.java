/*
 * Binds the widget_ticket_reject layout, keeping an image, a text view and a Button in final
 * fields beside the root. inflate builds the layout detached, adds it to parent if asked and calls
 * bind. bind finds the three children by id in that order and throws a NullPointerException naming
 * the first missing one. Instances come only from bind, since the constructor is private.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of widget_ticket_reject (the bet slip's rejection message: warning icon, text and OK).
 */
public final class TicketRejectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    public final ImageView imageWarning;
    public final TextView textViewMessage;
    public final Button buttonOk;

    private TicketRejectBinding(@NonNull ConstraintLayout rootView, ImageView imageWarning, TextView textViewMessage, Button buttonOk) {
        this.rootView = rootView;
        this.imageWarning = imageWarning;
        this.textViewMessage = textViewMessage;
        this.buttonOk = buttonOk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the returned view as the layout root for bind; attaching it
        // afterwards requires parent to be non-null.
        View root = inflater.inflate(co.codemind.meridianbet.pe.R.layout.widget_ticket_reject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketRejectBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so a missing button_ok, for example, is reported by
        // its own resource name after image_warning and text_view_message were found.
        int id = 0;
        id = co.codemind.meridianbet.pe.R.id.image_warning;
        ImageView imageWarning = ViewBindings.findChildViewById(rootView, id);
        if (imageWarning == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_message;
        TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
        if (textViewMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.button_ok;
        Button buttonOk = ViewBindings.findChildViewById(rootView, id);
        if (buttonOk == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Requires the layout root to be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return new TicketRejectBinding((ConstraintLayout) rootView, imageWarning, textViewMessage, buttonOk);
    }
}
