/*
 * Holds a list layout's root, its RecyclerView, a count text and an empty view. The two
 * constructors differ only in the order of the last two parameters and in the variant they record
 * (1 or 0). When both of those arguments are TextViews, the call matches both constructors and
 * does not compile unless one argument is cast to View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding {

    public final TextView countText;
    public final RecyclerView recyclerView;
    public final View emptyView;

    public final ConstraintLayout root;

    public final int variant;

    public RecyclerListBinding(ConstraintLayout root, RecyclerView recyclerView, View emptyView, TextView countText) {
        this.variant = 1;

        this.root = root;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.countText = countText;
    }

    public RecyclerListBinding(ConstraintLayout root, RecyclerView recyclerView, TextView countText, View emptyView) {
        this.variant = 0;

        this.root = root;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.emptyView = emptyView;
    }

    @Override
    public View getRoot() {
        // Both branches return root, so the variant never changes the result.
        switch (variant) {
            case 0: return this.root;
            default:
                return root;
        }
    }

}
