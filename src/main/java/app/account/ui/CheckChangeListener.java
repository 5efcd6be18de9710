/*
 * Saves the owning PersonalDetailsFragment's details whenever a compound button's checked state
 * changes; every kind, whatever the new checked value, leads to the same saveDetails call.
 */
package app.account.ui;

import android.widget.CompoundButton;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final PersonalDetailsFragment owner;

    public CheckChangeListener(PersonalDetailsFragment personalDetailsFragment, int kind) {
        this.kind = kind;
        this.owner = personalDetailsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The three branches are identical, so a kind-specific action needs a change only in its
        // own case.
        switch (this.kind) {
            case 0:
                this.owner.saveDetails();
                return;
            case 1:
                this.owner.saveDetails();
                return;
            default:
                this.owner.saveDetails();
                return;
        }
    }
}
