/*
 * Wraps a dropdown row whose whole layout is a single TextView. Each of the two factories inflates
 * its own layout without attaching it, casts the root to TextView and stores it in both text
 * fields. Each also tags the result with a variant: 0 for the autocomplete row and 3 for the other
 * row. getRoot returns that TextView for every variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import co.codemind.meridianbet.pe.R;

public final class DropDownItemBinding implements ViewBinding {

    public final TextView itemText;
    public final int variant;

    /**
     * Both factories pass the same instance for itemText and detailText, so both fields point at
     * one view.
     */
    public DropDownItemBinding(TextView itemText, TextView detailText, int variant) {
        this.variant = variant;

        this.itemText = itemText;
        this.detailText = detailText;
    }

    public static DropDownItemBinding inflateAutocompleteItem(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View pic = layoutInflater.inflate(R.layout.autocomplete_list_item, viewGroup, false);
        // This check only guards the inflate result. A layout whose root is not a TextView fails
        // at the cast on the next step instead.
        if (pic == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's top element must itself be a TextView with no wrapper around it.
        TextView text = (TextView) pic;
        return new DropDownItemBinding(text, text, 0);
    }

    public static DropDownItemBinding inflateBetShopItem(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View pic = layoutInflater.inflate(R.layout.row_bet_shop_drow_down, viewGroup, false);
        if (pic == null) {
            throw new NullPointerException("rootView");
        }
        TextView text = (TextView) pic;
        return new DropDownItemBinding(text, text, 3);
    }

    @Override
    public View getRoot() {
        // Both branches return itemText, so the variant tag does not change which view is the
        // root.
        switch (variant) {
            case 3:
                return itemText;
            default:
                return itemText;

        }
    }

    public final TextView detailText;
}
