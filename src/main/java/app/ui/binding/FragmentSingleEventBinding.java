/*
 * Binds the single event layout, fragment_single_event, whose root must be a CoordinatorLayout,
 * keeping twenty child views that include two WebViews, five RecyclerViews, a Group and several
 * custom widgets. The one-argument inflate delegates to the three-argument one, which inflates the
 * layout and passes its root to bind. bind resolves the ids in a fixed order inside a labelled
 * block and either returns a binding with every field set or throws naming the first id it could
 * not find. Several views are kept as plain View, so code that needs a more specific type must
 * cast them itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.event.EarlyPayoutInfoWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.event.PellaDexSwitchButton;
import be.evvaria.meridianbet.shared.ui.view.widget.pelladex.PellaDexDialog;
import be.evvaria.meridianbet.shared.ui.view.widget.semaphore.NewSemaphoreWidget;
import co.codemind.meridianbet.pe.R;

/**
 * Binding of fragment_single_event (SingleEventFragment): the event header (donateButton), the bet
 * builder switch and panel, the early payout widget and the screen's lists.
 */
public final class FragmentSingleEventBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; its type means the layout root must be a CoordinatorLayout
     * or bind fails at the final cast.
     */
    private final CoordinatorLayout rootView;
    public final View toolbar;
    /**
     * Typed NewSemaphoreWidget, so the view with id donateButton must be that widget type or its
     * assignment in bind throws a ClassCastException.
     */
    public final NewSemaphoreWidget donateButton;
    public final View sectionOne;
    /**
     * One of two WebViews in the binding, the other being webViewMatchTracker; both are looked up
     * by id like every other child.
     */
    public final WebView webViewStreaming;
    public final ImageView imageFullScreenStream;
    public final TextView textViewNoStream;
    public final WebView webViewMatchTracker;
    public final View sectionTwo;
    public final RecyclerView rvEventSelections;
    /**
     * Kept as a plain View, as are toolbar, sectionOne, sectionTwo and layoutProgress, so their
     * concrete types are not checked by bind.
     */
    public final View layoutMatchDropDown;
    public final PellaDexSwitchButton switchPellaDex;
    public final RecyclerView rvGameGroups;
    public final RecyclerView recyclerViewRegions;
    public final RecyclerView recyclerViewMatchEvents;
    public final RecyclerView recyclerViewBraratro;
    /**
     * A ConstraintLayout Group, so setting its visibility changes every view it references
     * together.
     */
    public final Group groupMain;
    public final TextView txtNoEvent;
    public final View layoutProgress;
    public final EarlyPayoutInfoWidget earlyPayoutWidget;
    /**
     * Found by id in the layout like the other children, so it is a view inside this hierarchy
     * rather than a separately shown window.
     */
    public final PellaDexDialog pellaDexDialog;

    /**
     * Private; only bind calls it, and only after every lookup returned non-null.
     */
    private FragmentSingleEventBinding(CoordinatorLayout rootView, View toolbar, NewSemaphoreWidget donateButton, View sectionOne,
                                       WebView webViewStreaming, ImageView imageFullScreenStream,
                                       TextView textViewNoStream, WebView webViewMatchTracker, View sectionTwo,
                                       RecyclerView rvEventSelections, View layoutMatchDropDown, PellaDexSwitchButton switchPellaDex,
                                       RecyclerView rvGameGroups, RecyclerView recyclerViewRegions,
                                       RecyclerView recyclerViewMatchEvents, RecyclerView recyclerViewBraratro,
                                       Group groupMain, TextView txtNoEvent, View layoutProgress,
                                       EarlyPayoutInfoWidget earlyPayoutWidget, PellaDexDialog pellaDexDialog) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.donateButton = donateButton;
        this.sectionOne = sectionOne;
        this.webViewStreaming = webViewStreaming;
        this.imageFullScreenStream = imageFullScreenStream;
        this.textViewNoStream = textViewNoStream;
        this.webViewMatchTracker = webViewMatchTracker;
        this.sectionTwo = sectionTwo;
        this.rvEventSelections = rvEventSelections;
        this.layoutMatchDropDown = layoutMatchDropDown;
        this.switchPellaDex = switchPellaDex;
        this.rvGameGroups = rvGameGroups;
        this.recyclerViewRegions = recyclerViewRegions;
        this.recyclerViewMatchEvents = recyclerViewMatchEvents;
        this.recyclerViewBraratro = recyclerViewBraratro;
        this.groupMain = groupMain;
        this.txtNoEvent = txtNoEvent;
        this.layoutProgress = layoutProgress;
        this.earlyPayoutWidget = earlyPayoutWidget;
        this.pellaDexDialog = pellaDexDialog;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent, so layout_ attributes on the XML root are not applied because the
     * inflater has no container to build layout params from.
     */
    public static FragmentSingleEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSingleEventBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToRoot stays false so inflate returns the
        // layout root, which bind needs, and attaching happens by hand below.
        View root = inflater.inflate(R.layout.fragment_single_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSingleEventBinding bind(View rootView) {
        // Initialised before the block, unlike the other bindings, so the first lookup inside it
        // reuses this value instead of assigning id again.
        int id = R.id.toolbar;
        // Any break jumps past the return to the code after the block, where id still holds the
        // last id looked up.
        missingId:
        {
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            // The ids in this layout are camelCase, so each R.id name here matches its field name
            // exactly.
            id = R.id.donateButton;
            NewSemaphoreWidget donateButton = ViewBindings.findChildViewById(rootView, id);
            if (donateButton == null) break missingId;
            id = R.id.sectionOne;
            View sectionOne = ViewBindings.findChildViewById(rootView, id);
            if (sectionOne == null) break missingId;
            id = R.id.webViewStreaming;
            WebView webViewStreaming = ViewBindings.findChildViewById(rootView, id);
            if (webViewStreaming == null) break missingId;
            id = R.id.imageFullScreenStream;
            ImageView imageFullScreenStream = ViewBindings.findChildViewById(rootView, id);
            if (imageFullScreenStream == null) break missingId;
            id = R.id.textViewNoStream;
            TextView textViewNoStream = ViewBindings.findChildViewById(rootView, id);
            if (textViewNoStream == null) break missingId;
            id = R.id.webViewMatchTracker;
            WebView webViewMatchTracker = ViewBindings.findChildViewById(rootView, id);
            if (webViewMatchTracker == null) break missingId;
            id = R.id.sectionTwo;
            View sectionTwo = ViewBindings.findChildViewById(rootView, id);
            if (sectionTwo == null) break missingId;
            id = R.id.rvEventSelections;
            RecyclerView rvEventSelections = ViewBindings.findChildViewById(rootView, id);
            if (rvEventSelections == null) break missingId;
            id = R.id.layoutMatchDropDown;
            View layoutMatchDropDown = ViewBindings.findChildViewById(rootView, id);
            if (layoutMatchDropDown == null) break missingId;
            id = R.id.switchPellaDex;
            PellaDexSwitchButton switchPellaDex = ViewBindings.findChildViewById(rootView, id);
            // Assignment casts the lookup result, so a view under switchPellaDex that is not a
            // PellaDexSwitchButton throws a ClassCastException instead of breaking out.
            if (switchPellaDex == null) break missingId;
            id = R.id.rvGameGroups;
            RecyclerView rvGameGroups = ViewBindings.findChildViewById(rootView, id);
            if (rvGameGroups == null) break missingId;
            id = R.id.recyclerViewRegions;
            RecyclerView recyclerViewRegions = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRegions == null) break missingId;
            id = R.id.recyclerViewMatchEvents;
            RecyclerView recyclerViewMatchEvents = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMatchEvents == null) break missingId;
            id = R.id.recyclerViewBraratro;
            RecyclerView recyclerViewBraratro = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBraratro == null) break missingId;
            // If groupMain is absent the break leaves id as R.id.groupMain, and the lookups after
            // it are never made.
            id = R.id.groupMain;
            Group groupMain = ViewBindings.findChildViewById(rootView, id);
            if (groupMain == null) break missingId;
            id = R.id.txtNoEvent;
            TextView txtNoEvent = ViewBindings.findChildViewById(rootView, id);
            if (txtNoEvent == null) break missingId;
            id = R.id.layoutProgress;
            View layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) break missingId;
            id = R.id.earlyPayoutWidget;
            EarlyPayoutInfoWidget earlyPayoutWidget = ViewBindings.findChildViewById(rootView, id);
            if (earlyPayoutWidget == null) break missingId;
            id = R.id.pellaDexDialog;
            PellaDexDialog pellaDexDialog = ViewBindings.findChildViewById(rootView, id);
            if (pellaDexDialog == null) break missingId;
            // Reached only after all twenty lookups succeed; the root is cast here, so a
            // non-CoordinatorLayout root throws even though every child was found.
            return new FragmentSingleEventBinding((CoordinatorLayout) rootView, toolbar, donateButton, sectionOne,
                    webViewStreaming, imageFullScreenStream, textViewNoStream, webViewMatchTracker, sectionTwo,
                    rvEventSelections, layoutMatchDropDown, switchPellaDex, rvGameGroups, recyclerViewRegions,
                    recyclerViewMatchEvents, recyclerViewBraratro, groupMain, txtNoEvent, layoutProgress,
                    earlyPayoutWidget, pellaDexDialog);
        }
        // getResourceName turns the failed id into package:id/entry form, so a missing txtNoEvent
        // gives a message ending in id/txtNoEvent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
