/*
 * Keeps an autocomplete layout's root, its input widget and its choose text together so callers
 * reach them by name. The constructor only stores the three views it is passed and checks none of
 * them.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.UniversalAutocompleteInputWidget;

/**
 * View binding of layout widget_universal_autocomplete (UniversalAutocompleteTextViewWidget), built
 * by the widget after its own lookups.
 */
public final class WidgetUniversalAutocompleteBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final UniversalAutocompleteInputWidget input;
    public final TextView chooseText;

    public WidgetUniversalAutocompleteBinding(ConstraintLayout rootView, UniversalAutocompleteInputWidget input, TextView chooseText) {
        this.rootView = rootView;
        this.input = input;
        this.chooseText = chooseText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
