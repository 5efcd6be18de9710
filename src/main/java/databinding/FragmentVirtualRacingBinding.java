/*
 * Holds typed references to the root ConstraintLayout, the events RecyclerView and the title
 * TextView of one layout. inflate builds the view tree and hands it to bind, which looks up both
 * children by id and throws with the missing id's resource name if either is absent.
 */
package databinding;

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
 * View binding for fragment_virtual_racing: the title and the list of race events.
 */
public final class FragmentVirtualRacingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView rvEvents;
    public final TextView textViewTitle;

    private FragmentVirtualRacingBinding(ConstraintLayout rootView, RecyclerView rvEvents, TextView textViewTitle) {
        this.rootView = rootView;
        this.rvEvents = rvEvents;
        this.textViewTitle = textViewTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentVirtualRacingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false so the parent's layout params are still
        // applied, then added by hand only when asked; parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_virtual_racing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is reassigned before each lookup so the exception at the end names whichever view was not
     * found; rvEvents is checked first, so if both are absent the message names rv_events.
     */
    public static FragmentVirtualRacingBinding bind(View root) {
        int id = R.id.rv_events;
        RecyclerView rvEvents = ViewBindings.findChildViewById(root, id);
        if (rvEvents != null) {
            id = R.id.text_view_title;
            TextView textViewTitle = ViewBindings.findChildViewById(root, id);
            if (textViewTitle != null) {
                // The cast expects the layout's root to be a ConstraintLayout; any other root type
                // throws ClassCastException here.
                return new FragmentVirtualRacingBinding((ConstraintLayout) root, rvEvents, textViewTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
