/*
 * Event state carrying one enabled flag for a submit button; equality and hash code depend only on
 * that flag, so separately created events with the same value compare equal.
 */
package solrolix.ui;

import app.util.common.CommonUtils;

public final class OnSubmitButtonEnabled extends EventState {
    public final boolean enabled;

    public OnSubmitButtonEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnSubmitButtonEnabled)) {
            return false;
        }
        OnSubmitButtonEnabled onSubmitButtonEnabled = (OnSubmitButtonEnabled) obj;
        return this.enabled == onSubmitButtonEnabled.enabled;
    }

    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public String toString() {
        return CommonUtils.concatWithFlag("OnSubmitButtonEnabled(enabled=", ")", this.enabled);
    }
}
