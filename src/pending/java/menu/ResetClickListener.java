/*
 * Click listener for DefaultPayinFragment whose type picks the action: type 0 puts the view
 * model's lastAmount back into the amount field, and any other type dismisses the dialog.
 */
package menu;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;

public final class ResetClickListener implements View.OnClickListener {

    public final int type;

    public final DefaultPayinFragment fragment;

    public ResetClickListener(DefaultPayinFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                DefaultPayinFragment fragment = this.fragment;
                DefaultEditTextWidget amountInput = (DefaultEditTextWidget)fragment.binding.amountInput;
                // lastAmount is set when account data fills the field, so this click undoes edits
                // made since then.
                amountInput.setValue(fragment.getViewModel().lastAmount);
                break;

            default:
                this.fragment.dismiss();
                break;
        }

    }
}
