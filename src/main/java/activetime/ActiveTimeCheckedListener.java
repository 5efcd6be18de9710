/*
 * Forwards a toggle in the availability dialog to its view model. Kind 0 stores the checked state
 * as inactiveThroughoutDay, and any other kind stores it as activeOnSpecificTimeFrame. Both
 * branches then call updateChangeState on the dialog.
 */
package activetime;

import android.widget.CompoundButton;

public final class ActiveTimeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the branch: only 0 is handled on its own, and every other value takes the default
     * branch.
     */
    public final int kind;
    public final SetAvailabilityPeriodDialog fragment;

    public ActiveTimeCheckedListener(SetAvailabilityPeriodDialog fragment, int value) {
        this.kind = value;
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                SetAvailabilityPeriodDialog setAvailabilityPeriodDialog = this.fragment;
                setAvailabilityPeriodDialog.getViewModel().inactiveThroughoutDay = isChecked;
                // Runs after the field is written, so the dialog reads the new value.
                setAvailabilityPeriodDialog.updateChangeState();
                return;
            default:
                SetAvailabilityPeriodDialog setAvailabilityPeriodDialog2 = this.fragment;
                setAvailabilityPeriodDialog2.getViewModel().activeOnSpecificTimeFrame = isChecked;
                setAvailabilityPeriodDialog2.updateChangeState();
                return;
        }
    }
}
