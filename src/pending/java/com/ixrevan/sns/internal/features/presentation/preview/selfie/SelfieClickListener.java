/*
 * Routes a view click to one of two static handlers on SelfieVideoController, picked by an int
 * mode, so one class can serve two buttons.
 */
package com.ixrevan.sns.internal.features.presentation.preview.selfie;

import android.view.View;

public final class SelfieClickListener implements View.OnClickListener {
    public final int mode;
    public final SelfieVideoController controller;

    public SelfieClickListener(SelfieVideoController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Mode 0 goes to the primary handler; every other value, negatives included, falls to the
        // secondary one.
        switch (this.mode) {
            case 0:
                SelfieVideoController.onPrimaryButtonClick(this.controller, view);
                return;
            default:
                SelfieVideoController.onSecondaryButtonClick(this.controller, view);
                return;
        }
    }
}
