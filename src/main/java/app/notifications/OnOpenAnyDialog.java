/*
 * Screen event that reports whether a dialog is open or closed.
 */
package app.notifications;

import app.util.common.CommonUtils;

public final class OnOpenAnyDialog extends ScreenEvent {

    public final boolean open;

    public OnOpenAnyDialog(boolean open) {
        this.open = open;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnOpenAnyDialog)) {
            return false;
        }
        OnOpenAnyDialog onOpenAnyDialog = (OnOpenAnyDialog) obj;
        // Equality depends only on the flag, so just two distinct values exist; hashCode uses
        // Boolean.hashCode of the same flag to match.
        return this.open == onOpenAnyDialog.open;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.open);
    }

    public final String toString() {
        return CommonUtils.concatWithFlag("OnOpenAnyDialog(open=", ")", this.open);
    }
}
