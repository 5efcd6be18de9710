/*
 * A single Function0 class provides two actions for DeactivationFormDialogFragment, chosen by
 * mode. Mode 0 submits the self-exclusion form. It collects the questionnaire answers, the
 * deactivation text and the fragment's firstText and secondText, posts a state to
 * ContentViewModel's state LiveData, and launches MissionFetchContinuation on the IO dispatcher in
 * the view model's scope. It then swaps the submit button for a progress bar. Any other mode calls
 * MainViewModel.openFastDeposit and launches a SwitchingSuspendLambda in the fragment's lifecycle
 * scope. Each call returns Unit.
 */
package ui.questionnaire;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import app.result.StateHandler;
import app.result.SuccessState;
import app.ui.util.ViewUtilsKt2;
import app.viewmodel.ContentViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.MissionFetchContinuation;
import app.viewmodel.SwitchingSuspendLambda;

import be.evvaria.meridianbet.core.modelui.question.QuestionnaireValue;
import be.evvaria.meridianbet.shared.ui.view.widget.questionary.QuestionnaireWidget;

import java.util.List;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import dispatchers.DispatcherHolder;
import dispatchers.IoDispatcher;

import functions.Function0;

import runtime.Unit;

public final class SelfExclusionSubmitAction implements Function0 {
    public final int mode;
    public final DeactivationFormDialogFragment fragment;

    public SelfExclusionSubmitAction(DeactivationFormDialogFragment deactivationFormDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = deactivationFormDialogFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        DeactivationFormDialogFragment deactivationFormDialogFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // Answers and texts are read from the views before launching and are passed into
                // the coroutine as constructor arguments.
                List<QuestionnaireValue> values = ((QuestionnaireWidget) deactivationFormDialogFragment.binding.questionnaire).getValues();
                ContentViewModel contentViewModel = (ContentViewModel) deactivationFormDialogFragment.unicoViewModel.getValue();
                String deactivationText = ((TextView) deactivationFormDialogFragment.binding.deactivationText).getText().toString();
                String firstText = deactivationFormDialogFragment.firstText;
                String secondText = deactivationFormDialogFragment.secondText;
                // postValue queues the state for delivery on the main thread, so observers get it
                // before or around the start of the background work, not after it finishes.
                contentViewModel.stateLiveData.postValue(new StateHandler(new SuccessState(null, true)));
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(contentViewModel);
                DispatcherHolder dispatcherHolder = CoroutineDispatchers.holder;
                // Launched in viewModelScope, so the work is tied to the view model's lifetime
                // rather than to the dialog's views.
                CoroutineLauncher.launch(viewModelScope, IoDispatcher.instance, null, new MissionFetchContinuation(contentViewModel, values, deactivationText, firstText, secondText, null), 2);
                ((Button) deactivationFormDialogFragment.binding.submitButton).setVisibility(4);
                ProgressBar progressBar = (ProgressBar) deactivationFormDialogFragment.binding.progressBar;
                ViewUtilsKt2.setVisibleOrGone(progressBar, true);
                break;
            default:
                ((MainViewModel) deactivationFormDialogFragment.questionViewModel.getValue()).openFastDeposit();
                // The fragment's lifecycle scope cancels this coroutine when the fragment is
                // destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(deactivationFormDialogFragment), null, null, new SwitchingSuspendLambda(deactivationFormDialogFragment, null, 19), 3);
                break;
        }
        return unit;
    }
}
