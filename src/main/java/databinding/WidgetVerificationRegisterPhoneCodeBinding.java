package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.codemind.meridianbet.pe.R;

/**
 * View binding of layout widget_verification_register_phone_code (VerificationRegisterPhoneCodeWidget):
 * the hidden main field, six digit boxes, the blinking fake cursor and the paste/resend links.
 */
public final class WidgetVerificationRegisterPhoneCodeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final EditText editTextMain;
    public final EditText editTextDigit1;
    public final EditText editTextDigit2;
    public final EditText editTextDigit3;
    public final EditText editTextDigit4;
    public final EditText editTextDigit5;
    public final EditText editTextDigit6;
    public final View fakeCursor;
    public final TextView textViewPasteCode;
    public final TextView textViewResendCode;

    private WidgetVerificationRegisterPhoneCodeBinding(ConstraintLayout rootView, EditText editTextMain,
            EditText editTextDigit1, EditText editTextDigit2, EditText editTextDigit3, EditText editTextDigit4,
            EditText editTextDigit5, EditText editTextDigit6, View fakeCursor, TextView textViewPasteCode,
            TextView textViewResendCode) {
        this.rootView = rootView;
        this.editTextMain = editTextMain;
        this.editTextDigit1 = editTextDigit1;
        this.editTextDigit2 = editTextDigit2;
        this.editTextDigit3 = editTextDigit3;
        this.editTextDigit4 = editTextDigit4;
        this.editTextDigit5 = editTextDigit5;
        this.editTextDigit6 = editTextDigit6;
        this.fakeCursor = fakeCursor;
        this.textViewPasteCode = textViewPasteCode;
        this.textViewResendCode = textViewResendCode;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WidgetVerificationRegisterPhoneCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_verification_register_phone_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetVerificationRegisterPhoneCodeBinding bind(View root) {
        int[] ids = {R.id.edit_text_main, R.id.edit_text_digit1, R.id.edit_text_digit2, R.id.edit_text_digit3,
                R.id.edit_text_digit4, R.id.edit_text_digit5, R.id.edit_text_digit6, R.id.fake_cursor,
                R.id.text_view_paste_code, R.id.text_view_resend_code};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new WidgetVerificationRegisterPhoneCodeBinding((ConstraintLayout) root, (EditText) views[0],
                (EditText) views[1], (EditText) views[2], (EditText) views[3], (EditText) views[4],
                (EditText) views[5], (EditText) views[6], views[7], (TextView) views[8], (TextView) views[9]);
    }
}
