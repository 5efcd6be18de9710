/*
 * Wraps the widget_ticket_fast_code layout in one object whose final fields hold its root and nine
 * child views. inflate builds the layout from resources without attaching it, adds it to the
 * parent only when asked, and hands the new root to bind. bind looks up each child by resource id
 * in a fixed order. It stops with a NullPointerException naming the first id it cannot find, so a
 * binding object exists only when every view was found. getRoot gives back the same
 * ConstraintLayout that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of widget_ticket_fast_code (the bet slip's quick code field).
 */
public final class TicketFastCodeBinding implements ViewBinding {
    /**
     * The view bind received, cast to ConstraintLayout; getRoot returns this exact object.
     */
    @NonNull
    public final ConstraintLayout rootView;
    public final View bottomMargin;
    public final EditText editTextQuickCode;
    public final ImageView imageViewClose;
    public final ImageView imageViewFindCode;
    public final ProgressBar progress;
    public final View separator2;
    public final TextView textViewMessage;
    public final TextView textViewTicketTitleDialog;
    public final View viewOverInput;

    /**
     * Public, so code outside this class can build a binding from views it already holds; each
     * reference is stored as given and none is checked for null.
     */
    public TicketFastCodeBinding(@NonNull ConstraintLayout rootView, View bottomMargin, EditText editTextQuickCode, ImageView imageViewClose, ImageView imageViewFindCode, ProgressBar progress, View separator2, TextView textViewMessage, TextView textViewTicketTitleDialog, View viewOverInput) {
        this.rootView = rootView;
        this.bottomMargin = bottomMargin;
        this.editTextQuickCode = editTextQuickCode;
        this.imageViewClose = imageViewClose;
        this.imageViewFindCode = imageViewFindCode;
        this.progress = progress;
        this.separator2 = separator2;
        this.textViewMessage = textViewMessage;
        this.textViewTicketTitleDialog = textViewTicketTitleDialog;
        this.viewOverInput = viewOverInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing parent with attachToParent false lets the inflater use parent for the root's layout
     * parameters while still returning the layout's own root rather than parent. The root is then
     * added by hand, so bind always sees the layout root. When attachToParent is true, parent must
     * not be null, or addView throws.
     */
    @NonNull
    public static TicketFastCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(co.codemind.meridianbet.pe.R.layout.widget_ticket_fast_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketFastCodeBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when a lookup returns null the message resolves
        // the id of that view. For example, if edit_text_quick_code is absent, the lookup of
        // bottom_margin has already passed and the exception names edit_text_quick_code.
        int id = 0;
        id = co.codemind.meridianbet.pe.R.id.bottom_margin;
        View bottomMargin = ViewBindings.findChildViewById(rootView, id);
        if (bottomMargin == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.edit_text_quick_code;
        EditText editTextQuickCode = ViewBindings.findChildViewById(rootView, id);
        if (editTextQuickCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.image_view_close;
        ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
        if (imageViewClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.image_view_find_code;
        ImageView imageViewFindCode = ViewBindings.findChildViewById(rootView, id);
        if (imageViewFindCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.separator_2;
        View separator2 = ViewBindings.findChildViewById(rootView, id);
        if (separator2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_message;
        TextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
        if (textViewMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.text_view_ticket_title_dialog;
        TextView textViewTicketTitleDialog = ViewBindings.findChildViewById(rootView, id);
        if (textViewTicketTitleDialog == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = co.codemind.meridianbet.pe.R.id.view_over_input;
        View viewOverInput = ViewBindings.findChildViewById(rootView, id);
        if (viewOverInput == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast assumes the layout's root element is a ConstraintLayout; any other root type
        // makes this throw ClassCastException after all nine lookups have succeeded.
        return new TicketFastCodeBinding((ConstraintLayout) rootView, bottomMargin, editTextQuickCode, imageViewClose, imageViewFindCode, progress, separator2, textViewMessage, textViewTicketTitleDialog, viewOverInput);
    }
}
