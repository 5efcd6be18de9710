/*
 * Groups a refer-a-friend row's icon and three text views with their root so the row can be filled
 * through named fields. bind checks all four children before building the holder. The public
 * constructor lets a caller that already has the views build it directly, without any check.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for row_refer_a_friend: icon, title, description and the count shown at the end of the
 * row. WidgetReferAFriendRow binds it to the row it inflates.
 */
public final class ReferAFriendRowViewModel implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView imageViewIcon;
    public final TextView textViewTitle;
    public final TextView textViewDescription;
    public final TextView textViewNumber;

    /**
     * Stores the views exactly as given and checks no argument, so any null check is left to the
     * caller.
     */
    public ReferAFriendRowViewModel(ConstraintLayout root, ImageView imageViewIcon, TextView textViewTitle,
                                    TextView textViewDescription, TextView textViewNumber) {
        this.root = root;
        this.imageViewIcon = imageViewIcon;
        this.textViewTitle = textViewTitle;
        this.textViewDescription = textViewDescription;
        this.textViewNumber = textViewNumber;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /** Every child is required; the first missing one is named in the exception. */
    public static ReferAFriendRowViewModel bind(View rootView) {
        // Checks run in the order icon, title, description, number. id is reassigned before each
        // lookup so it always holds the view being searched for.
        int id = R.id.image_view_icon;
        ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
        if (imageViewIcon != null) {
            id = R.id.text_view_title;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle != null) {
                id = R.id.text_view_description;
                TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
                if (textViewDescription != null) {
                    id = R.id.text_view_number;
                    TextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
                    if (textViewNumber != null) {
                        // rootView must be a ConstraintLayout; otherwise this cast throws
                        // ClassCastException after all four lookups have passed.
                        return new ReferAFriendRowViewModel((ConstraintLayout) rootView, imageViewIcon,
                                textViewTitle, textViewDescription, textViewNumber);
                    }
                }
            }
        }
        // id holds the first missing child: with icon and title found but text_view_description
        // absent, the message names text_view_description.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
