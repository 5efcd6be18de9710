/*
 * Event state carrying the number chosen when a draws dialog is submitted; equality and hashCode
 * depend only on that int, and toString builds its text through StringFormatter.
 */
package solrolix.ui;

import strings.StringFormatter;

public final class OnSubmitChooseDrawsDialog extends EventState {
    public final int selectedNumber;

    public OnSubmitChooseDrawsDialog(int selectedNumber) {
        this.selectedNumber = selectedNumber;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnSubmitChooseDrawsDialog)) {
            return false;
        }
        return this.selectedNumber == ((OnSubmitChooseDrawsDialog) other).selectedNumber;
    }

    public int hashCode() {
        return Integer.hashCode(this.selectedNumber);
    }

    public String toString() {
        return StringFormatter.concat(this.selectedNumber, "OnSubmitChooseDrawsDialog(selectedNumber=", ")");
    }
}
