/*
 * Binds a result header row made of four TextViews, which form title and value pairs, and two
 * divider views. inflate inflates row_lucky_six_result_header, requires six children in a fixed
 * order and throws, naming the first one that is missing; otherwise it builds the layoutType 1
 * form. A second constructor takes the same views with the dividers first and records layoutType
 * 0.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

public final class SolroLixResultHeaderBinding implements ViewBinding {
    // Tells which constructor created this binding
    public final int layoutType;

    public final ConstraintLayout rootView;

    public final TextView drawingId;

    public final TextView drawingIdTitle;

    public final TextView drawingTime;

    public final TextView drawingTimeTitle;

    public final View firstDivider;

    public final View secondDivider;

    /**
     * layoutType 1. inflate lands here because its arguments are four TextViews followed by two
     * Views, an order the other constructor cannot accept.
     */
    public SolroLixResultHeaderBinding(ConstraintLayout rootView, TextView drawingId,
            TextView drawingIdTitle, TextView drawingTime, TextView drawingTimeTitle, View firstDivider,
            View secondDivider) {
        this.layoutType = 1;
        this.rootView = rootView;
        this.drawingId = drawingId;
        this.drawingIdTitle = drawingIdTitle;
        this.drawingTime = drawingTime;
        this.drawingTimeTitle = drawingTimeTitle;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    /**
     * layoutType 0 takes the same six views with the dividers first; apart from layoutType, the
     * fields end up the same as with the other constructor.
     */
    public SolroLixResultHeaderBinding(ConstraintLayout rootView, View firstDivider, View secondDivider,
            TextView drawingId, TextView drawingIdTitle, TextView drawingTime, TextView drawingTimeTitle) {
        this.layoutType = 0;
        this.rootView = rootView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.drawingId = drawingId;
        this.drawingIdTitle = drawingIdTitle;
        this.drawingTime = drawingTime;
        this.drawingTimeTitle = drawingTimeTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // inflate produces layoutType 1, which reaches the default branch, and both branches
        // return rootView.
        switch (layoutType) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    @NonNull
    public static SolroLixResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Inflated with attachToRoot false, so parent only supplies layout parameters and the
        // caller attaches the root.
        View rootView = inflater.inflate(R.layout.row_lucky_six_result_header, parent, false);
        int id;
        // id is updated before each lookup so that the exception can name the view that was
        // missing.
        id = R.id.txt_drawing_id;
        TextView txtDrawingId = ViewBindings.findChildViewById(rootView, id);
        if (txtDrawingId != null) {
            id = R.id.txt_drawing_id_title;
            TextView txtDrawingIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtDrawingIdTitle != null) {
                id = R.id.txt_drawing_time;
                TextView txtDrawingTime = ViewBindings.findChildViewById(rootView, id);
                if (txtDrawingTime != null) {
                    id = R.id.txt_drawing_time_title;
                    TextView txtDrawingTimeTitle = ViewBindings.findChildViewById(rootView, id);
                    if (txtDrawingTimeTitle != null) {
                        id = R.id.view_1;
                        View view1 = ViewBindings.findChildViewById(rootView, id);
                        if (view1 != null) {
                            id = R.id.view_2;
                            View view2 = ViewBindings.findChildViewById(rootView, id);
                            if (view2 != null) {
                                // Only reached once all six lookups succeed; the cast throws
                                // ClassCastException if the layout's root is not a
                                // ConstraintLayout.
                                return new SolroLixResultHeaderBinding((ConstraintLayout) rootView,
                                        txtDrawingId, txtDrawingIdTitle, txtDrawingTime,
                                        txtDrawingTimeTitle, view1, view2);
                            }
                        }
                    }
                }
            }
        }
        // e.g. if the four text views and view_1 are found but view_2 is not, id is R.id.view_2
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
