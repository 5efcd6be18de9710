/*
 * Form event that carries one int value and is compared and hashed by that value alone.
 */
package ui.events;

import strings.StringFormatter;

public final class ScrollToPositionEvent extends FormEvent {
    public final int value;

    public ScrollToPositionEvent(int value) {
        this.value = value;
    }

    /**
     * Equal only to another ScrollToPositionEvent with the same value; an event built with 3
     * equals another built with 3 but not one built with 4.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ScrollToPositionEvent)) {
                return false;
            } else if (this.value != ((ScrollToPositionEvent) other).value) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Derived from the same value that equals compares, so equal events share a hash code.
        return Integer.hashCode(this.value);
    }

    public String toString() {
        return StringFormatter.concat(this.value, "ScrollTo(value=", ")");
    }
}
