/*
 * Holds ten views of a phone number row under one-letter fields, each set from a descriptively
 * named constructor parameter. It has no lookup of its own, so the caller finds every view and
 * passes it in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.AutocompleteCustomEditText;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for widget_register_phone_number: a root, b number input, c arrow, d flag,
 * e prefix list, f country search box, g error text, h prefix text, i name, j flag mask.
 */
public final class DropdownRowBinding implements ViewBinding {
    public final ConstraintLayout a;
    public final SharedCustomEditText2 b;
    public final ImageView c;
    public final ShapeableImageView d;
    public final RecyclerView e;
    public final AutocompleteCustomEditText f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final ShapeableImageView j;

    /**
     * Position is the only link between parameter and field. imageViewFlag goes to d and
     * viewFlagMask to j, both ShapeableImageView, and the error, prefix and name TextViews go to
     * g, h and i, so a swap in the caller compiles without warning.
     */
    public DropdownRowBinding(ConstraintLayout rootView, SharedCustomEditText2 customEditText, ImageView imageViewArrow,
            ShapeableImageView imageViewFlag, RecyclerView recyclerViewPhonePrefix,
            AutocompleteCustomEditText textViewCountryCode, TextView textViewErrorMessage, TextView textViewPrefix,
            TextView textViewName, ShapeableImageView viewFlagMask) {
        this.a = rootView;
        this.b = customEditText;
        this.c = imageViewArrow;
        this.d = imageViewFlag;
        this.e = recyclerViewPhonePrefix;
        this.f = textViewCountryCode;
        this.g = textViewErrorMessage;
        this.h = textViewPrefix;
        this.i = textViewName;
        this.j = viewFlagMask;
    }

    @Override
    public View getRoot() {
        return this.a;
    }
}
