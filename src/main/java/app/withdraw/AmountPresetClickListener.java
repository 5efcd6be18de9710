/*
 * Fills the withdraw amount field from a list of up to four preset amounts when a preset button is
 * tapped. Each listener is built with the fragment, the preset list and a fixed index. On click it
 * passes the button's tag to the fragment's selectAmountButton and then writes the preset at that
 * index into the amount input as text. Indexes 0, 1 and 2 read their own slot, and every other
 * index reads slot 3.
 */
package app.withdraw;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget;

import java.util.List;

public final class AmountPresetClickListener implements android.view.View.OnClickListener {
    public final WithdrawDetailsFragment fragment;
    public final List presets;
    /**
     * Chooses the switch branch once per listener; a value of 0, 1 or 2 reads that slot, and
     * anything else, such as 5 or -1, reads slot 3.
     */
    public final int presetIndex;

    @Override public final void onClick(android.view.View view) {
        switch (presetIndex) {
            case 0: { /* onAmountPreset0 */
                 final WithdrawDetailsFragment fragment = this .fragment;
                // The view tag, not the index, tells the fragment which button to mark, so each
                // preset button needs its tag set.
                fragment.selectAmountButton(view.getTag());
                PaymentAmountRowWidget input = fragment.binding.withdrawAmountRow.editText;
                // String.valueOf of the result of amountAt becomes the field text, so the number
                // form of that result decides what the user sees.
                input.setText(String.valueOf(WithdrawDetailsFragment.amountAt(0, presets)));
                
                break;
            }
            case 1: { /* onAmountPreset1 */
                 final WithdrawDetailsFragment fragment = this .fragment;
                fragment.selectAmountButton(view.getTag());
                PaymentAmountRowWidget input = fragment.binding.withdrawAmountRow.editText;
                 int index = 1;
                input.setText(String.valueOf(WithdrawDetailsFragment.amountAt(index, presets)));
                
                break;
            }
            case 2: { /* onAmountPreset2 */
                 final WithdrawDetailsFragment fragment = this .fragment;
                fragment.selectAmountButton(view.getTag());
                PaymentAmountRowWidget input = fragment.binding.withdrawAmountRow.editText;
                 int index = 2;
                input.setText(String.valueOf(WithdrawDetailsFragment.amountAt(index, presets)));
                
                break;
            }
            // Catches every index that is not 0, 1 or 2, so an index of 7 still shows the preset
            // in slot 3.
            default: { /* onAmountPreset3 */
                 final WithdrawDetailsFragment fragment = this .fragment;
                fragment.selectAmountButton(view.getTag());
                PaymentAmountRowWidget input = fragment.binding.withdrawAmountRow.editText;
                 int index = 3;
                input.setText(String.valueOf(WithdrawDetailsFragment.amountAt(index, presets)));
                
                break;
            }
        }
    }

    
    public AmountPresetClickListener(WithdrawDetailsFragment fragment, List presets, int presetIndex){
        super();
        this.presetIndex = presetIndex;
        this.fragment = fragment;
        this.presets = presets;
    }

    
}
