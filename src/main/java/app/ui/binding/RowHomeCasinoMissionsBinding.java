/*
 * Pairs the casino missions section title with the RecyclerView that shows its carousel, so a
 * caller can set the heading and give the carousel its adapter through one object. inflate creates
 * the row and delegates to bind, which looks up both children and throws naming whichever one was
 * not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding for row_home_casino_missions: the casino missions section title over its carousel.
 */
public final class RowHomeCasinoMissionsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView categoryName;
    public final RecyclerView carouselRecycler;

    public RowHomeCasinoMissionsBinding(ConstraintLayout root, TextView categoryName, RecyclerView carouselRecycler) {
        this.root = root;
        this.categoryName = categoryName;
        this.carouselRecycler = carouselRecycler;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RowHomeCasinoMissionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_home_casino_missions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowHomeCasinoMissionsBinding bind(View root) {
        // id is assigned before each lookup, and every path to the throw has set it, so the
        // message names the id that failed.
        int id;
        id = R.id.text_view_category_name;
        TextView categoryName = ViewBindings.findChildViewById(root, id);
        if (categoryName != null) {
            id = R.id.recycler_view_carousel;
            // No adapter or layout manager is set on the carousel here; the binding only finds the
            // view.
            RecyclerView carouselRecycler = ViewBindings.findChildViewById(root, id);
            if (carouselRecycler != null) {
                // The root is cast to ConstraintLayout, so another root type fails with
                // ClassCastException once both children are found.
                return new RowHomeCasinoMissionsBinding((ConstraintLayout) root, categoryName, carouselRecycler);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
