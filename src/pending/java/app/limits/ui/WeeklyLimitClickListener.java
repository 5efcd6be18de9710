package app.limits.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ui.binding.ExclusionLimitBinding;
import app.ui.util.ViewUtilsKt2;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import scheduling.DispatcherHolder;
import scheduling.IoDispatcher;

import app.viewmodel.LimitAvailabilityViewModel;
import app.viewmodel.PauseLimitFetchLambda;

/**
 * Click handler for PersonalLimitPauseFragment; cases 0 and 1 dismiss, any other value submits the
 * pause.
 */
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
        switch (this.caseIndex) {
            case 0:
                personalLimitPauseFragment.dismiss();
                return;
            case 1:
                personalLimitPauseFragment.dismiss();
                return;
            default:
                // Submission happens only when canPause() holds; otherwise the click is ignored.
                if (personalLimitPauseFragment.getPauseViewModel().canPause()) {
                    ExclusionLimitBinding exclusionLimitBinding = personalLimitPauseFragment.binding;
                    // The confirm button is hidden behind a progress bar so it cannot be tapped
                    // twice.
                    ViewUtilsKt2.setVisibleOrInvisible(exclusionLimitBinding.confirmButton, false);
                    ViewUtilsKt2.setVisibleOrInvisible(exclusionLimitBinding.progressBar, true);
                    LimitAvailabilityViewModel pauseViewModel = personalLimitPauseFragment.getPauseViewModel();
                    pauseViewModel.getClass();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(pauseViewModel);
                    DispatcherHolder defaultDispatcher = CoroutineDispatchers.DEFAULT;
                    // Argument 5 selects the pause request; it runs on IO within viewModelScope.
                    CoroutineLauncher.launch(viewModelScope, IoDispatcher.INSTANCE, null, new PauseLimitFetchLambda(pauseViewModel, null, 5), 2);
                    return;
                }
                return;
        }
    }
}
