/*
 * Binds the league view's layout, fragment_new_league_sport, which needs a ConstraintLayout root,
 * a back image, three RecyclerViews, a league name text and a TabFilterWidget. inflate creates the
 * layout and hands its root to bind. bind looks the six children up one after another in nested
 * checks and either builds the binding or throws naming the first id that was not found. The
 * constructor is public, so a caller can also build an instance directly from views it already
 * holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.sport.TabFilterWidget;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of fragment_new_league_sport.
 */
public final class FragmentNewLeagueSportBinding implements ViewBinding {
    /**
     * The fields are public and carry no null annotations; values are only guaranteed non-null
     * when the instance comes from bind.
     */
    public final ConstraintLayout root;
    public final ImageView imageViewBackToRegion;
    public final RecyclerView recyclerViewEvents;
    public final RecyclerView recyclerViewPositions;
    public final RecyclerView recyclerViewSport;
    public final TextView textViewLeagueName;
    public final TabFilterWidget widgetTabFilter;

    /**
     * Public and performs no checks, so views passed in directly are stored as given, including
     * null.
     */
    public FragmentNewLeagueSportBinding(ConstraintLayout root, ImageView imageViewBackToRegion, RecyclerView recyclerViewEvents,
                                         RecyclerView recyclerViewPositions, RecyclerView recyclerViewSport,
                                         TextView textViewLeagueName, TabFilterWidget widgetTabFilter) {
        this.root = root;
        this.imageViewBackToRegion = imageViewBackToRegion;
        this.recyclerViewEvents = recyclerViewEvents;
        this.recyclerViewPositions = recyclerViewPositions;
        this.recyclerViewSport = recyclerViewSport;
        this.textViewLeagueName = textViewLeagueName;
        this.widgetTabFilter = widgetTabFilter;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentNewLeagueSportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root matching layout params while
        // inflate still returns the layout root, which bind needs.
        View root = inflater.inflate(R.layout.fragment_new_league_sport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNewLeagueSportBinding bind(View root) {
        // id is updated before each lookup and read again only after the nesting, so it always
        // names the lookup whose check failed.
        int id = R.id.image_view_back_to_region;
        ImageView imageViewBackToRegion = ViewBindings.findChildViewById(root, id);
        if (imageViewBackToRegion != null) {
            id = R.id.recycler_view_events;
            RecyclerView recyclerViewEvents = ViewBindings.findChildViewById(root, id);
            if (recyclerViewEvents != null) {
                id = R.id.recycler_view_positions;
                RecyclerView recyclerViewPositions = ViewBindings.findChildViewById(root, id);
                // If, for example, recycler_view_positions is absent, every enclosing if is
                // skipped and control reaches the throw with id still equal to
                // R.id.recycler_view_positions.
                if (recyclerViewPositions != null) {
                    id = R.id.recycler_view_sport;
                    RecyclerView recyclerViewSport = ViewBindings.findChildViewById(root, id);
                    if (recyclerViewSport != null) {
                        id = R.id.text_view_league_name;
                        TextView textViewLeagueName = ViewBindings.findChildViewById(root, id);
                        if (textViewLeagueName != null) {
                            id = R.id.widget_tab_filter;
                            // The generic lookup result is cast to TabFilterWidget on assignment,
                            // so a view of another type under this id throws a ClassCastException
                            // rather than returning null.
                            TabFilterWidget widgetTabFilter = ViewBindings.findChildViewById(root, id);
                            if (widgetTabFilter != null) {
                                // Reached only when all six lookups returned non-null; the root
                                // cast fails if the layout root is not a ConstraintLayout.
                                return new FragmentNewLeagueSportBinding((ConstraintLayout) root, imageViewBackToRegion,
                                        recyclerViewEvents, recyclerViewPositions, recyclerViewSport, textViewLeagueName,
                                        widgetTabFilter);
                            }
                        }
                    }
                }
            }
        }
        // The message uses getResourceName, so it shows the package:id/entry form of the missing
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
