/*
 * Wraps the inflated selection row and its five required children so callers reach them as typed
 * fields instead of repeated lookups. Either inflate creates the row and passes it to bind, or a
 * caller hands an existing row straight to bind. bind resolves every child or throws, so a
 * returned binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * Binding of row_pelladex, one bet builder selection row of PellaDexAdapter: the timeline circle and lines, the selection text and its trash button.
 */
public final class RowPellaDexBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageViewTrash;
    public final TextView textViewSelectionName;
    public final View viewCircle;
    public final View viewLineDown;
    public final View viewLineUp;

    private RowPellaDexBinding(ConstraintLayout rootView, ImageView imageViewTrash, TextView textViewSelectionName, View viewCircle, View viewLineDown, View viewLineUp) {
        this.rootView = rootView;
        this.imageViewTrash = imageViewTrash;
        this.textViewSelectionName = textViewSelectionName;
        this.viewCircle = viewCircle;
        this.viewLineDown = viewLineDown;
        this.viewLineUp = viewLineUp;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false so the call returns the row itself, while parent still
     * supplies layout params; the row is then added by hand only when asked. parent must be
     * non-null whenever attachToParent is true.
     */
    public static RowPellaDexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_pelladex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowPellaDexBinding bind(View rootView) {
        int id;
        // id is set to each view's id before its lookup, so when any lookup returns null the break
        // leaves id naming the first missing view for the message below.
        missingId: {
            id = R.id.image_view_trash;
            ImageView imageViewTrash = ViewBindings.findChildViewById(rootView, id);
            if (imageViewTrash == null) break missingId;
            id = R.id.text_view_selection_name;
            TextView textViewSelectionName = ViewBindings.findChildViewById(rootView, id);
            if (textViewSelectionName == null) break missingId;
            id = R.id.view_circle;
            View viewCircle = ViewBindings.findChildViewById(rootView, id);
            if (viewCircle == null) break missingId;
            id = R.id.view_line_down;
            View viewLineDown = ViewBindings.findChildViewById(rootView, id);
            if (viewLineDown == null) break missingId;
            id = R.id.view_line_up;
            View viewLineUp = ViewBindings.findChildViewById(rootView, id);
            if (viewLineUp == null) break missingId;
            // The cast requires the layout's root element to be a ConstraintLayout; any other root
            // fails here with a ClassCastException.
            return new RowPellaDexBinding((ConstraintLayout) rootView, imageViewTrash, textViewSelectionName, viewCircle, viewLineDown, viewLineUp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
