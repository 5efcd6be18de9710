/*
 * Holds the views of an item layout made of a card checkbox, a flag image and two text views under
 * a constraint layout root. inflate builds the item from its layout resource, optionally attaches
 * it to parent, and passes it to bind. bind finds the four children by id and fails at once,
 * naming the first one that is absent.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBodyTextView;
import com.ixrevan.sns.core.widget.SNSCardCheckBox;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class CheckboxItemBinding implements ViewBinding {
    public final SNSCardCheckBox checkbox;
    public final ImageView flag;
    public final SNSSubtitle2TextView subtitle;
    public final SNSBodyTextView title;
    public final ConstraintLayout root;

    public CheckboxItemBinding(ConstraintLayout root, SNSCardCheckBox checkbox, ImageView flag, SNSSubtitle2TextView subtitle, SNSBodyTextView title) {
        this.root = root;
        this.checkbox = checkbox;
        this.flag = flag;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CheckboxItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the parent's layout params while leaving the
        // attaching to the explicit addView below.
        View root = inflater.inflate(R.layout.sns_sumsubid_adapter_item_checkbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckboxItemBinding bind(View rootView) {
        // The order checkbox, flag, subtitle, title decides which id a failure reports; if
        // checkbox and flag are found but subtitle is not, id still holds the subtitle id.
        int id = R.id.sns_checkbox;
        SNSCardCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
        if (checkbox != null) {
            id = R.id.sns_flag;
            ImageView flag = ViewBindings.findChildViewById(rootView, id);
            if (flag != null) {
                id = R.id.sns_subtitle;
                SNSSubtitle2TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = R.id.sns_title;
                    SNSBodyTextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The cast happens only after every lookup succeeds, so a wrong top view
                        // type shows up as ClassCastException rather than as the missing-view
                        // message.
                        return new CheckboxItemBinding((ConstraintLayout) rootView, checkbox, flag, subtitle, title);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
