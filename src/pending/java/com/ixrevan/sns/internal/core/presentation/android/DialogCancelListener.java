/*
 * Lets one OnCancelListener class serve several screens: an integer mode picks the handler, and
 * target is cast to the type that handler expects.
 */
package com.ixrevan.sns.internal.core.presentation.android;

import android.content.DialogInterface;

import com.ixrevan.sns.internal.features.presentation.camera.video.VideoCameraController;
import com.ixrevan.sns.internal.features.presentation.status.StatusController;
import com.ixrevan.sns.internal.features.presentation.videoident.presentation.SNSVideoIdentFragment;

import gw.h_2;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final int mode;
    /**
     * Must match mode: a mismatched pair fails with ClassCastException when the dialog is
     * cancelled, not at construction.
     */
    public final Object target;

    public DialogCancelListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    // Dispatches to the handler selected by mode.
    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (mode) {
            case 0:
                AlertDialogFactory.dismissAndInvokeOnCancel((e10.a_2) target, dialog);
                return;
            case 1:
                VideoCameraController.onDialogCancelled((VideoCameraController) target, dialog);
                return;
            case 2:
                StatusController.onDialogCancelled((StatusController) target, dialog);
                return;
            case 3:
                SNSVideoIdentFragment.onDialogCancelled((SNSVideoIdentFragment) target, dialog);
                return;
            // Any mode above 3, or a negative one, lands here and calls finish() on the a field of
            // an h_2 target.
            default:
                ((h_2) target).a.finish();
                return;
        }
    }
}
