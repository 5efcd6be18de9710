/*
 * Click handler for the session-duration dialog whose behavior is set by the mode given at
 * construction. Modes 0 and 1 close the dialog. Any other mode asks the view model to save the
 * selected time frame, but only when that time frame differs from the stored one.
 */
package app.limits.ui;

import android.view.View;

import com.google.android.gms.internal.measurement.d4_2;

import app.viewmodel.LimitAvailabilityViewModel;
import app.ui.binding.ExclusionLimitBinding;
import app.ui.util.ViewUtilsKt2;


public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final SessionDurationLimitsFragment fragment;

    public ButtonClickListener(SessionDurationLimitsFragment sessionDurationLimitsFragment, int i) {
        this.mode = i;
        this.fragment = sessionDurationLimitsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        SessionDurationLimitsFragment sessionDurationLimitsFragment = this.fragment;
        // Example: mode 5 goes to default. With a selection of "DAY" and d4_2.n null, "DAY" is
        // compared with "UNLIMITED_ACCESS", the two differ, and the save runs.
        switch (i) {
            case 0:
                sessionDurationLimitsFragment.dismiss();
                return;
            case 1:
                sessionDurationLimitsFragment.dismiss();
                return;
            default:
                LimitAvailabilityViewModel limitsViewModel = sessionDurationLimitsFragment.getLimitsViewModel();
                String selectedTimeFrame = limitsViewModel.getSelectedTimeFrame();
                // With no selection the click is ignored.
                if (selectedTimeFrame != null) {
                    // saved value, unlimited access when none is stored
                    String current = d4_2.n;
                    if (!selectedTimeFrame.equals(current == null ? "UNLIMITED_ACCESS" : current)) {
                        ExclusionLimitBinding exclusionLimitBinding = sessionDurationLimitsFragment.binding;
                        // The second button is hidden and the progress bar shown before the save
                        // is requested.
                        ViewUtilsKt2.setVisibleOrInvisible(exclusionLimitBinding.secondButton, false);
                        ViewUtilsKt2.setVisibleOrInvisible(exclusionLimitBinding.progressBar, true);
                        LimitAvailabilityViewModel saveViewModel = sessionDurationLimitsFragment.getLimitsViewModel();
                        saveViewModel.saveSessionDuration();
                        return;
                    }
                }
                return;
        }
    }
}
