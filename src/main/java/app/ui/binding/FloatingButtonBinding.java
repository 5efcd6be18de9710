package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for widget_floating_button: the floating chat button and its badge count.
 * FloatingButtonBudgeWidget looks the views up and builds it.
 */
public final class FloatingButtonBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton button;
    public final TextView notificationNum;

    public FloatingButtonBinding(ConstraintLayout root, FloatingActionButton button, TextView notificationNum) {
        this.root = root;
        this.button = button;
        this.notificationNum = notificationNum;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
