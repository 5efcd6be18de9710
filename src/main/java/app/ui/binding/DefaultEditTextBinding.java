/*
 * Builds the views of the edit-text widget into a host widget and keeps typed references to them.
 * inflateInto inflates the layout, adds it to the host, then looks up three required children by
 * ID. A labeled block runs the lookups in order, and any null result breaks out to one shared path
 * that throws with the first missing ID's resource name. On success the inflated root is passed in
 * twice, as root and as container, and getRoot returns that same layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;

import co.codemind.meridianbet.pe.R;

public final class DefaultEditTextBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final SharedCustomEditText2 customEditText;
    /**
     * container is the same object as root, because inflateInto passes the one cast layout for
     * both.
     */
    public final ConstraintLayout container;
    public final TextView errorMessage;
    public final TextView nameLabel;

    public DefaultEditTextBinding(ConstraintLayout root, SharedCustomEditText2 customEditText,
                                  ConstraintLayout container, TextView errorMessage, TextView nameLabel) {
        this.root = root;
        this.customEditText = customEditText;
        this.container = container;
        this.errorMessage = errorMessage;
        this.nameLabel = nameLabel;
    }

    public static DefaultEditTextBinding inflateInto(LayoutInflater inflater,
                                                     DefaultEditTextWidget host) {
        // With attachToRoot false, inflate returns the layout's own root and still builds its
        // layout params from host. With true it would return host itself, and the cast and lookups
        // below would then run against the wrong view.
        View root = inflater.inflate(R.layout.widget_default_edit_text, host, false);
        // The view is added before any lookup, so if an ID is missing the exception is thrown with
        // the layout already attached to host.
        host.addView(root);
        int id;
        missingId:
        {
            SharedCustomEditText2 customEditText = ViewBindings.findChildViewById(root, R.id.custom_edit_text);
            if (customEditText == null) {
                id = R.id.custom_edit_text;
                break missingId;
            }
            // The cast requires the layout's top element to be a ConstraintLayout, or a
            // ClassCastException is thrown instead of the missing-ID exception.
            ConstraintLayout layout = (ConstraintLayout) root;
            TextView errorMessage = ViewBindings.findChildViewById(root, R.id.text_view_error_message);
            if (errorMessage == null) {
                id = R.id.text_view_error_message;
                break missingId;
            }
            TextView nameLabel = ViewBindings.findChildViewById(root, R.id.textview_name);
            if (nameLabel == null) {
                id = R.id.textview_name;
                break missingId;
            }
            return new DefaultEditTextBinding(layout, customEditText, layout, errorMessage,
                    nameLabel);
        }
        // getResourceName turns the integer ID into its "package:type/entry" name for the message.
        // It throws Resources.NotFoundException if the ID cannot be resolved.
        String missingId =
                root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
