/*
 * Collects the nine child views of a fast-registration panel (close icon, title and description
 * texts, phone label and input, terms check box and text, register button, progress bar) into
 * public final fields. inflate creates the layout and passes it to bind. bind looks up every id in
 * a fixed order, fails on the first one absent, then casts each found view by its position in that
 * order. The ids array and the constructor's argument order must stay in step.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of layout widget_ipification_mts: the MTS (IPification) fast-registration panel (IpificationMtsWidget).
 */
public final class IpificationMtsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageClose;
    public final TextView textViewTitle;
    public final TextView textViewDesc;
    public final TextView textViewLabelTelecomPhone;
    public final EditText editTextTelecomPhoneNumber;
    public final CheckBox checkboxAcceptTerms;
    public final TextView textViewAcceptTerms;
    public final Button buttonFastRegister;
    public final ProgressBar progress;

    private IpificationMtsBinding(ConstraintLayout rootView, ImageView imageClose, TextView textViewTitle, TextView textViewDesc, TextView textViewLabelTelecomPhone, EditText editTextTelecomPhoneNumber, CheckBox checkboxAcceptTerms, TextView textViewAcceptTerms, Button buttonFastRegister, ProgressBar progress) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.textViewTitle = textViewTitle;
        this.textViewDesc = textViewDesc;
        this.textViewLabelTelecomPhone = textViewLabelTelecomPhone;
        this.editTextTelecomPhoneNumber = editTextTelecomPhoneNumber;
        this.checkboxAcceptTerms = checkboxAcceptTerms;
        this.textViewAcceptTerms = textViewAcceptTerms;
        this.buttonFastRegister = buttonFastRegister;
        this.progress = progress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static IpificationMtsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and added to parent only when attachToParent is
        // true, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.widget_ipification_mts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IpificationMtsBinding bind(View root) {
        // The index in this array is the index used in the casts below: views[4] must be the
        // EditText and views[8] the ProgressBar, so adding or reordering an id means changing both
        // places.
        int[] ids = {R.id.image_close, R.id.text_view_title, R.id.text_view_desc, R.id.text_view_label_telecom_phone, R.id.edit_text_telecom_phone_number, R.id.checkbox_accept_terms, R.id.text_view_accept_terms, R.id.button_fast_register, R.id.progress};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The loop stops at the first null, so later ids are not checked; the message carries
            // that id's resource name.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast is checked only at run time: a view whose class in the layout differs from the
        // expected one throws ClassCastException, as does a root that is not a ConstraintLayout.
        return new IpificationMtsBinding((ConstraintLayout) root, (ImageView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3], (EditText) views[4], (CheckBox) views[5], (TextView) views[6], (Button) views[7], (ProgressBar) views[8]);
    }
}
