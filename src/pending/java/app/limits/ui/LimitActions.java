package app.limits.ui;

import androidx.lifecycle.ViewModelKt;

import app.navigation.MainNavigator;
import app.ui.base.BaseActivity;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.limit.widget.LanteMexWidget;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import functions.Function0;

import lang.Unit;

import scheduling.DispatcherHolder;
import scheduling.IoDispatcher;

import app.viewmodel.LimitAvailabilityViewModel;
import app.viewmodel.PauseLimitFetchLambda;

/**
 * One Function0 serving several callbacks of a TransactionLimitsFragment; caseIndex picks the
 * branch, so the index passed at construction is its whole behaviour.
 */
public final class LimitActions implements Function0 {
    public final int caseIndex;
    public final TransactionLimitsFragment fragment;

    public LimitActions(TransactionLimitsFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        TransactionLimitsFragment transactionLimitsFragment = this.fragment;
        // Cases 3 and default show confirmation dialogs whose confirm action is this same class
        // with index 1 or 0, so renumbering cases breaks those chains.
        switch (i) {
            case 0:
                ((LanteMexWidget) transactionLimitsFragment.binding.exclusionWidget).showProgress();
                LimitAvailabilityViewModel limitsViewModel = transactionLimitsFragment.getLimitsViewModel();
                limitsViewModel.getClass();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(limitsViewModel);
                DispatcherHolder defaultDispatcher = CoroutineDispatchers.DEFAULT;
                // Runs on the IO dispatcher inside viewModelScope, so the job is cancelled when
                // the view model is cleared; the final argument 1 selects which fetch the lambda
                // performs.
                CoroutineLauncher.launch(viewModelScope, IoDispatcher.INSTANCE, null, new PauseLimitFetchLambda(limitsViewModel, null, 1), 2);
                return unit;
            case 1:
                ((LanteMexWidget) transactionLimitsFragment.binding.exclusionWidget).showProgress();
                LimitAvailabilityViewModel limitsViewModel2 = transactionLimitsFragment.getLimitsViewModel();
                limitsViewModel2.getClass();
                CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(limitsViewModel2);
                DispatcherHolder defaultDispatcher2 = CoroutineDispatchers.DEFAULT;
                // Same as case 0 but passes 0 to the lambda, the action confirmed from case 3.
                CoroutineLauncher.launch(viewModelScope2, IoDispatcher.INSTANCE, null, new PauseLimitFetchLambda(limitsViewModel2, null, 0), 2);
                return unit;
            case 2:
                // getActivity() is null once detached; the restart is skipped then.
                BaseActivity baseActivity = (BaseActivity) transactionLimitsFragment.getActivity();
                if (baseActivity != null) {
                    baseActivity.restart();
                }
                return unit;
            case 3:
                MainNavigator mainNavigator = transactionLimitsFragment.navigationController;
                // This check leaves the value null, so a null navigationController still reaches
                // the call below.
                if (mainNavigator == null) {
                    mainNavigator = null;
                }
                // Confirming this dialog runs case 1.
                mainNavigator.showConfirmationDialog(transactionLimitsFragment.getLocalizedString(R.string.limit_set_new_weekly), transactionLimitsFragment.getLocalizedString(R.string.limit_are_you_sure_set_new_weekly), transactionLimitsFragment.getLocalizedString(R.string.limit_send_request), transactionLimitsFragment.getLocalizedString(R.string.limit_btn_cancel), R.drawable.ic_warning, new LimitActions(transactionLimitsFragment, 1));
                return unit;
            default:
                MainNavigator mainNavigator2 = transactionLimitsFragment.navigationController;
                if (mainNavigator2 == null) {
                    mainNavigator2 = null;
                }
                // Confirming this dialog runs case 0.
                mainNavigator2.showConfirmationDialog(transactionLimitsFragment.getLocalizedString(R.string.limit_set_new_weekly), transactionLimitsFragment.getLocalizedString(R.string.limit_are_you_sure_reset_weekly), transactionLimitsFragment.getLocalizedString(R.string.limit_approve), transactionLimitsFragment.getLocalizedString(R.string.limit_btn_cancel), R.drawable.ic_warning, new LimitActions(transactionLimitsFragment, 0));
                return unit;
        }
    }
}
