/*
 * Gives typed access to the views of a fast-registration panel: a close image, title, description,
 * register button, progress bar and a text offering the form instead. inflate creates widget_itsme
 * and delegates to bind, which can also bind a view inflated elsewhere. bind finds six children by
 * id and throws a NullPointerException on the first one missing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of layout widget_itsme: the itsme fast-registration panel (ItsmeWidget).
 */
public final class ItsmeWidgetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageClose;
    public final TextView textViewTitle;
    public final TextView textViewDesc;
    public final Button buttonFastRegister;
    public final ProgressBar progress;
    public final TextView textViewOrRegisterWithForm;

    private ItsmeWidgetBinding(ConstraintLayout rootView, ImageView imageClose, TextView textViewTitle, TextView textViewDesc, Button buttonFastRegister, ProgressBar progress, TextView textViewOrRegisterWithForm) {
        this.rootView = rootView;
        this.imageClose = imageClose;
        this.textViewTitle = textViewTitle;
        this.textViewDesc = textViewDesc;
        this.buttonFastRegister = buttonFastRegister;
        this.progress = progress;
        this.textViewOrRegisterWithForm = textViewOrRegisterWithForm;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItsmeWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, because the attach step calls
        // parent.addView.
        View root = inflater.inflate(R.layout.widget_itsme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItsmeWidgetBinding bind(View root) {
        // The position in ids decides which constructor argument a found view becomes, so
        // views[3], R.id.button_fast_register, must be a Button in the layout.
        int[] ids = {R.id.image_close, R.id.text_view_title, R.id.text_view_desc, R.id.button_fast_register, R.id.progress, R.id.text_view_or_register_with_form};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // A type mismatch between the layout and a field shows up here as ClassCastException, not
        // as the missing-view message.
        return new ItsmeWidgetBinding((ConstraintLayout) root, (ImageView) views[0], (TextView) views[1], (TextView) views[2], (Button) views[3], (ProgressBar) views[4], (TextView) views[5]);
    }
}
