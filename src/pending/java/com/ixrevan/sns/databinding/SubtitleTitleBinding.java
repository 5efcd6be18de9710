/*
 * Binds an already built linear layout that contains a subtitle text view and a heading text view;
 * only bind exists, with no inflate.
 */
package com.ixrevan.sns.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

public final class SubtitleTitleBinding implements ViewBinding {
    public final SNSSubtitle2TextView subtitle;
    public final SNSH1TextView title;
    public final LinearLayout root;

    public SubtitleTitleBinding(LinearLayout root, SNSSubtitle2TextView subtitle, SNSH1TextView title) {
        this.root = root;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SubtitleTitleBinding bind(View rootView) {
        int id = R.id.sns_subtitle;
        // The subtitle is looked up before the title, so a layout missing both reports the
        // subtitle id.
        SNSSubtitle2TextView subtitle = ViewBindings.findChildViewById(rootView, id);
        if (subtitle != null) {
            id = R.id.sns_title;
            SNSH1TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new SubtitleTitleBinding((LinearLayout) rootView, subtitle, title);
            }
        }
        // Reached only when a lookup returned null; id then holds that lookup's id, and
        // getResourceName turns it into the readable name in the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
