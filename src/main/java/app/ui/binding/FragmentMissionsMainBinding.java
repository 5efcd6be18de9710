/*
 * Wraps the inflated fragment_missions_main layout, whose root must be a ConstraintLayout, and
 * keeps direct references to twenty of its descendant views so the missions tab code can use them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind, and bind can also be called directly on a view inflated elsewhere. bind resolves the ids
 * in a fixed order and either returns a binding with every field filled or throws on the first id
 * it cannot find. Because the constructor is private and only bind calls it, no field of a
 * returned binding is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding of fragment_missions_main: the missions tab's tier ladder (tier logo and name, arrows and
 * labels of the neighbouring tiers, point range, progress bar and footer texts).
 */
public final class FragmentMissionsMainBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which is the view a fragment hands back as
     * its content.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The five Group fields are ConstraintLayout helpers, so setting visibility on one of them
     * changes every view that group references in the layout at once.
     */
    @NonNull
    public final Group groupFooter;
    @NonNull
    public final Group groupNext;
    @NonNull
    public final Group groupPrevious;
    @NonNull
    public final Group groupProgress;
    @NonNull
    public final Group groupSummary;
    @NonNull
    public final ImageView imageLogo;
    @NonNull
    public final ImageView imageViewArrowNext;
    @NonNull
    public final ImageView imageViewArrowPrevious;
    @NonNull
    public final TextView labelView;
    /**
     * A standard ProgressBar here, unlike the shop binding, where the view with id progress_bar is
     * a LinearLayout.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView textViewInviteOnly;
    @NonNull
    public final TextView textViewMissionDescription;
    @NonNull
    public final TextView textViewNext;
    @NonNull
    public final TextView textViewNoMissionsDescription;
    @NonNull
    public final TextView textViewNotYourLevel;
    @NonNull
    public final TextView textViewPointFrom;
    @NonNull
    public final TextView textViewPointTo;
    @NonNull
    public final TextView textViewPrevios;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewImageSwipe;
    @NonNull
    public final LinearLayout categoriesContainer;

    /**
     * Private so that instances only come from bind, which checks each argument for null before
     * calling this.
     */
    private FragmentMissionsMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull Group groupFooter,
            @NonNull Group groupNext,
            @NonNull Group groupPrevious,
            @NonNull Group groupProgress,
            @NonNull Group groupSummary,
            @NonNull ImageView imageLogo,
            @NonNull ImageView imageViewArrowNext,
            @NonNull ImageView imageViewArrowPrevious,
            @NonNull TextView labelView,
            @NonNull ProgressBar progressBar,
            @NonNull TextView textViewInviteOnly,
            @NonNull TextView textViewMissionDescription,
            @NonNull TextView textViewNext,
            @NonNull TextView textViewNoMissionsDescription,
            @NonNull TextView textViewNotYourLevel,
            @NonNull TextView textViewPointFrom,
            @NonNull TextView textViewPointTo,
            @NonNull TextView textViewPrevios,
            @NonNull View viewImageSwipe,
            @NonNull LinearLayout categoriesContainer) {
        this.rootView = rootView;
        this.groupFooter = groupFooter;
        this.groupNext = groupNext;
        this.groupPrevious = groupPrevious;
        this.groupProgress = groupProgress;
        this.groupSummary = groupSummary;
        this.imageLogo = imageLogo;
        this.imageViewArrowNext = imageViewArrowNext;
        this.imageViewArrowPrevious = imageViewArrowPrevious;
        this.labelView = labelView;
        this.progressBar = progressBar;
        this.textViewInviteOnly = textViewInviteOnly;
        this.textViewMissionDescription = textViewMissionDescription;
        this.textViewNext = textViewNext;
        this.textViewNoMissionsDescription = textViewNoMissionsDescription;
        this.textViewNotYourLevel = textViewNotYourLevel;
        this.textViewPointFrom = textViewPointFrom;
        this.textViewPointTo = textViewPointTo;
        this.textViewPrevios = textViewPrevios;
        this.viewImageSwipe = viewImageSwipe;
        this.categoriesContainer = categoriesContainer;
    }

    /**
     * Returns the same root that was passed to bind, not a copy or a parent container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout params from, so the layout_
     * attributes on the XML root are not applied to the inflated root.
     */
    @NonNull
    public static FragmentMissionsMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMissionsMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can generate matching layout params, and
        // attachToRoot stays false so inflate returns the layout's own root rather than the
        // parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.fragment_missions_main, parent, false);
        if (attachToParent) {
            // Attaching is done here by hand after inflating, keeping the returned root the layout
            // root in both cases.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMissionsMainBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id whose
        // lookup just failed, which the exception message then names.
        int id;
        // Every break leaves this block and skips the return, so control only reaches the code
        // after the block when a lookup returned null.
        missingId: {
            // Each id is stored before its lookup; for example, if group_footer is found but
            // group_next is not, id holds R.id.group_next when the break happens.
            id = R.id.group_footer;
            Group groupFooter = ViewBindings.findChildViewById(rootView, id);
            if (groupFooter == null) break missingId;
            id = R.id.group_next;
            Group groupNext = ViewBindings.findChildViewById(rootView, id);
            if (groupNext == null) break missingId;
            id = R.id.group_previous;
            Group groupPrevious = ViewBindings.findChildViewById(rootView, id);
            if (groupPrevious == null) break missingId;
            id = R.id.group_progress;
            Group groupProgress = ViewBindings.findChildViewById(rootView, id);
            if (groupProgress == null) break missingId;
            id = R.id.group_summary;
            Group groupSummary = ViewBindings.findChildViewById(rootView, id);
            if (groupSummary == null) break missingId;
            id = R.id.image_logo;
            ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) break missingId;
            id = R.id.image_view_arrow_next;
            ImageView imageViewArrowNext = ViewBindings.findChildViewById(rootView, id);
            if (imageViewArrowNext == null) break missingId;
            id = R.id.image_view_arrow_previous;
            ImageView imageViewArrowPrevious = ViewBindings.findChildViewById(rootView, id);
            if (imageViewArrowPrevious == null) break missingId;
            id = R.id.label_view;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) break missingId;
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            id = R.id.text_view_invite_only;
            TextView textViewInviteOnly = ViewBindings.findChildViewById(rootView, id);
            if (textViewInviteOnly == null) break missingId;
            id = R.id.text_view_mission_description;
            TextView textViewMissionDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewMissionDescription == null) break missingId;
            id = R.id.text_view_next;
            TextView textViewNext = ViewBindings.findChildViewById(rootView, id);
            if (textViewNext == null) break missingId;
            id = R.id.text_view_no_missions_description;
            TextView textViewNoMissionsDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewNoMissionsDescription == null) break missingId;
            id = R.id.text_view_not_your_level;
            TextView textViewNotYourLevel = ViewBindings.findChildViewById(rootView, id);
            if (textViewNotYourLevel == null) break missingId;
            id = R.id.text_view_point_from;
            TextView textViewPointFrom = ViewBindings.findChildViewById(rootView, id);
            if (textViewPointFrom == null) break missingId;
            id = R.id.text_view_point_to;
            TextView textViewPointTo = ViewBindings.findChildViewById(rootView, id);
            if (textViewPointTo == null) break missingId;
            id = R.id.text_view_previos;
            TextView textViewPrevios = ViewBindings.findChildViewById(rootView, id);
            if (textViewPrevios == null) break missingId;
            id = R.id.view_image_swipe;
            View viewImageSwipe = ViewBindings.findChildViewById(rootView, id);
            if (viewImageSwipe == null) break missingId;
            id = R.id.categories_container;
            LinearLayout categoriesContainer = ViewBindings.findChildViewById(rootView, id);
            if (categoriesContainer == null) break missingId;
            // The root is cast to ConstraintLayout only after all twenty children are found, so a
            // layout with a different root type fails here with a ClassCastException instead of
            // the missing-view message.
            return new FragmentMissionsMainBinding((ConstraintLayout) rootView, groupFooter, groupNext, groupPrevious, groupProgress, groupSummary, imageLogo, imageViewArrowNext, imageViewArrowPrevious, labelView, progressBar, textViewInviteOnly, textViewMissionDescription, textViewNext, textViewNoMissionsDescription, textViewNotYourLevel, textViewPointFrom, textViewPointTo, textViewPrevios, viewImageSwipe, categoriesContainer);
        }
        // getResourceName gives the package:id/entry form, so a missing group_next produces a
        // message ending in id/group_next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
