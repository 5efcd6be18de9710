package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;

/**
 * View binding for widget_registar_list_in_list: the document picker row (a: root, b: arrow,
 * c: document number input, d: document list, e: error text, f: name, g: chosen document).
 */
public final class DocumentPickerBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final ImageView b;
    public final DefaultEditTextWidget c;
    public final RecyclerView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;

    public DocumentPickerBinding(ConstraintLayout rootView, ImageView imageViewArrow, DefaultEditTextWidget input,
            RecyclerView recyclerViewValues, TextView textViewErrorMessage, TextView textViewName,
            TextView textViewSelectedValue) {
        this.a = rootView;
        this.b = imageViewArrow;
        this.c = input;
        this.d = recyclerViewValues;
        this.e = textViewErrorMessage;
        this.f = textViewName;
        this.g = textViewSelectedValue;
    }

    @Override
    public View getRoot() {
        return this.a;
    }
}
