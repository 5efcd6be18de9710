/*
 * Binds a ConstraintLayout with ten required children: name and country-code labels, a phone edit
 * text, send and verify buttons, an error label, a code-entry widget, a success label and two
 * ConstraintLayout Groups. inflate delegates to bind, which looks up the ten ids in one loop and
 * then casts them by array position into the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.VerificationRegisterPhoneCodeWidget;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of layout widget_register_phone_number_verification (PhoneVerificationWidget): the
 * phone number row with its Send SMS button, the six-digit code entry with Verify, and the success
 * message.
 */
public final class WidgetRegisterPhoneNumberVerificationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textviewName;
    public final TextView textViewCountryCode;
    public final SharedCustomEditText2 customEditText;
    public final Button buttonSendSms;
    public final TextView textViewErrorMessage;
    public final VerificationRegisterPhoneCodeWidget widgetVerification;
    public final Button buttonVerify;
    /**
     * The Group fields are ConstraintLayout helpers, not containers. Setting a Group's visibility
     * applies it to the views that Group references, and those references are set in the layout,
     * not here.
     */
    public final Group groupVerification;
    public final TextView textViewSuccessMessage;
    public final Group groupSuccess;

    private WidgetRegisterPhoneNumberVerificationBinding(ConstraintLayout rootView, TextView textviewName,
            TextView textViewCountryCode, SharedCustomEditText2 customEditText, Button buttonSendSms,
            TextView textViewErrorMessage, VerificationRegisterPhoneCodeWidget widgetVerification, Button buttonVerify,
            Group groupVerification, TextView textViewSuccessMessage, Group groupSuccess) {
        this.rootView = rootView;
        this.textviewName = textviewName;
        this.textViewCountryCode = textViewCountryCode;
        this.customEditText = customEditText;
        this.buttonSendSms = buttonSendSms;
        this.textViewErrorMessage = textViewErrorMessage;
        this.widgetVerification = widgetVerification;
        this.buttonVerify = buttonVerify;
        this.groupVerification = groupVerification;
        this.textViewSuccessMessage = textViewSuccessMessage;
        this.groupSuccess = groupSuccess;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WidgetRegisterPhoneNumberVerificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent's layout params are used, then added only when
        // attachToParent is true; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.widget_register_phone_number_verification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetRegisterPhoneNumberVerificationBinding bind(View root) {
        // An id's position in the array is the contract with the casts below: index 0 is
        // textview_name and index 9 is group_success, and the constructor receives views[0] to
        // views[9] in that order. Inserting an id means shifting every later index in the
        // constructor call.
        int[] ids = {R.id.textview_name, R.id.text_view_country_code, R.id.custom_edit_text, R.id.button_send_sms,
                R.id.text_view_error_message, R.id.widget_verification, R.id.button_verify, R.id.group_verification,
                R.id.text_view_success_message, R.id.group_success};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // The first null stops the loop, so the error names the earliest missing id in array
            // order and no later ids are checked.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast is the only type check, so a view of the wrong class at a correct id throws
        // ClassCastException here instead of the NullPointerException used when a view is absent.
        return new WidgetRegisterPhoneNumberVerificationBinding((ConstraintLayout) root, (TextView) views[0],
                (TextView) views[1], (SharedCustomEditText2) views[2], (Button) views[3], (TextView) views[4],
                (VerificationRegisterPhoneCodeWidget) views[5], (Button) views[6], (Group) views[7],
                (TextView) views[8], (Group) views[9]);
    }
}
