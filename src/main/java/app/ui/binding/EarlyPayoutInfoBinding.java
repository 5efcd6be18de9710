/*
 * Builds the holder for the early payout panel. inflate inflates the layout, optionally attaches
 * it, and passes the root to bind, which finds the background view and the list by id. A missing
 * view ends the labelled block and raises an exception naming the id that failed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding of widget_early_payout_info_widget, the early payout panel EarlyPayoutInfoWidget inflates.
 */
public final class EarlyPayoutInfoBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final View viewBg;
    public final RecyclerView recyclerViewEarlyPayout;

    private EarlyPayoutInfoBinding(ConstraintLayout rootView, View viewBg, RecyclerView recyclerViewEarlyPayout) {
        this.rootView = rootView;
        this.viewBg = viewBg;
        this.recyclerViewEarlyPayout = recyclerViewEarlyPayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static EarlyPayoutInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_early_payout_info_widget, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EarlyPayoutInfoBinding bind(View rootView) {
        int id;
        // Breaking out of this block skips the return and lands on the throw, with id still set to
        // the lookup that failed. For example, a missing recycler_view_early_payout leaves id at
        // that resource.
        missingId: {
            id = R.id.view_bg;
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) break missingId;
            id = R.id.recycler_view_early_payout;
            RecyclerView recyclerViewEarlyPayout = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewEarlyPayout == null) break missingId;
            return new EarlyPayoutInfoBinding((ConstraintLayout) rootView, viewBg, recyclerViewEarlyPayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
