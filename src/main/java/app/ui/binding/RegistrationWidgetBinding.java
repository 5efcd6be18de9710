package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout widget_registration (RegistrationWidget, which finds the views itself):
 * the next / register buttons, the field container and the progress bar.
 */
public final class RegistrationWidgetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button nextButton;
    public final Button registerButton;
    public final LinearLayout layout;
    public final ProgressBar progress;

    public RegistrationWidgetBinding(ConstraintLayout rootView, Button nextButton, Button registerButton, LinearLayout layout, ProgressBar progress) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.registerButton = registerButton;
        this.layout = layout;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
