/*
 * Handles clicks in the availability dialog, choosing an action by kind. Kinds 0, 1 and 2 set the
 * view model's periodType to one of three fixed strings, then refresh the toggle backgrounds and
 * the change state. Kind 3 dismisses the dialog. Any other kind starts the save: it hides the
 * tertiary button, shows the progress bar, and launches a ViewModelSuspendAction for the dialog's
 * dayOfWeek. That action runs in the view model's coroutine scope on the IO dispatcher.
 */
package activetime;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelKt;

import app.ui.binding.MultiLayoutBinding3;
import app.ui.util.ViewUtilsKt2;
import app.viewmodel.LimitAvailabilityViewModel;
import app.viewmodel.ViewModelSuspendAction;

public final class ActiveTimeClickListener implements View.OnClickListener {
    public final int kind;
    public final SetAvailabilityPeriodDialog fragment;

    public ActiveTimeClickListener(SetAvailabilityPeriodDialog fragment, int value) {
        this.kind = value;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        SetAvailabilityPeriodDialog setAvailabilityPeriodDialog = this.fragment;
        switch (this.kind) {
            case 0:
                setAvailabilityPeriodDialog.getViewModel().periodType = "ACTIVE_THROUGHOUT_THE_DAY";
                // Backgrounds are refreshed after periodType is written so they reflect the new
                // choice before the change state is recomputed.
                setAvailabilityPeriodDialog.updateToggleBackgrounds();
                setAvailabilityPeriodDialog.updateChangeState();
                return;
            case 1:
                setAvailabilityPeriodDialog.getViewModel().periodType = "INACTIVE_THROUGHOUT_THE_DAY";
                setAvailabilityPeriodDialog.updateToggleBackgrounds();
                setAvailabilityPeriodDialog.updateChangeState();
                return;
            case 2:
                setAvailabilityPeriodDialog.getViewModel().periodType = "ACTIVE_ON_SPECIFIC_TIME_FRAME";
                setAvailabilityPeriodDialog.updateToggleBackgrounds();
                setAvailabilityPeriodDialog.updateChangeState();
                return;
            case 3:
                setAvailabilityPeriodDialog.dismiss();
                return;
            default:
                MultiLayoutBinding3 multiLayoutBinding3 = setAvailabilityPeriodDialog.binding;
                // The button is hidden and the progress bar shown before the coroutine starts, so
                // the pending request is visible at once.
                ViewUtilsKt2.setVisibleOrInvisible((Button) multiLayoutBinding3.tertiaryView, false);
                ViewUtilsKt2.setVisibleOrInvisible((ProgressBar) multiLayoutBinding3.secondaryView, true);
                LimitAvailabilityViewModel viewModel = setAvailabilityPeriodDialog.getViewModel();
                String dayOfWeek = setAvailabilityPeriodDialog.dayOfWeek;
                // viewModelScope ties the job to the view model's lifetime, so closing the dialog
                // does not cancel it; it stops only when the view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewModelSuspendAction(viewModel, dayOfWeek, null, 0));
                return;
        }
    }
}
