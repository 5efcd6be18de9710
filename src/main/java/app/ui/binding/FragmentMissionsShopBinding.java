/*
 * Holds the views of the missions shop layout, fragment_missions_shop, whose root must be a
 * ConstraintLayout. inflate creates the layout and passes its root to bind, which looks up
 * thirteen ids from one array in order and throws on the first one that is not found. The found
 * views are then cast by array position into the constructor, so the order of the id array and the
 * order of the casts must stay in step.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for fragment_missions_shop (the missions shop tab), with the views MissionsShopFragment
 * reads.
 */
public final class FragmentMissionsShopBinding implements ViewBinding {
    /**
     * Public here, unlike the private root fields of the other bindings, so callers can read it
     * directly as well as through getRoot.
     */
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView addButton;
    @NonNull public final ImageView cancelButton;
    @NonNull public final TextView deleteCardDescText;
    @NonNull public final TextView deleteCardText;
    @NonNull public final TextView descText;
    @NonNull public final LinearLayout listLayout;
    /**
     * Typed as LinearLayout, so the layout's progress_bar must be a LinearLayout or the cast in
     * bind fails.
     */
    @NonNull public final LinearLayout progressBar;
    @NonNull public final TextView textViewMissionPoints;
    @NonNull public final TextView textViewTierInfo;
    @NonNull public final TextView titleDescText;
    @NonNull public final TextView titleText;
    @NonNull public final LinearLayout viewLoggedIn;
    @NonNull public final TextView viewNotLoggedIn;

    /**
     * Only bind calls this, after checking that every looked-up view is non-null.
     */
    private FragmentMissionsShopBinding(ConstraintLayout root, ImageView addButton, ImageView cancelButton,
            TextView deleteCardDescText, TextView deleteCardText, TextView descText, LinearLayout listLayout,
            LinearLayout progressBar, TextView textViewMissionPoints, TextView textViewTierInfo,
            TextView titleDescText, TextView titleText, LinearLayout viewLoggedIn, TextView viewNotLoggedIn) {
        this.root = root;
        this.addButton = addButton;
        this.cancelButton = cancelButton;
        this.deleteCardDescText = deleteCardDescText;
        this.deleteCardText = deleteCardText;
        this.descText = descText;
        this.listLayout = listLayout;
        this.progressBar = progressBar;
        this.textViewMissionPoints = textViewMissionPoints;
        this.textViewTierInfo = textViewTierInfo;
        this.titleDescText = titleDescText;
        this.titleText = titleText;
        this.viewLoggedIn = viewLoggedIn;
        this.viewNotLoggedIn = viewNotLoggedIn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMissionsShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done by hand afterwards so bind
        // receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_missions_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMissionsShopBinding bind(@NonNull View rootView) {
        // Position in this array decides the cast in the constructor call below; for example,
        // index 6 is progress_bar and is cast to LinearLayout, so inserting an id shifts every
        // later cast.
        int[] ids = {R.id.add_button, R.id.cancel_button, R.id.delete_card_desc_text, R.id.delete_card_text,
            R.id.desc_text, R.id.list_layout, R.id.progress_bar, R.id.text_view_mission_points,
            R.id.text_view_tier_info, R.id.title_desc_text, R.id.title_text, R.id.view_logged_in,
            R.id.view_not_logged_in};
        View[] views = new View[ids.length];
        // Stops at the first null, so the exception names the earliest missing id in array order,
        // not all of them.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast is checked at runtime, so a view of the wrong type throws a ClassCastException
        // here even though its lookup succeeded.
        return new FragmentMissionsShopBinding((ConstraintLayout) rootView, (ImageView) views[0], (ImageView) views[1],
            (TextView) views[2], (TextView) views[3], (TextView) views[4], (LinearLayout) views[5],
            (LinearLayout) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[9],
            (TextView) views[10], (LinearLayout) views[11], (TextView) views[12]);
    }
}
