/*
 * Click handler for a forgot-password dialog fragment: caseId 0 dismisses it, and any other id
 * starts the reset request. The submit path shows the progress bar, hides the button and closes
 * the keyboard. It then reads the entered value and launches a ForgotPasswordLoader in the main
 * view model's scope on the IO dispatcher.
 */
package app.password.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;

import app.ui.binding.StandardEventHeaderBinding;
import concurrent.CoroutineDispatchers;
import concurrent.CoroutineLauncher;
import concurrent.CoroutineScope;
import scheduling.DispatcherHolder;
import scheduling.IoDispatcher;
import app.viewmodel.ForgotPasswordLoader;
import app.viewmodel.MainViewModel;
import app.ui.util.ViewUtilsKt2;

public final class SubmitClickListener implements View.OnClickListener {
    public final int caseId;
    public final ForgotPasswordFragment fragment;

    public SubmitClickListener(ForgotPasswordFragment forgotPasswordFragment, int i) {
        this.caseId = i;
        this.fragment = forgotPasswordFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        // 0 closes the dialog; every other value, not only 1, runs the submit path.
        switch (i) {
            case 0:
                forgotPasswordFragment.dismiss();
                return;
            default:
                StandardEventHeaderBinding standardEventHeaderBinding = forgotPasswordFragment.binding;
                // The progress bar is shown and the submit button hidden before the launch, so the
                // button cannot be tapped again while the request is being started.
                ViewUtilsKt2.setVisibleOrInvisible((ProgressBar) standardEventHeaderBinding.kenoWebView, true);
                ViewUtilsKt2.setVisibleOrInvisible((Button) standardEventHeaderBinding.backArrow, false);
                forgotPasswordFragment.hideKeyboard((DefaultEditTextWidget) forgotPasswordFragment.binding.separator);
                MainViewModel mainViewModel = (MainViewModel) forgotPasswordFragment.mainViewModel.getValue();
                String input = String.valueOf(((DefaultEditTextWidget) forgotPasswordFragment.binding.separator).getValue().getValue());
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(mainViewModel);
                DispatcherHolder defaultDispatcher = CoroutineDispatchers.DEFAULT;
                // The job runs in the view model's scope, so it is cancelled when that view model
                // is cleared rather than when the fragment closes.
                CoroutineLauncher.launch(viewModelScope, IoDispatcher.INSTANCE, null, new ForgotPasswordLoader(mainViewModel, input, null, 0), 2);
                return;
        }
    }
}
