/*
 * Event state carrying one enabled flag for a cancel button, with value semantics: two instances
 * with the same flag are equal and share a hash code, and toString formats the flag through
 * CommonUtils.
 */
package solrolix.ui;

import app.util.common.CommonUtils;

public final class OnCancelButtonEnabled extends EventState {
    public final boolean enabled;

    public OnCancelButtonEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnCancelButtonEnabled)) {
            return false;
        }
        return this.enabled == ((OnCancelButtonEnabled) other).enabled;
    }

    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public String toString() {
        return CommonUtils.concatWithFlag("OnCancelButtonEnabled(enabled=", ")", this.enabled);
    }
}
