/*
 * Routes the payment dialog's callbacks by the index fixed at construction. Indexes 0, 1 and 5
 * fill the payment widget with account values, a payment summary and a country list. Indexes 2 and
 * 4 show errors, and 3 closes the dialog after a successful payment. Any other index turns widget
 * events into view model calls. Each branch casts its argument to its expected type and returns
 * Unit.
 */
package fenretia;


import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.MyAccountUI;
import be.evvaria.meridianbet.shared.ui.view.widget.fenretia.FenretiaWidget;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.viewmodel.PaymentViewModel;
import app.core.model.FormErrorBase;
import app.core.model.FenretiaFieldsErrors;
import app.core.model.FenretiaSubmitError;
import app.base.BaseModel;
import app.base.OnEditTextChangedFocus;
import app.base.OnPayButtonClicked;

import app.ui.base.MainDialogFragment;

import kotlin.Unit;

public final class FenretiaEventHandler implements Function1 {
    public final int index;
    public final FenretiaDialogFragment fragment;

    public FenretiaEventHandler(FenretiaDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        final Unit unit = Unit.INSTANCE;
        final FenretiaDialogFragment fenretiaDialogFragment = fragment;
        switch (index) {
            case 0: {
                MyAccountUI it = (MyAccountUI) p0;
                ((FenretiaWidget) fenretiaDialogFragment.binding.fenretiaWidget).setValues(it);
                break;
            }
            case 1: {
                // The summary joins the dialog's payment id, amount, company name and currency
                // with the list received here.
                List it = (List) p0;
                ((FenretiaWidget) fenretiaDialogFragment.binding.fenretiaWidget).bindSummary(fenretiaDialogFragment.getPaymentId(), fenretiaDialogFragment.getAmount(), fenretiaDialogFragment.getCompanyName(), fenretiaDialogFragment.getCurrency(), it);
                break;
            }
            case 2: {
                FormErrorBase it = (FormErrorBase) p0;
                // Only field errors are shown; any other error type, null included, is ignored in
                // this branch.
                if (it instanceof FenretiaFieldsErrors) {
                    ((FenretiaWidget) fenretiaDialogFragment.binding.fenretiaWidget).showErrors(((FenretiaFieldsErrors) it).list);
                }
                break;
            }
            case 3: {
                // The argument is ignored; the toast text is resolved before dismiss closes the
                // dialog.
                fenretiaDialogFragment.showToastDialog(fenretiaDialogFragment.getLocalizedString(R.string.paying_successfull), false, null);
                fenretiaDialogFragment.dismiss();
                break;
            }
            case 4: {
                // Submit errors go to the widget's fields; every other value, null included, goes
                // to displayError.
                FormErrorBase it = (FormErrorBase) p0;
                if (it instanceof FenretiaSubmitError) {
                    ((FenretiaWidget) fenretiaDialogFragment.binding.fenretiaWidget).showErrors(((FenretiaSubmitError) it).list);
                } else {
                    fenretiaDialogFragment.displayError(it);
                }
                break;
            }
            case 5: {
                // A null list is replaced by an empty one before it reaches the widget.
                List it = (List) p0;

                ((FenretiaWidget) fenretiaDialogFragment.binding.fenretiaWidget).setCountries(it == null ? CollectionsKt.emptyList() : it);
                break;
            }
            default: {
                BaseModel it = (BaseModel) p0;
                if (it instanceof OnEditTextChangedFocus) {
                    OnEditTextChangedFocus focusEvent = (OnEditTextChangedFocus) it;
                    String fieldValue = focusEvent.getFieldValue();
                    // A focus change with a null value is skipped, so validation only sees fields
                    // that hold a value.
                    if (fieldValue != null) {
                        PaymentViewModel viewModel = fenretiaDialogFragment.getFenretiaViewModel();
                        String fieldName = focusEvent.getFieldId();
                        viewModel.validateFenretiaField(fieldName, fieldValue);
                    }
                } else {
                    // A null event, or any type other than these two, throws
                    // NoWhenBranchMatchedException.
                    if (!(it instanceof OnPayButtonClicked)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    PaymentViewModel viewModel = fenretiaDialogFragment.getFenretiaViewModel();
                    HashMap fenretiaValues = ((OnPayButtonClicked) it).getFenretiaValues();
                    int paymentId = fenretiaDialogFragment.getPaymentId();
                    // The payment id comes from the dialog; the field values come from the click
                    // event.
                    viewModel.payFenretia(paymentId, fenretiaValues);
                }
            }
        }
        return unit;
    }
}
