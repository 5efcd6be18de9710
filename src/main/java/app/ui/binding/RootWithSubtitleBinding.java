/*
 * Binds an existing view with a ConstraintLayout root to its text_view_text child, kept as
 * subtitleText. bind does the lookup and throws if the child is absent, while the constructor
 * accepts its views unchecked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootWithSubtitleBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;

    public RootWithSubtitleBinding(ConstraintLayout rootLayout, TextView subtitle) {
        this.rootLayout = rootLayout;
        this.subtitleText = subtitle;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static RootWithSubtitleBinding bind(View rootView) {
        int id = co.codemind.meridianbet.pe.R.id.text_view_text;
        TextView subtitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        // A missing child surfaces as NullPointerException carrying the readable resource name of
        // text_view_text.
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast assumes rootView is a ConstraintLayout; any other root type makes bind throw
        // ClassCastException, even though the child was found.
        return new RootWithSubtitleBinding((ConstraintLayout) rootView, subtitle);
    }

}
