/*
 * Handles the two switches of the left menu settings fragment, chosen by kind. For kind 0, turning
 * the switch on opens a BiometricLoginFragment through the fragment's navigator with a ListScope
 * callback, and turning it off tells the user view model to disable fingerprint login. Any other
 * kind launches a DirectPlayAndTicketTask in the language view model's scope, carrying the new
 * checked state.
 */
package app.leftmenu;

import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelKt;

import biometric.BiometricLoginFragment;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import app.navigation.MainNavigator;
import scheduling.DispatcherHolder;
import scheduling.SchedulerDispatcher;
import app.viewmodel.BiometricViewModel;
import app.viewmodel.DirectPlayAndTicketTask;
import app.viewmodel.SwitchMapViewModel;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final LeftMenuSettingsFragment fragment;

    public CheckedChangeListener(LeftMenuSettingsFragment leftMenuSettingsFragment, int kind) {
        this.kind = kind;
        this.fragment = leftMenuSettingsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        LeftMenuSettingsFragment leftMenuSettingsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                if (z) {
                    MainNavigator mainNavigator = leftMenuSettingsFragment.navigationController;
                    if (mainNavigator == null) {
                        mainNavigator = null;
                    }
                    ListScope listScope = new ListScope(leftMenuSettingsFragment, 2);
                    // Calling getClass on a null navigator throws NullPointerException, so
                    // navigationController must be set before the switch is turned on.
                    mainNavigator.getClass();
                    // A new dialog is built on every check and shown with the
                    // FINGERPRINT_LOGIN_FRAGMENT tag in the navigator's fragment manager.
                    BiometricLoginFragment biometricLoginFragment = new BiometricLoginFragment();
                    biometricLoginFragment.show(mainNavigator.fragmentManager, "FINGERPRINT_LOGIN_FRAGMENT");
                    biometricLoginFragment.callback = listScope;
                    return;
                }
                ((BiometricViewModel) leftMenuSettingsFragment.userViewModelLazy.getValue()).disableFingerprintLogin();
                return;
            default:
                // getValue on the lazy field yields the language view model; the task runs in its
                // viewModelScope, so it is cancelled when that view model is cleared.
                SwitchMapViewModel switchMapViewModel = (SwitchMapViewModel) leftMenuSettingsFragment.languageViewModelLazy.getValue();
                switchMapViewModel.getClass();
                SchedulerDispatcher scheduler = CoroutineDispatchers.scheduler;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(switchMapViewModel), DispatcherHolder.dispatcher, null, new DirectPlayAndTicketTask(switchMapViewModel, z, null), 2);
                return;
        }
    }
}
