/*
 * Lets one listener class serve several dialog buttons of MrtdReadFragment: the type picks the
 * static handler, and the map given at construction is passed on unchanged with the dialog and
 * button index.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd;

import android.content.DialogInterface;

import java.util.Map;

public final class MrtdDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final MrtdReadFragment owner;
    public final Map param;

    public MrtdDialogClickListener(
        MrtdReadFragment owner,
        Map param,
        int type) {
        this.type = type;
        this.owner = owner;
        this.param = param;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Types 0 and 1 belong to the exit dialog, 2 to the NFC popup's settings button, and any
        // other value falls to that popup's cancel handler.
        switch (this.type) {
            case 0:
                MrtdReadFragment.onExitConfirmed(this.owner, this.param, dialog, which);
                return;
            case 1:
                MrtdReadFragment.onExitCancelled(this.owner, this.param, dialog, which);
                return;
            case 2:
                MrtdReadFragment.NfcPopupBuilder.onSettingsClicked(this.owner, this.param, dialog, which);
                return;
            default:
                MrtdReadFragment.NfcPopupBuilder.onCancelClicked(this.owner, this.param, dialog, which);
                return;
        }
    }
}
