/*
 * Routes dialog clicks by mode, either to the positive-button handler in AlertDialogFactory or to
 * SumsubIdScreen's item handler.
 */
package com.ixrevan.sns.internal.core.presentation.android;

import android.app.Activity;
import android.content.DialogInterface;

import com.ixrevan.sns.internal.features.presentation.sumsubid.SumsubIdScreen;

import java.util.List;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object payload;
    /**
     * Its type depends on mode: an Activity for mode 0 and a SumsubIdScreen otherwise; payload
     * likewise is an e10.a_2 or a List.
     */
    public final Object owner;

    public DialogClickListener(int mode, Object payload, Object owner) {
        this.mode = mode;
        this.payload = payload;
        this.owner = owner;
    }

    // Dispatches to the handler selected by mode.
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                AlertDialogFactory.onPositiveClick((e10.a_2) payload, (Activity) owner, dialog, which);
                return;
            // which is forwarded unchanged along with the list.
            default:
                SumsubIdScreen.onDialogItemClick((List) payload, (SumsubIdScreen) owner, dialog, which);
                return;
        }
    }
}
