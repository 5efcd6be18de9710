/*
 * Click handler that dismisses its AvailabilityPeriodFragment; mode 0 and every other mode take
 * the same path.
 */
package app.limits.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final AvailabilityPeriodFragment fragment;

    public DismissClickListener(AvailabilityPeriodFragment availabilityPeriodFragment, int i) {
        this.mode = i;
        this.fragment = availabilityPeriodFragment;
    }

    @Override
    public final void onClick(View view) {
        // The mode is kept, but both branches behave alike, so any value closes the dialog.
        switch (this.mode) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
