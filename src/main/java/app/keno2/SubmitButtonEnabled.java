/*
 * Event carrying one flag for whether submitting is allowed, compared and hashed by that flag.
 */
package app.keno2;

import app.util.common.CommonUtils;

public final class SubmitButtonEnabled extends KenoEvent {
    public final boolean enabled;

    public SubmitButtonEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            SubmitButtonEnabled other = object instanceof SubmitButtonEnabled ? ((SubmitButtonEnabled) object) : null;
            return (other != null) && this.enabled == other.enabled;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal events share a hash.
        return Boolean.valueOf(this.enabled).hashCode();
    }

    @Override public String toString() {
        return CommonUtils.concatWithFlag("SubmitButtonEnabled(enabled=", ")", this.enabled);
    }
}
