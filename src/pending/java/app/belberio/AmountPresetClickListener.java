/*
 * Handles the deposit details fragment's four amount preset buttons. A click marks the clicked
 * view's tag as the selection, then writes the matching entry of amounts into the amount row as
 * text. caseIndex chooses the position read, 0 to 3, and any index above 2 reads position 3. The
 * value goes through an (int) cast before String.valueOf, so the row shows a whole number.
 */
package app.belberio;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.PaymentAmountRowWidget;

import java.util.List;

public final class AmountPresetClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final DepositDetailsFragment fragment;
    public final List amounts;

    public AmountPresetClickListener(DepositDetailsFragment fragment, List amounts, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.amounts = amounts;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.caseIndex) {
            case 0:
                Object tag = it.getTag();
                // The selection is updated from the view's tag first, and only then is the amount
                // row text replaced.
                this.fragment.updateSelection(tag);
                ((PaymentAmountRowWidget) this.fragment.binding.amountRow).setText(String.valueOf((int) DepositDetailsFragment.valueAt(0, this.amounts)));
                return;
            case 1:
                Object tag2 = it.getTag();
                this.fragment.updateSelection(tag2);
                ((PaymentAmountRowWidget) this.fragment.binding.amountRow).setText(String.valueOf((int) DepositDetailsFragment.valueAt(1, this.amounts)));
                return;
            case 2:
                Object tag3 = it.getTag();
                this.fragment.updateSelection(tag3);
                ((PaymentAmountRowWidget) this.fragment.binding.amountRow).setText(String.valueOf((int) DepositDetailsFragment.valueAt(2, this.amounts)));
                return;
            // Every index other than 0, 1 and 2 reads position 3.
            default:
                Object tag4 = it.getTag();
                this.fragment.updateSelection(tag4);
                ((PaymentAmountRowWidget) this.fragment.binding.amountRow).setText(String.valueOf((int) DepositDetailsFragment.valueAt(3, this.amounts)));
                return;
        }
    }
}
