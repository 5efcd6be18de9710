/*
 * Wraps a selectable item layout made of a card radio button, a flag image, a shaped image and two
 * text views under a constraint layout. inflate creates the item from the layout resource,
 * optionally adds it to parent, and hands it to bind. bind fills all five fields from lookups by
 * id and throws with the name of the first missing view.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBodyTextView;
import com.ixrevan.sns.core.widget.SNSCardRadioButton;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class RadioButtonItemBinding implements ViewBinding {
    public final ImageView flag;
    /**
     * Both flag and image are required; bind fails if either id is absent from the layout.
     */
    public final ShapeableImageView image;
    public final SNSCardRadioButton radioButton;
    public final SNSSubtitle2TextView subtitle;
    public final SNSBodyTextView title;
    public final ConstraintLayout root;

    public RadioButtonItemBinding(ConstraintLayout root, ImageView flag, ShapeableImageView image, SNSCardRadioButton radioButton, SNSSubtitle2TextView subtitle, SNSBodyTextView title) {
        this.root = root;
        this.flag = flag;
        this.image = image;
        this.radioButton = radioButton;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RadioButtonItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the parent only supplies layout params; addView
        // below attaches it when attachToParent is true.
        View root = inflater.inflate(R.layout.sns_sumsubid_adapter_item_radio_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RadioButtonItemBinding bind(View rootView) {
        // Five lookups run in order flag, image, radio button, subtitle, title; id trails the
        // search, so with flag and image present but no radio button the error names the radio
        // button id.
        int id = R.id.sns_flag;
        ImageView flag = ViewBindings.findChildViewById(rootView, id);
        if (flag != null) {
            id = R.id.sns_image;
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = R.id.sns_radio_button;
                SNSCardRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
                if (radioButton != null) {
                    id = R.id.sns_subtitle;
                    SNSSubtitle2TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        id = R.id.sns_title;
                        SNSBodyTextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // The cast to ConstraintLayout runs only after all five children are
                            // found.
                            return new RadioButtonItemBinding((ConstraintLayout) rootView, flag, image, radioButton, subtitle, title);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
