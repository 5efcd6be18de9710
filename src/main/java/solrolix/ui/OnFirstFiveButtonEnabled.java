/*
 * Event state carrying one enabled flag for a first-five button, with value semantics: two
 * instances holding the same flag are equal and hash alike, and toString builds its text through
 * CommonUtils.
 */
package solrolix.ui;

import app.util.common.CommonUtils;

public final class OnFirstFiveButtonEnabled extends EventState {
    public final boolean enabled;

    public OnFirstFiveButtonEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnFirstFiveButtonEnabled)) {
            return false;
        }
        return this.enabled == ((OnFirstFiveButtonEnabled) other).enabled;
    }

    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public String toString() {
        return CommonUtils.concatWithFlag("OnFirstFiveButtonEnabled(enabled=", ")", this.enabled);
    }
}
