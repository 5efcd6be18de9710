/*
 * Forwards a dialog's dismissal to a static handler of MrtdReadFragment, picked by the type set at
 * construction and given the stored map.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd;

import android.content.DialogInterface;

import java.util.Map;

public final class MrtdDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final MrtdReadFragment owner;
    public final Map param;

    public MrtdDismissListener(
        MrtdReadFragment owner,
        Map param,
        int type) {
        this.type = type;
        this.owner = owner;
        this.param = param;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Type 0 is the exit dialog; every other value is treated as the NFC popup being
        // dismissed.
        switch (this.type) {
            case 0:
                MrtdReadFragment.onExitDismissed(this.owner, this.param, dialog);
                return;
            default:
                MrtdReadFragment.NfcPopupBuilder.onDismissed(this.owner, this.param, dialog);
                return;
        }
    }
}
