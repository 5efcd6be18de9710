/*
 * Handles clicks in MakeDonationFragment, with kind choosing the action: kind 0 dismisses the
 * dialog, and every other kind selects a predefined amount.
 */
package app.ui;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.InputRowWidget;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;

    public final MakeDonationFragment owner;

    public ClickHandler(MakeDonationFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        MakeDonationFragment owner = this.owner;
        switch (this.kind) {
            case 0:
                owner.dismiss();
                return;
            case 1:
                // The view's tag is passed on as the selection before the amount row text is set.
                Object obj = view.getTag();
                owner.updateAmountSelection(obj);
                // Each kind shows the amount at the index one below it, so kind 1 shows index 0
                // and kind 3 shows index 2.
                InputRowWidget.setValueText((InputRowWidget) owner.binding.amountRow, owner.formatPredefinedAmount(0));
                return;
            case 2:
                Object obj1 = view.getTag();
                owner.updateAmountSelection(obj1);
                InputRowWidget.setValueText((InputRowWidget) owner.binding.amountRow, owner.formatPredefinedAmount(1));
                return;
            case 3:
                Object obj2 = view.getTag();
                owner.updateAmountSelection(obj2);
                InputRowWidget.setValueText((InputRowWidget) owner.binding.amountRow, owner.formatPredefinedAmount(2));
                return;
            default:
                // Kind 4, and any kind not listed above, shows the amount at index 3.
                Object obj3 = view.getTag();
                owner.updateAmountSelection(obj3);
                InputRowWidget.setValueText((InputRowWidget) owner.binding.amountRow, owner.formatPredefinedAmount(3));
        }
    }
}
