/*
 * A racing UI event that reports whether submitting is allowed. It is a value type: two instances
 * with the same flag are equal and hash the same, since equals and hashCode both use only enabled.
 */
package app.galvebex;

import app.util.common.CommonUtils;

public final class OnSubmitAllowed extends RacingUiEvent {
    public final boolean enabled;

    public OnSubmitAllowed(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnSubmitAllowed)) {
            return false;
        }
        OnSubmitAllowed other = (OnSubmitAllowed)obj;
        return this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return CommonUtils.concatWithFlag("OnSubmitAllowed(enabled=", ")", this.enabled);
    }
}
