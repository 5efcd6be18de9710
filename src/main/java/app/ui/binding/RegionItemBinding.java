/*
 * Binds either of two row layouts into the same class. bind takes an existing view holding an
 * icon, a title and a background; inflateRegion inflates row_region and maps its show/hide button,
 * region name and separator onto the icon, title and background fields. The int stored by the
 * constructor records which path built the binding: 0 for bind and 2 for inflateRegion. The second
 * constructor always records 3.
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

public final class RegionItemBinding implements ViewBinding {

    // Which layout this binding was created for
    public final int layoutVariant;
    public final ConstraintLayout root;
    public final ImageView iconView;
    public final TextView titleView;
    public final View backgroundView;

    /**
     * Any int is accepted and stored unchanged as layoutVariant.
     */
    public RegionItemBinding(ConstraintLayout root, ImageView iconView, TextView titleView, View backgroundView, int variant) {
        this.layoutVariant = variant;
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.backgroundView = backgroundView;
    }

    /**
     * Parameters come in a different order from the other constructor, with the background view
     * first, and the variant is fixed at 3.
     */
    public RegionItemBinding(ConstraintLayout root, View backgroundView, ImageView iconView, TextView titleView) {
        this.layoutVariant = 3;
        this.root = root;
        this.backgroundView = backgroundView;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    /**
     * Does not inflate: the caller passes a view whose root is a ConstraintLayout holding
     * image_view_icon, text_view_title and view_background. The first of these that is missing is
     * named in the exception.
     */
    public static RegionItemBinding bind(View root) {
        int id;
        missingId: {
            id = R.id.image_view_icon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(root, id);
            if (imageViewIcon != null) {
                id = R.id.text_view_title;
                TextView textViewTitle = ViewBindings.findChildViewById(root, id);
                if (textViewTitle != null) {
                    id = R.id.view_background;
                    View viewBackground = ViewBindings.findChildViewById(root, id);
                    if (viewBackground != null) {
                        return new RegionItemBinding((ConstraintLayout) root, imageViewIcon, textViewTitle, viewBackground, 0);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public static RegionItemBinding inflateRegion(LayoutInflater inflater, ViewGroup parent) {
        // Not attached to parent; the caller must add the row.
        View root = inflater.inflate(R.layout.row_region, parent, false);
        int id;
        missingId: {
            id = R.id.image_button_region_show_hide;
            ImageView imageButtonRegionShowHide = ViewBindings.findChildViewById(root, id);
            if (imageButtonRegionShowHide != null) {
                // The cast comes after the first lookup, so a missing show/hide button is reported
                // before a wrong root type would be.
                ConstraintLayout rootLayout = (ConstraintLayout) root;
                id = R.id.txt_region_name;
                TextView txtRegionName = ViewBindings.findChildViewById(root, id);
                if (txtRegionName != null) {
                    id = R.id.view_separator;
                    View viewSeparator = ViewBindings.findChildViewById(root, id);
                    if (viewSeparator != null) {
                        // Passed by position, the show/hide button becomes iconView and the
                        // separator becomes backgroundView.
                        return new RegionItemBinding(rootLayout, imageButtonRegionShowHide, txtRegionName, viewSeparator, 2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Every case returns root, so the variant number does not change what getRoot returns.
        switch (layoutVariant) {
            case 0: return root;
            case 1: return root;
            case 2: return root;
            default: return root;
        }
    }


}
