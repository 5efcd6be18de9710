package fenretia;

import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.MyAccountUI;
import be.evvaria.meridianbet.shared.ui.view.widget.fenretia.FenretiaWidget;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.viewmodel.PaymentViewModel;
import app.viewmodel.FenretiaValidationCoroutine;
import app.action.odds.CasinoLoadCoroutine;
import app.core.model.FormErrorBase;
import app.core.model.FenretiaFieldsErrors;
import app.core.model.FenretiaSubmitError;
import app.base.BaseModel;
import app.base.OnEditTextChangedFocus;
import app.base.OnPayButtonClicked;

import t30.g0;

import app.ui.base.MainDialogFragment;

import w00.c0_2;

/**
 * One callback class for several observers; the index chosen at construction picks which branch
 * handles the value.
 */
public final class FenretiaEventHandler implements Function1 {
    public final int index;
    public final FenretiaDialogFragment fragment;

    public FenretiaEventHandler(FenretiaDialogFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Every branch returns the same unit value, so callers get no result from the event.
        final c0_2 unit = c0_2.a;
        final FenretiaDialogFragment fenretiaDialogFragment = fragment;
        switch (index) {
            case 0: {
                MyAccountUI it = (MyAccountUI) p0;
                ((FenretiaWidget) fenretiaDialogFragment.binding.fenretiaWidget).setValues(it);
                break;
            }
            case 1: {
                List it = (List) p0;
                ((FenretiaWidget) fenretiaDialogFragment.binding.fenretiaWidget).bindSummary(fenretiaDialogFragment.paymentId, fenretiaDialogFragment.amount, fenretiaDialogFragment.companyName, fenretiaDialogFragment.currency, it);
                break;
            }
            case 2: {
                FormErrorBase it = (FormErrorBase) p0;
                if (it instanceof FenretiaFieldsErrors) {
                    ((FenretiaWidget) fenretiaDialogFragment.binding.fenretiaWidget).showErrors(((FenretiaFieldsErrors) it).list);
                }
                break;
            }
            case 3: {
                c0_2 it = (c0_2) p0;
                // Toast is shown before dismiss so it is queued while the dialog still has its
                // context.
                MainDialogFragment.showToastDialog(fenretiaDialogFragment, fenretiaDialogFragment.getLocalizedString(R.string.paying_successfull), false, null, 12);
                fenretiaDialogFragment.dismiss();
                break;
            }
            case 4: {
                FormErrorBase it = (FormErrorBase) p0;
                // Submit errors tied to fields go to the widget; any other error goes to the
                // generic display.
                if (it instanceof FenretiaSubmitError) {
                    ((FenretiaWidget) fenretiaDialogFragment.binding.fenretiaWidget).showErrors(((FenretiaSubmitError) it).list);
                } else {
                    fenretiaDialogFragment.displayError(it);
                }
                break;
            }
            case 5: {
                List it = (List) p0;

                ((FenretiaWidget) fenretiaDialogFragment.binding.fenretiaWidget).setCountries(it == null ? CollectionsKt.emptyList() : it);
                break;
            }
            default: {
                BaseModel it = (BaseModel) p0;
                if (it instanceof OnEditTextChangedFocus) {
                    OnEditTextChangedFocus focusEvent = (OnEditTextChangedFocus) it;
                    String fieldValue = focusEvent.fieldValue;
                    // A focus change with a null value starts no validation.
                    if (fieldValue != null) {
                        PaymentViewModel viewModel = fenretiaDialogFragment.getViewModel();
                        String fieldName = focusEvent.fieldName;
                        viewModel.getClass();
                        g0.u(ViewModelKt.getViewModelScope(viewModel), a40.d_2.d, null, new FenretiaValidationCoroutine(viewModel, fieldName, fieldValue, null, 0), 2);
                    }
                } else {
                    // Any model besides focus and pay events throws, so new event types need a
                    // branch here.
                    if (!(it instanceof OnPayButtonClicked)) {
                        throw new androidx.fragment.app.g0(0);
                    }
                    PaymentViewModel viewModel = fenretiaDialogFragment.getViewModel();
                    HashMap fenretiaValues = ((OnPayButtonClicked) it).fenretiaValues;
                    int paymentId = fenretiaDialogFragment.paymentId;
                    viewModel.getClass();
                    // Payment id is read when the button is clicked, not when the handler was
                    // built.
                    g0.u(ViewModelKt.getViewModelScope(viewModel), a40.d_2.d, null, new CasinoLoadCoroutine(paymentId, 9, viewModel, fenretiaValues, null), 2);
                }
            }
        }
        return unit;
    }
}
