/*
 * Binds the exclusion-limits screen: inflate creates the layout and passes it to bind, which
 * resolves 21 required children and wraps the whole tree. Two of them, header and headerItem, are
 * included layouts turned into nested bindings by their own bind methods. Lookups run in a fixed
 * order and stop at the first missing view, so a layout lacking several ids reports only the
 * earliest one. Every field is marked NonNull, and a binding is returned only once all lookups
 * succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.header.databinding.HeaderItemBinding;
import be.evvaria.meridianbet.shared.ui.view.widget.limit.ChooseExclusionWidget;
import co.codemind.meridianbet.pe.R;

/**
 * Binding of fragment_exclusion_limits, the self-exclusion and time-out screen
 * (ExclusionLimitsFragment): header, the new-design deactivate and exclusion cards, the older
 * self-exclusion card with its two choosers, and the clear and save buttons.
 */
public final class SelfExclusionLimitsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Nested binding of the included header layout, built by AppBarHeaderBinding.bind from the
     * view with id header; its own children are resolved by that call, not here.
     */
    @NonNull
    public final AppBarHeaderBinding header;
    /**
     * Bound the same way from the view with id header_item, using HeaderItemBinding from a
     * separate package.
     */
    @NonNull
    public final HeaderItemBinding headerItem;
    @NonNull
    public final LinearLayout deactivateCard;
    @NonNull
    public final TextView deactivateTitle;
    @NonNull
    public final TextView deactivateDesc;
    @NonNull
    public final Button deactivateButton;
    @NonNull
    public final LinearLayout exclusionCard;
    @NonNull
    public final TextView exclusionTitle;
    @NonNull
    public final TextView exclusionDesc;
    @NonNull
    public final Button exclusionButton;
    @NonNull
    public final LinearLayout selfExclusionCard;
    @NonNull
    public final TextView timeOutText;
    @NonNull
    public final ChooseExclusionWidget timeOutWidget;
    @NonNull
    public final TextView selfExclusionText;
    @NonNull
    public final TextView selfExclusionDesc;
    @NonNull
    public final ChooseExclusionWidget selfExclusionWidget;
    /**
     * timeOutGroup and selfExclusionGroup are ConstraintLayout Group helpers, found by id like any
     * other child; a Group applies visibility to all the views it references at once.
     */
    @NonNull
    public final Group timeOutGroup;
    @NonNull
    public final Group selfExclusionGroup;
    /**
     * Bound from the id button_cancel even though the field is named clearAllButton; likewise
     * saveButton comes from button_set and progressBar from button_progress.
     */
    @NonNull
    public final Button clearAllButton;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private: instances come only from bind, which checks every child argument for null before
     * calling here.
     */
    private SelfExclusionLimitsBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarHeaderBinding header,
            @NonNull HeaderItemBinding headerItem, @NonNull LinearLayout deactivateCard,
            @NonNull TextView deactivateTitle, @NonNull TextView deactivateDesc, @NonNull Button deactivateButton,
            @NonNull LinearLayout exclusionCard, @NonNull TextView exclusionTitle, @NonNull TextView exclusionDesc,
            @NonNull Button exclusionButton, @NonNull LinearLayout selfExclusionCard, @NonNull TextView timeOutText,
            @NonNull ChooseExclusionWidget timeOutWidget, @NonNull TextView selfExclusionText,
            @NonNull TextView selfExclusionDesc, @NonNull ChooseExclusionWidget selfExclusionWidget,
            @NonNull Group timeOutGroup, @NonNull Group selfExclusionGroup, @NonNull Button clearAllButton,
            @NonNull Button saveButton, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.header = header;
        this.headerItem = headerItem;
        this.deactivateCard = deactivateCard;
        this.deactivateTitle = deactivateTitle;
        this.deactivateDesc = deactivateDesc;
        this.deactivateButton = deactivateButton;
        this.exclusionCard = exclusionCard;
        this.exclusionTitle = exclusionTitle;
        this.exclusionDesc = exclusionDesc;
        this.exclusionButton = exclusionButton;
        this.selfExclusionCard = selfExclusionCard;
        this.timeOutText = timeOutText;
        this.timeOutWidget = timeOutWidget;
        this.selfExclusionText = selfExclusionText;
        this.selfExclusionDesc = selfExclusionDesc;
        this.selfExclusionWidget = selfExclusionWidget;
        this.timeOutGroup = timeOutGroup;
        this.selfExclusionGroup = selfExclusionGroup;
        this.clearAllButton = clearAllButton;
        this.saveButton = saveButton;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a container: no layout params come from a parent and nothing
     * is attached, so the caller places the returned root.
     */
    @NonNull
    public static SelfExclusionLimitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false in the inflater call, so the returned view is the screen's
     * root. Attaching is done separately by addView, which needs a non-null parent whenever
     * attachToParent is true.
     */
    @NonNull
    public static SelfExclusionLimitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exclusion_limits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelfExclusionLimitsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break out of this block leaves it naming the
        // view that was not found. getResourceName then turns it into a readable name for the
        // exception.
        missingId: {
            id = R.id.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) break missingId;
            // The included header is bound as soon as its root is found, so an exception from
            // AppBarHeaderBinding.bind propagates before the remaining lookups run.
            AppBarHeaderBinding header = AppBarHeaderBinding.bind(headerView);
            id = R.id.header_item;
            View headerItemView = ViewBindings.findChildViewById(rootView, id);
            if (headerItemView == null) break missingId;
            HeaderItemBinding headerItem = HeaderItemBinding.bind(headerItemView);
            id = R.id.deactivate_card;
            LinearLayout deactivateCard = ViewBindings.findChildViewById(rootView, id);
            if (deactivateCard == null) break missingId;
            id = R.id.deactivate_title;
            TextView deactivateTitle = ViewBindings.findChildViewById(rootView, id);
            if (deactivateTitle == null) break missingId;
            id = R.id.deactivate_desc;
            TextView deactivateDesc = ViewBindings.findChildViewById(rootView, id);
            if (deactivateDesc == null) break missingId;
            id = R.id.deactivate_button;
            Button deactivateButton = ViewBindings.findChildViewById(rootView, id);
            if (deactivateButton == null) break missingId;
            id = R.id.exclusion_card;
            LinearLayout exclusionCard = ViewBindings.findChildViewById(rootView, id);
            if (exclusionCard == null) break missingId;
            id = R.id.exclusion_title;
            TextView exclusionTitle = ViewBindings.findChildViewById(rootView, id);
            if (exclusionTitle == null) break missingId;
            id = R.id.exclusion_desc;
            TextView exclusionDesc = ViewBindings.findChildViewById(rootView, id);
            if (exclusionDesc == null) break missingId;
            id = R.id.exclusion_button;
            Button exclusionButton = ViewBindings.findChildViewById(rootView, id);
            if (exclusionButton == null) break missingId;
            id = R.id.self_exclusion_card;
            LinearLayout selfExclusionCard = ViewBindings.findChildViewById(rootView, id);
            if (selfExclusionCard == null) break missingId;
            id = R.id.text_view_time_out;
            TextView timeOutText = ViewBindings.findChildViewById(rootView, id);
            if (timeOutText == null) break missingId;
            id = R.id.time_out_widget;
            // timeOutWidget and selfExclusionWidget are both ChooseExclusionWidget instances, told
            // apart only by their ids, time_out_widget and self_exclusion_widget.
            ChooseExclusionWidget timeOutWidget = ViewBindings.findChildViewById(rootView, id);
            if (timeOutWidget == null) break missingId;
            id = R.id.text_view_self_exclusion;
            TextView selfExclusionText = ViewBindings.findChildViewById(rootView, id);
            if (selfExclusionText == null) break missingId;
            id = R.id.text_view_self_exclusion_description;
            TextView selfExclusionDesc = ViewBindings.findChildViewById(rootView, id);
            if (selfExclusionDesc == null) break missingId;
            id = R.id.self_exclusion_widget;
            ChooseExclusionWidget selfExclusionWidget = ViewBindings.findChildViewById(rootView, id);
            if (selfExclusionWidget == null) break missingId;
            id = R.id.group_time_out;
            Group timeOutGroup = ViewBindings.findChildViewById(rootView, id);
            if (timeOutGroup == null) break missingId;
            id = R.id.group_self_exclusion;
            Group selfExclusionGroup = ViewBindings.findChildViewById(rootView, id);
            if (selfExclusionGroup == null) break missingId;
            id = R.id.button_cancel;
            Button clearAllButton = ViewBindings.findChildViewById(rootView, id);
            if (clearAllButton == null) break missingId;
            id = R.id.button_set;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) break missingId;
            id = R.id.button_progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) break missingId;
            // The root cast requires the layout's top element to be a ConstraintLayout; otherwise
            // this throws ClassCastException even though all lookups succeeded.
            return new SelfExclusionLimitsBinding((ConstraintLayout) rootView, header, headerItem, deactivateCard,
                    deactivateTitle, deactivateDesc, deactivateButton, exclusionCard, exclusionTitle, exclusionDesc,
                    exclusionButton, selfExclusionCard, timeOutText, timeOutWidget, selfExclusionText,
                    selfExclusionDesc, selfExclusionWidget, timeOutGroup, selfExclusionGroup, clearAllButton,
                    saveButton, progressBar);
        }
        // Reached only through a break; resolves id to its resource name, so the message says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
