/*
 * Click handler for PersonalLimitPauseFragment, chosen by caseIndex. Indexes 0 and 1 dismiss the
 * dialog, and any other index submits the pause change. Submitting happens only when the pause
 * view model reports a pending change, and it puts the screen into a loading state first.
 */
package app.limits.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ui.binding.ExclusionLimitBinding;
import app.ui.util.ViewUtilsKt2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;

import app.viewmodel.LimitAvailabilityViewModel;

public final class WeeklyLimitClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final PersonalLimitPauseFragment fragment;

    public WeeklyLimitClickListener(PersonalLimitPauseFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PersonalLimitPauseFragment personalLimitPauseFragment = this.fragment;
        // Indexes 0 and 1 behave the same here; only the default case does work beyond dismissing.
        switch (this.caseIndex) {
            case 0:
                personalLimitPauseFragment.dismiss();
                return;
            case 1:
                personalLimitPauseFragment.dismiss();
                return;
            default:
                // Without a pending change the click is ignored, and the second button stays
                // visible with no progress shown.
                if (personalLimitPauseFragment.getPauseViewModel().getHasPendingChange()) {
                    ExclusionLimitBinding exclusionLimitBinding = personalLimitPauseFragment.binding;
                    // The second button is hidden and the progress bar shown before submitting, so
                    // a hidden button cannot receive a second tap while the request runs.
                    ViewUtilsKt2.setVisibleOrInvisible(exclusionLimitBinding.secondButton, false);
                    ViewUtilsKt2.setVisibleOrInvisible(exclusionLimitBinding.progressBar, true);
                    LimitAvailabilityViewModel pauseViewModel = personalLimitPauseFragment.getPauseViewModel();
                    pauseViewModel.getClass();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(pauseViewModel);
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    pauseViewModel.onSubmitButtonClick(pauseViewModel.getOriginalPeriod()); // PauseLimitFetchLambda 5: the pause update with originalPeriod, on IO in viewModelScope
                    return;
                }
                return;
        }
    }
}
