/*
 * Binds a constraint layout holding a text label between two divider views. inflate builds it from
 * the layout resource, and bind fetches the end divider, start divider and label by id, keeping
 * the dividers as plain View and the label as a subtitle text view.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class LabeledDividerBinding implements ViewBinding {
    /**
     * Kept as plain View because bind only needs a view with this id to exist, whatever its type.
     */
    public final View endDivider;
    public final View startDivider;
    public final SNSSubtitle2TextView text;
    public final ConstraintLayout root;

    public LabeledDividerBinding(ConstraintLayout root, View endDivider, View startDivider, SNSSubtitle2TextView text) {
        this.root = root;
        this.endDivider = endDivider;
        this.startDivider = startDivider;
        this.text = text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LabeledDividerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sns_layout_labeled_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LabeledDividerBinding bind(View rootView) {
        // The end divider is looked up first, so a layout missing both dividers reports the end
        // divider id; the label is searched only once both dividers are found.
        int id = R.id.end_divider;
        View endDivider = ViewBindings.findChildViewById(rootView, id);
        if (endDivider != null) {
            id = R.id.start_divider;
            View startDivider = ViewBindings.findChildViewById(rootView, id);
            if (startDivider != null) {
                id = R.id.text;
                SNSSubtitle2TextView text = ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    return new LabeledDividerBinding((ConstraintLayout) rootView, endDivider, startDivider, text);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
