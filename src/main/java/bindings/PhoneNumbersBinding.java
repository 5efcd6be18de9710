/*
 * Keeps the phone-number widget's views together for its owner: the chooser of stored numbers, the
 * input for a new number, the layout around that input, and the progress group and view. Every
 * field is set once by the public constructor, which accepts whatever it is given without checks.
 */
package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.phonunumber.AutocompleteChoosePhoneNumberWidget;

/**
 * View binding of widget_phone_number (PhoneNumbersWidget, which looks the views up itself and
 * passes them in): the stored-number chooser, the new-number input and the progress overlay.
 */
public final class PhoneNumbersBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AutocompleteChoosePhoneNumberWidget choosePhone;
    public final Group groupProgress;
    public final CommonEditText inputNewPhoneNumber;
    public final ConstraintLayout layoutNewCard;
    public final View viewProgress;

    /**
     * The argument order follows the field order. Two parameters are ConstraintLayouts, so
     * swapping rootView and layoutNewCard still compiles but binds the wrong views.
     */
    public PhoneNumbersBinding(ConstraintLayout rootView, AutocompleteChoosePhoneNumberWidget choosePhone,
            Group groupProgress, CommonEditText inputNewPhoneNumber, ConstraintLayout layoutNewCard,
            View viewProgress) {
        this.rootView = rootView;
        this.choosePhone = choosePhone;
        this.groupProgress = groupProgress;
        this.inputNewPhoneNumber = inputNewPhoneNumber;
        this.layoutNewCard = layoutNewCard;
        this.viewProgress = viewProgress;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
