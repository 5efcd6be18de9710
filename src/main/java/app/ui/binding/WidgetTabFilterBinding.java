/*
 * Binds the tab filter layout, a SportTabFilter and three ImageViews under a ConstraintLayout
 * root. bind is the only builder and takes an already inflated root. It resolves the four ids in a
 * fixed order, each lookup nested in the success of the previous one. It throws a
 * NullPointerException naming the first id that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.sport.SportTabFilter;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of widget_tab_filter.
 */
public final class WidgetTabFilterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SportTabFilter sportTabFilter;
    /**
     * The three lines share a type; each field matches the id with the same number,
     * image_view_yellow_line_1 to image_view_yellow_line_3.
     */
    public final ImageView yellowLine1;
    public final ImageView yellowLine2;
    public final ImageView yellowLine3;

    public WidgetTabFilterBinding(ConstraintLayout root, SportTabFilter sportTabFilter, ImageView yellowLine1,
                                  ImageView yellowLine2, ImageView yellowLine3) {
        this.root = root;
        this.sportTabFilter = sportTabFilter;
        this.yellowLine1 = yellowLine1;
        this.yellowLine2 = yellowLine2;
        this.yellowLine3 = yellowLine3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static WidgetTabFilterBinding bind(View root) {
        // id is updated before each lookup: if the filter and the first line are found but
        // image_view_yellow_line_2 is not, the message names image_view_yellow_line_2 and the
        // third line is never looked up.
        int id = R.id.sport_tab_filter;
        SportTabFilter sportTabFilter = ViewBindings.findChildViewById(root, id);
        if (sportTabFilter != null) {
            id = R.id.image_view_yellow_line_1;
            ImageView yellowLine1 = ViewBindings.findChildViewById(root, id);
            if (yellowLine1 != null) {
                id = R.id.image_view_yellow_line_2;
                ImageView yellowLine2 = ViewBindings.findChildViewById(root, id);
                if (yellowLine2 != null) {
                    id = R.id.image_view_yellow_line_3;
                    ImageView yellowLine3 = ViewBindings.findChildViewById(root, id);
                    if (yellowLine3 != null) {
                        // Throws ClassCastException if the root is not a ConstraintLayout, after
                        // all four children were found.
                        return new WidgetTabFilterBinding((ConstraintLayout) root, sportTabFilter, yellowLine1, yellowLine2, yellowLine3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
