/*
 * Binds the recently played section, a title TextView and a carousel RecyclerView under a
 * ConstraintLayout root. inflate builds the tree, optionally attaches it and passes the root to
 * bind. bind finds both children by id. It builds the binding only when both are present and
 * throws a NullPointerException naming the first missing id otherwise.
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
 * Binding for widget_home_casino_recently_played_games: the recently played section title over its carousel.
 */
public final class WidgetHomeCasinoRecentlyPlayedGamesBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * The field names differ from the layout ids: categoryName is text_view_category_name and
     * carouselRecycler is recycler_view_carousel, so search the layout by id, not by field name.
     */
    public final TextView categoryName;
    public final RecyclerView carouselRecycler;

    public WidgetHomeCasinoRecentlyPlayedGamesBinding(ConstraintLayout root, TextView categoryName, RecyclerView carouselRecycler) {
        this.root = root;
        this.categoryName = categoryName;
        this.carouselRecycler = carouselRecycler;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static WidgetHomeCasinoRecentlyPlayedGamesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; addView attaches it only
        // when asked.
        View root = inflater.inflate(R.layout.widget_home_casino_recently_played_games, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetHomeCasinoRecentlyPlayedGamesBinding bind(View root) {
        int id;
        // id tracks the current lookup so the throw names the view that was missing, for example
        // recycler_view_carousel when only the title was found.
        id = R.id.text_view_category_name;
        TextView categoryName = ViewBindings.findChildViewById(root, id);
        if (categoryName != null) {
            id = R.id.recycler_view_carousel;
            RecyclerView carouselRecycler = ViewBindings.findChildViewById(root, id);
            if (carouselRecycler != null) {
                // Throws ClassCastException if the root is not a ConstraintLayout.
                return new WidgetHomeCasinoRecentlyPlayedGamesBinding((ConstraintLayout) root, categoryName, carouselRecycler);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
