/*
 * Holds a LinearLayout root and one title TextView with a variant the caller chooses. There is no
 * factory, so callers supply both views, and getRoot returns the root whatever the variant is.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TitleRowBinding implements ViewBinding {

    public final LinearLayout root;
    public final int variant;

    public TitleRowBinding(LinearLayout root, TextView titleText, int variant) {
        this.variant = variant;

        this.root = root;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;

        }
    }

    public final TextView titleText;
}
