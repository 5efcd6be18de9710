/*
 * Binds an existing linear layout that holds an icon image and a title text view; there is no
 * inflate, so callers pass a view that is already built.
 */
package com.ixrevan.sns.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSSubtitle1TextView;

public final class IconTitleBinding implements ViewBinding {
    public final ImageView icon;
    public final SNSSubtitle1TextView title;
    public final LinearLayout root;

    public IconTitleBinding(LinearLayout root, ImageView icon, SNSSubtitle1TextView title) {
        this.root = root;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static IconTitleBinding bind(View rootView) {
        // If the icon lookup fails, the title is never searched and the message names the icon id;
        // if only the title is missing, id was moved to the title id first.
        int id = R.id.sns_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.sns_title;
            SNSSubtitle1TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // The cast of the top view to LinearLayout happens last, after both children are
                // found.
                return new IconTitleBinding((LinearLayout) rootView, icon, title);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
