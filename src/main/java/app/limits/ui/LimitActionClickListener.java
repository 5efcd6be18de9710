/*
 * Click handler for TransactionLimitsFragment with four behaviors chosen by mode. Modes 0 and 1
 * dismiss and mode 2 clears every limit row. Any other mode commits the form: it clears input
 * focus, shows loading, hides the keyboard and passes the widget's form to saveTransactionLimits.
 */
package app.limits.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI;
import be.evvaria.meridianbet.shared.ui.view.widget.limit.PersonalLimitTransactionWidget;

import java.util.List;

import app.limit2.PersonalLimitView;
import app.viewmodel.LimitAvailabilityViewModel;

public final class LimitActionClickListener implements View.OnClickListener {
    public final int mode;
    public final TransactionLimitsFragment fragment;

    public LimitActionClickListener(TransactionLimitsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        TransactionLimitsFragment transactionLimitsFragment = this.fragment;
        switch (i) {
            case 0:
                transactionLimitsFragment.dismiss();
                return;
            case 1:
                transactionLimitsFragment.dismiss();
                return;
            case 2:
                PersonalLimitTransactionWidget personalLimitTransactionWidget = (PersonalLimitTransactionWidget) transactionLimitsFragment.binding.releaseNotesText;
                int childCount = personalLimitTransactionWidget.getChildCount();
                // Only direct children are visited, and only the PersonalLimitView ones are
                // cleared. For example, three children of which two are such views give two clear
                // calls.
                for (int index = 0; index < childCount; index++) {
                    if (personalLimitTransactionWidget.getChildAt(index) instanceof PersonalLimitView) {
                        ((PersonalLimitView) personalLimitTransactionWidget.getChildAt(index)).clear();
                    }
                }
                return;
            default:
                PersonalLimitTransactionWidget personalLimitTransactionWidget2 = (PersonalLimitTransactionWidget) transactionLimitsFragment.binding.releaseNotesText;
                int childCount2 = personalLimitTransactionWidget2.getChildCount();
                // Focus leaves every input before loading starts and before the form is read.
                for (int index = 0; index < childCount2; index++) {
                    if (personalLimitTransactionWidget2.getChildAt(index) instanceof PersonalLimitView) {
                        ((PersonalLimitView) personalLimitTransactionWidget2.getChildAt(index)).getInput().clearFocus();
                    }
                }
                // Loading is switched on before the save request; nothing in this handler switches
                // it off.
                transactionLimitsFragment.setLoading(true);
                transactionLimitsFragment.hideKeyboard((PersonalLimitTransactionWidget) transactionLimitsFragment.binding.releaseNotesText);
                LimitAvailabilityViewModel limitsViewModel = transactionLimitsFragment.getLimitsViewModel();
                // The form list is read from the widget at click time and handed straight to the
                // view model.
                List<LimitTransactionDataUI> form = ((PersonalLimitTransactionWidget) transactionLimitsFragment.binding.releaseNotesText).getForm();
                // getClass() here only null-checks the view model before the save call.
                limitsViewModel.getClass();
                limitsViewModel.saveTransactionLimits(form);
                return;
        }
    }
}
