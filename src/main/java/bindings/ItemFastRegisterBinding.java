/*
 * Gives typed access to the views of the fast-register tile. It has no bind method: inflate
 * creates item_fast_register, attaches it if asked, then looks up seven child views by id. It
 * throws a NullPointerException naming the first one missing.
 */
package bindings;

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
 * View binding of layout item_fast_register (ItemFastRegister): the provider's tile with its image
 * and title, a disabled overlay, and the account status message under it.
 */
public final class ItemFastRegisterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout mainLayout;
    public final ImageView image;
    public final TextView textTitle;
    public final View viewDisabled;
    public final ConstraintLayout layoutError;
    public final ImageView imageError;
    public final TextView textViewError;

    private ItemFastRegisterBinding(ConstraintLayout rootView, ConstraintLayout mainLayout, ImageView image, TextView textTitle, View viewDisabled, ConstraintLayout layoutError, ImageView imageError, TextView textViewError) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.image = image;
        this.textTitle = textTitle;
        this.viewDisabled = viewDisabled;
        this.layoutError = layoutError;
        this.imageError = imageError;
        this.textViewError = textViewError;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemFastRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fast_register, parent, false);
        // The root is added to parent before any lookup runs, so when attachToParent is true and a
        // lookup then fails, the unbound view stays inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // This order matches the constructor arguments in the return below. view_disabled, at
        // index 3, is passed without a cast because its field is a plain View.
        int[] ids = {R.id.main_layout, R.id.image, R.id.text_title, R.id.view_disabled, R.id.layout_error, R.id.image_error, R.id.text_view_error};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // The root must be a ConstraintLayout, and indexes 0 and 4 must also be ConstraintLayouts,
        // or the casts throw ClassCastException.
        return new ItemFastRegisterBinding((ConstraintLayout) root, (ConstraintLayout) views[0], (ImageView) views[1], (TextView) views[2], views[3], (ConstraintLayout) views[4], (ImageView) views[5], (TextView) views[6]);
    }
}
