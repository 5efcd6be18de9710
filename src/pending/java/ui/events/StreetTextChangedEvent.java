/*
 * Form event for a change to the street text, compared and hashed by its value string.
 */
package ui.events;

import app.ui.util.CollectionUtils;

public final class StreetTextChangedEvent extends FormEvent {
    public String value;

    /**
     * value must be set before equals or hashCode runs, since both call methods on it.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StreetTextChangedEvent) {
                if (this.value.equals(((StreetTextChangedEvent) other).value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return this.value.hashCode() - 1163903907;
    }

    public String toString() {
        // The text is built by CollectionUtils.wrapValue from the fixed label, value and closing
        // bracket.
        return CollectionUtils.wrapValue("OnStreetTextChanged(fieldId=STREET, fieldValue=", this.value, ")");
    }
}
