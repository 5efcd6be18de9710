/*
 * Groups the views of the selected card layout: an ImageView, a CommonEditText input and five
 * TextViews under a ConstraintLayout root. The only way to build an instance is its public
 * constructor, which stores the given views without looking anything up, so the caller supplies
 * each one. getRoot returns the root typed as View although the field is a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText;

/**
 * View binding of widget_selected_card_monri (MonriSelectedCardWidget looks the views up itself):
 * the chosen saved card (type, number, expiry) and its CVV field with the two CVV texts.
 */
public final class WidgetSelectedCardMonriBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageCardType;
    /**
     * A CommonEditText from the shared widgets package, not a platform EditText.
     */
    public final CommonEditText inputCvv;
    public final TextView textViewCardNumber;
    /**
     * textViewCvv1, textViewCvv2 and the other TextViews share one type, so only argument order
     * decides which view lands in which field.
     */
    public final TextView textViewCvv1;
    public final TextView textViewCvv2;
    public final TextView textViewExpiredDate;
    public final TextView textViewExpiredLabel;

    public WidgetSelectedCardMonriBinding(ConstraintLayout rootView, ImageView imageCardType, CommonEditText inputCvv,
            TextView textViewCardNumber, TextView textViewCvv1, TextView textViewCvv2, TextView textViewExpiredDate,
            TextView textViewExpiredLabel) {
        this.rootView = rootView;
        this.imageCardType = imageCardType;
        this.inputCvv = inputCvv;
        this.textViewCardNumber = textViewCardNumber;
        this.textViewCvv1 = textViewCvv1;
        this.textViewCvv2 = textViewCvv2;
        this.textViewExpiredDate = textViewExpiredDate;
        this.textViewExpiredLabel = textViewExpiredLabel;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
