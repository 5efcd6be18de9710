/*
 * Gives typed access to the views of the telecom fast-registration panel. inflate builds
 * widget_ipification_telecom and passes its root to bind. bind looks up eleven child views by id
 * in a fixed order and throws a NullPointerException naming the first one missing. It then casts
 * each view to the type its field declares and calls the private constructor.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of layout widget_ipification_telecom: the Telekom (IPification) fast-registration panel (IpificationTelecomWidget).
 */
public final class IpificationTelecomBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textViewTitle;
    public final TextView textViewDesc;
    public final TextView textViewLabelTelecomPhone;
    public final EditText editTextTelecomPhoneNumber;
    public final SwitchCompat switchTerms;
    public final TextView textViewTerms;
    public final ConstraintLayout buttonFastRegister;
    public final TextView textViewButtonTitle;
    public final TextView textViewButtonDescription;
    public final Group groupButton;
    public final ProgressBar progress;

    private IpificationTelecomBinding(ConstraintLayout rootView, TextView textViewTitle, TextView textViewDesc, TextView textViewLabelTelecomPhone, EditText editTextTelecomPhoneNumber, SwitchCompat switchTerms, TextView textViewTerms, ConstraintLayout buttonFastRegister, TextView textViewButtonTitle, TextView textViewButtonDescription, Group groupButton, ProgressBar progress) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
        this.textViewDesc = textViewDesc;
        this.textViewLabelTelecomPhone = textViewLabelTelecomPhone;
        this.editTextTelecomPhoneNumber = editTextTelecomPhoneNumber;
        this.switchTerms = switchTerms;
        this.textViewTerms = textViewTerms;
        this.buttonFastRegister = buttonFastRegister;
        this.textViewButtonTitle = textViewButtonTitle;
        this.textViewButtonDescription = textViewButtonDescription;
        this.groupButton = groupButton;
        this.progress = progress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static IpificationTelecomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false and added by hand afterward, so parent
        // must be non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.widget_ipification_telecom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IpificationTelecomBinding bind(View root) {
        // Each index here is the position the found view takes in the constructor call below. For
        // example, index 6, R.id.button_fast_register_telecom, becomes buttonFastRegister, so an
        // id added or moved here must be changed in both places.
        int[] ids = {R.id.text_view_title, R.id.text_view_desc, R.id.text_view_label_telecom_phone, R.id.edit_text_telecom_phone_number, R.id.switch_terms, R.id.text_view_terms, R.id.button_fast_register_telecom, R.id.text_view_button_title, R.id.text_view_button_description, R.id.group_button, R.id.progress};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The first id with no matching descendant ends binding, and its resource name, read
            // from root's resources, goes into the message.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // A view whose layout type differs from its field type fails here with ClassCastException,
        // and the root itself must be a ConstraintLayout.
        return new IpificationTelecomBinding((ConstraintLayout) root, (TextView) views[0], (TextView) views[1], (TextView) views[2], (EditText) views[3], (SwitchCompat) views[4], (TextView) views[5], (ConstraintLayout) views[6], (TextView) views[7], (TextView) views[8], (Group) views[9], (ProgressBar) views[10]);
    }
}
