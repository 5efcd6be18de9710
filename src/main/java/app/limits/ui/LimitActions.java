/*
 * ApproveCallback actions for TransactionLimitsFragment, chosen by caseIndex. Index 3 and the
 * default case only open an approve bottom sheet whose callback is another LimitActions: 3 chains
 * to 1, which requests a new weekly limit, and the default chains to 0, which resets it. Index 2
 * restarts the hosting activity. Both request paths show progress on the update button before
 * calling the view model, and every path returns Unit.INSTANCE.
 */
package app.limits.ui;

import androidx.lifecycle.ViewModelKt;

import app.navigation.MainNavigator;
import app.ui.base.BaseActivity;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.limit.widget.LanteMexWidget;

import app.callback.ApproveCallback;

import kotlin.Unit;

import app.viewmodel.LimitAvailabilityViewModel;

public final class LimitActions implements ApproveCallback {
    public final int caseIndex;
    public final TransactionLimitsFragment fragment;

    public LimitActions(TransactionLimitsFragment fragment, int i) {
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        TransactionLimitsFragment transactionLimitsFragment = this.fragment;
        switch (i) {
            // Built only by the default case, as the callback of the reset sheet.
            case 0:
                ((LanteMexWidget) transactionLimitsFragment.binding.updateButton).showProgress();
                LimitAvailabilityViewModel limitsViewModel = transactionLimitsFragment.getLimitsViewModel();
                limitsViewModel.getClass();
                // Progress is shown on the update button first, so the button reflects the request
                // even before the view model reacts.
                limitsViewModel.resetExceedLimit();
                return unit;
            // Built only by case 3, as the callback of the new-limit sheet.
            case 1:
                ((LanteMexWidget) transactionLimitsFragment.binding.updateButton).showProgress();
                LimitAvailabilityViewModel limitsViewModel2 = transactionLimitsFragment.getLimitsViewModel();
                limitsViewModel2.getClass();
                limitsViewModel2.requestExceedLimit();
                return unit;
            case 2:
                // The cast assumes a BaseActivity host. When no activity is attached, nothing is
                // restarted.
                BaseActivity baseActivity = (BaseActivity) transactionLimitsFragment.getActivity();
                if (baseActivity != null) {
                    baseActivity.restart();
                }
                return unit;
            case 3:
                MainNavigator mainNavigator = transactionLimitsFragment.navigationController;
                if (mainNavigator == null) {
                    mainNavigator = null;
                }
                // The arguments are the title, question, confirm and cancel labels, then a warning
                // icon. The last argument, LimitActions index 1, is the callback that sends the
                // new weekly limit request.
                mainNavigator.showApproveBottomSheet(transactionLimitsFragment.getLocalizedString(R.string.limit_set_new_weekly), transactionLimitsFragment.getLocalizedString(R.string.limit_are_you_sure_set_new_weekly), transactionLimitsFragment.getLocalizedString(R.string.limit_send_request), transactionLimitsFragment.getLocalizedString(R.string.limit_btn_cancel), R.drawable.ic_warning, new LimitActions(transactionLimitsFragment, 1));
                return unit;
            default:
                MainNavigator mainNavigator2 = transactionLimitsFragment.navigationController;
                if (mainNavigator2 == null) {
                    mainNavigator2 = null;
                }
                // Same sheet shape as case 3, but with the reset question and the approve label.
                // It chains to index 0 so the reset request is sent.
                mainNavigator2.showApproveBottomSheet(transactionLimitsFragment.getLocalizedString(R.string.limit_set_new_weekly), transactionLimitsFragment.getLocalizedString(R.string.limit_are_you_sure_reset_weekly), transactionLimitsFragment.getLocalizedString(R.string.limit_approve), transactionLimitsFragment.getLocalizedString(R.string.limit_btn_cancel), R.drawable.ic_warning, new LimitActions(transactionLimitsFragment, 0));
                return unit;
        }
    }
}
