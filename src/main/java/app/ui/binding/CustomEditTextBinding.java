/*
 * Pairs a ConstraintLayout root with the CustomEditText inside it. The constructor is the only way
 * to build one, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CustomEditText;

public final class CustomEditTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomEditText editText;

    public CustomEditTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomEditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
