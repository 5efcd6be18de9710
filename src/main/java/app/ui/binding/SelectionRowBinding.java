/*
 * Binds a selection row from a view that already exists and whose root is a ConstraintLayout. bind
 * checks five child IDs in a fixed order but keeps only the two text views. The first three
 * lookups, a guideline and two arrow images, only prove those views are present, and their results
 * are dropped. A null from any lookup breaks out of the labeled block to a shared throw that names
 * the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

public final class SelectionRowBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final int variant;

    /**
     * A caller of this constructor can choose any variant, but bind always passes 1.
     */
    public SelectionRowBinding(ConstraintLayout root, ConstraintLayout container,
                               TextView textSelection, TextView textSelectionName, int variant) {
        this.variant = variant;

        this.root = root;
        this.container = container;
        this.textSelection = textSelection;
        this.textSelectionName = textSelectionName;
    }

    public static SelectionRowBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The explicit cast adds a runtime type check. A view with this ID that is not a
            // Guideline throws ClassCastException instead of reaching the missing-ID path, while a
            // null result passes through the cast to the check.
            if (((Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline)) == null) {
                id = R.id.guideline;
                break missingId;
            }
            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view_green_arrow)) == null) {
                id = R.id.image_view_green_arrow;
                break missingId;
            }
            if (((ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view_red_arrow)) == null) {
                id = R.id.image_view_red_arrow;
                break missingId;
            }
            // The cast runs only after the three presence checks have passed. Its result goes into
            // both root and container.
            ConstraintLayout container = (ConstraintLayout) rootView;
            TextView textSelection = ViewBindings.findChildViewById(rootView, R.id.text_view_selection);
            if (textSelection == null) {
                id = R.id.text_view_selection;
                break missingId;
            }
            TextView textSelectionName = ViewBindings.findChildViewById(rootView, R.id.text_view_selection_name);
            if (textSelectionName == null) {
                id = R.id.text_view_selection_name;
                break missingId;
            }
            // container is passed twice, so root and container are the same object.
            return new SelectionRowBinding(container, container, textSelection, textSelectionName, 1);
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        // Every variant, including the 1 that bind sets, returns root.
        switch (variant) {
            case 0:
                return root;
            default:
                return root;

        }
    }

    public final ConstraintLayout container;
    public final TextView textSelection;
    public final TextView textSelectionName;
}
