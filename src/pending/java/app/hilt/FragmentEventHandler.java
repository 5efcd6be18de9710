/*
 * Callbacks the cash-out dialog hands to its flows, sharing one attempt counter stored on the
 * dialog. Success paths (actions 0 and 2) reset the counter and navigate: home with drawer
 * fragments added and the splash hidden, or the casino screen with the activity finished. Error
 * paths (1 and the default) handle a form error and, unless it is a ContinuationRequired, record
 * the current count and then increment it.
 */
package app.hilt;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import app.viewmodel.AccountViewModel;

import app.core.model.ContinuationRequired;
import app.core.model.ForbiddenError;
import app.core.model.FormErrorBase;

import app.navigation.MainNavigator;

import app.ui.base.BaseActivity;

import runtime.Unit;

// Result and error callbacks of CashOutDialog; action selects which one runs.
public final class FragmentEventHandler implements Function1 {

    /**
     * 0 and 2 are success handlers that ignore the argument; 1 and any other value expect a
     * FormErrorBase.
     */
    public final int action;
    public final CashOutDialog fragment;

    public FragmentEventHandler(CashOutDialog obj, int i) {
        this.action = i;
        this.fragment = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        BaseActivity baseActivity;
        int i = this.action;
        CashOutDialog cashOutDialog = this.fragment;
        switch (i) {
            case 0:
                cashOutDialog.attemptCount = 0;
                FragmentActivity activity = cashOutDialog.getActivity();
                // The host is re-read and cast before each call; a host that is not a BaseActivity
                // skips that step without failing.
                baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (baseActivity != null) {
                    baseActivity.openHome(true);
                }
                FragmentActivity activity2 = cashOutDialog.getActivity();
                baseActivity = activity2 instanceof BaseActivity ? (BaseActivity) activity2 : null;
                if (baseActivity != null) {
                    baseActivity.addDrawerFragments();
                }
                cashOutDialog.navigationController.host.hideSplashScreen();
                return Unit.INSTANCE;
            case 1:
                FormErrorBase formErrorBase = (FormErrorBase) obj;
                // ForbiddenError only shows the forbidden screen on the host; handleError is not
                // called for it, but it is still counted below.
                boolean z = formErrorBase instanceof ForbiddenError;
                CashOutDialog cashOutDialog2 = this.fragment;
                if (z) {
                    FragmentActivity activity3 = cashOutDialog2.getActivity();
                    baseActivity = activity3 instanceof BaseActivity ? (BaseActivity) activity3 : null;
                    if (baseActivity != null) {
                        baseActivity.showForbiddenScreen();
                    }
                } else if (formErrorBase instanceof ContinuationRequired) {
                    ((AccountViewModel) cashOutDialog2.accountViewModel.getValue()).openFastDeposit();
                    // ContinuationRequired opens fast deposit, resets the counter and records 0;
                    // the check below then skips the increment, so the next attempt starts from 0.
                    cashOutDialog2.attemptCount = 0;
                    cashOutDialog2.getAttemptTracker().record(cashOutDialog2.attemptCount);
                } else {
                    cashOutDialog2.handleError(formErrorBase);
                }
                if (!(formErrorBase instanceof ContinuationRequired)) {
                    // Recording comes before the increment: with attemptCount 2, 2 is recorded and
                    // the field becomes 3.
                    cashOutDialog2.getAttemptTracker().record(cashOutDialog2.attemptCount);
                    cashOutDialog2.attemptCount++;
                }
                return Unit.INSTANCE;
            case 2:
                cashOutDialog.attemptCount = 0;
                MainNavigator.navigateToCasino(cashOutDialog.navigationController, 1);
                Activity activity4 = cashOutDialog.getActivity();
                if (activity4 != null) {
                    activity4.finish();
                }
                return Unit.INSTANCE;
            default:
                FormErrorBase formErrorBase2 = (FormErrorBase) obj;
                cashOutDialog.handleError(formErrorBase2);
                // Unlike action 1, every error goes to handleError here, including
                // ContinuationRequired, which is just not counted.
                if (!(formErrorBase2 instanceof ContinuationRequired)) {
                    cashOutDialog.getAttemptTracker().record(cashOutDialog.attemptCount);
                    cashOutDialog.attemptCount++;
                }
                return Unit.INSTANCE;
        }
    }
}
