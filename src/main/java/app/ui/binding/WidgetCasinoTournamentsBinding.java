/*
 * Wraps the tournaments section layout so code can reach its carousel RecyclerView and title
 * TextView directly. inflate builds the view tree, optionally attaches it and hands the root to
 * bind. bind resolves the two children and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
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
 * Binding for widget_home_casino_tournaments: the tournaments carousel under the section title.
 */
public final class WidgetCasinoTournamentsBinding implements ViewBinding {
    /**
     * The same object bind received, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final RecyclerView carouselRecycler;
    public final TextView textViewCategoryName1;

    public WidgetCasinoTournamentsBinding(ConstraintLayout root, RecyclerView carouselRecycler, TextView textViewCategoryName1) {
        this.root = root;
        this.carouselRecycler = carouselRecycler;
        this.textViewCategoryName1 = textViewCategoryName1;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static WidgetCasinoTournamentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps the returned
        // view as the layout root itself, since inflating with attach set to true would return the
        // parent instead; the parent is still passed so the root gets its layout params.
        View root = inflater.inflate(R.layout.widget_home_casino_tournaments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetCasinoTournamentsBinding bind(View root) {
        // Tracks the lookup in progress so the single throw names the view that was missing. If
        // carouselRecycler is found but text_view_category_name1 is not, id already holds the
        // second id when the throw is reached.
        int id;
        id = R.id.carouselRecycler;
        RecyclerView carouselRecycler = ViewBindings.findChildViewById(root, id);
        if (carouselRecycler != null) {
            id = R.id.text_view_category_name1;
            TextView textViewCategoryName1 = ViewBindings.findChildViewById(root, id);
            if (textViewCategoryName1 != null) {
                return new WidgetCasinoTournamentsBinding((ConstraintLayout) root, carouselRecycler, textViewCategoryName1);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
