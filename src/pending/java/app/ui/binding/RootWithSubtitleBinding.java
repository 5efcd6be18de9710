package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a layout made of a ConstraintLayout root and one TextView, kept as subtitleText.
 */
public final class RootWithSubtitleBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;

    public RootWithSubtitleBinding(ConstraintLayout rootLayout, TextView subtitle) {
        this.rootLayout = rootLayout;
        this.subtitleText = subtitle;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

}
