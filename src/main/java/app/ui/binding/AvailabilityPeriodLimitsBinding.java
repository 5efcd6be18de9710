/*
 * Holds the limits screen's root with its app bar header, header item, list and description, all
 * passed in by the caller; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.header.databinding.HeaderItemBinding;

/**
 * View binding of fragment_availability_period_limits, built by AvailabilityPeriodFragment from the
 * views it looked up.
 */
public final class AvailabilityPeriodLimitsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Both headers are nested bindings of included layouts, kept as bindings rather than views so
     * their own children stay reachable.
     */
    public final AppBarHeaderBinding header;
    public final HeaderItemBinding headerItem;
    public final RecyclerView recyclerViewList;
    public final TextView textViewDescription;

    /**
     * Stores each argument unchecked; any of them is null if the caller passes null.
     */
    public AvailabilityPeriodLimitsBinding(ConstraintLayout rootView, AppBarHeaderBinding header,
                                           HeaderItemBinding headerItem, RecyclerView recyclerViewList,
                                           TextView textViewDescription) {
        this.rootView = rootView;
        this.header = header;
        this.headerItem = headerItem;
        this.recyclerViewList = recyclerViewList;
        this.textViewDescription = textViewDescription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
