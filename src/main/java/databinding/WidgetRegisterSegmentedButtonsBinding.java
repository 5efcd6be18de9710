/*
 * Binds a LinearLayout holding a label TextView and a SegmentedButtonGroup. inflate creates the
 * tree and hands it to bind, which requires both children by id. If either is absent, bind throws
 * with the missing id's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of layout widget_register_segmented_buttons (SegmentedChoiceWidget): the label and
 * the segmented choice group.
 */
public final class WidgetRegisterSegmentedButtonsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView textViewText;
    public final SegmentedButtonGroup segmentedChoices;

    private WidgetRegisterSegmentedButtonsBinding(LinearLayout rootView, TextView textViewText, SegmentedButtonGroup segmentedChoices) {
        this.rootView = rootView;
        this.textViewText = textViewText;
        this.segmentedChoices = segmentedChoices;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static WidgetRegisterSegmentedButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent's layout params are applied, then added only when
        // attachToParent is true; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.widget_register_segmented_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetRegisterSegmentedButtonsBinding bind(View root) {
        // Index 0 becomes textViewText and index 1 becomes segmentedChoices; the cast order in the
        // constructor call must follow this array, and if both are missing the error names
        // text_view_text.
        int[] ids = {R.id.text_view_text, R.id.segmented_choices};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // Reached only when both lookups succeed; a root that is not a LinearLayout, or a view of
        // the wrong class, throws ClassCastException here.
        return new WidgetRegisterSegmentedButtonsBinding((LinearLayout) root, (TextView) views[0], (SegmentedButtonGroup) views[1]);
    }
}
