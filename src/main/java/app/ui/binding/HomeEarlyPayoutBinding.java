/*
 * Holds the two views of a section, a header include and a RecyclerView, found under a
 * ConstraintLayout root; bind looks up the header, wraps it in RegionItemBinding, then looks up
 * the list, and builds the binding only when both exist.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for widget_home_early_payout: the section header (row_home_header) over the list of
 * sports with early payout.
 */
public final class HomeEarlyPayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RegionItemBinding header;
    public final RecyclerView recyclerViewItems;

    public HomeEarlyPayoutBinding(ConstraintLayout root, RegionItemBinding header, RecyclerView recyclerViewItems) {
        this.root = root;
        this.header = header;
        this.recyclerViewItems = recyclerViewItems;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * id is reassigned before each lookup, so on failure it still holds the id that was not found;
     * a missing header throws with the resource name of R.id.header, and the list is then never
     * looked up.
     */
    public static HomeEarlyPayoutBinding bind(View root) {
        int id = R.id.header;
        View headerView = ViewBindings.findChildViewById(root, id);
        if (headerView != null) {
            RegionItemBinding header = RegionItemBinding.bind(headerView);
            id = R.id.recycler_view_items;
            RecyclerView recyclerViewItems = ViewBindings.findChildViewById(root, id);
            if (recyclerViewItems != null) {
                // The cast requires root to be a ConstraintLayout; any other root type throws
                // ClassCastException here, not the missing-view error.
                return new HomeEarlyPayoutBinding((ConstraintLayout) root, header, recyclerViewItems);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
