/*
 * One Function1 class serves five DefaultPayinFragment callbacks, picked by the type given at
 * construction. Type 0 fills the amount field from a loaded account. Type 1 parses the field after
 * a click and launches the update in the view model's scope. Type 2 handles a form error, type 3
 * confirms success with a toast, and any other type shows an error toast. Every branch returns
 * Unit; types 2 and above always clear the fragment's loading state, and type 1 clears it only
 * when parsing fails.
 */
package menu;

import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.DefaultEditTextUI;
import be.evvaria.meridianbet.core.modelui.MyAccountUI;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;

import kotlin.jvm.functions.Function1;

import viewmodel.AccountViewModel;
import app.viewmodel.UpdateLiveDataLambda;

import app.core.model.FormErrorBase;
import app.core.model.MinDefaultPayinError;

import coroutines.CoroutineScope;
import coroutines.CoroutineLauncher;
import coroutines.CoroutineDispatchers;

import scheduler.DispatcherHolder;
import scheduler.IoDispatcher;

import app.ui.base.MainDialogFragment;

import stdlib.Unit;

public final class PayinStateHandler implements Function1 {

    public final int type;

    public final DefaultPayinFragment fragment;

    public PayinStateHandler(DefaultPayinFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Double noPayin = null;
        Unit unit = Unit.INSTANCE;

        DefaultPayinFragment fragment = this.fragment;

        switch (type) {
            case 0: {
                MyAccountUI account = (MyAccountUI)value;
                DefaultEditTextWidget amountInput = (DefaultEditTextWidget)fragment.binding.amountInput;
                amountInput.bind(new DefaultEditTextUI(" ", R.string.empty_text, null, null, null, null, null, null, null, 0,
                        null, null, null, null, false, null, null, null, 262140, null));
                amountInput.setPasswordInputType();
                amountInput.setValue(String.valueOf(account != null ? Double.valueOf(account.getDefaultPayin()) : noPayin));
                // Without an account this falls back to 0.0; the reset click listener later writes
                // this value back into the field.
                fragment.getViewModel().lastAmount = account != null ? account.getDefaultPayin() : 0.0;
                return unit;
            }
            case 1: {
                Unit clicked = (Unit)value;
                AccountViewModel viewModel = fragment.getViewModel();
                // Text that is not a number, including the "null" text shown when no account
                // loaded, is reported as an error on the field.
                double defaultPayIn;
                try {
                    // The field value is turned into text and parsed, so "25.5" gives 25.5 while
                    // text such as "abc" throws and goes to the catch.
                    defaultPayIn = Double.parseDouble(String.valueOf(((DefaultEditTextWidget)fragment.binding.amountInput).getValue().getValue()));
                } catch (NumberFormatException e) {
                    fragment.setLoading(false);
                    ((DefaultEditTextWidget)fragment.binding.amountInput).showError(fragment.getLocalizedString(R.string.min_default_payin_error));
                    return unit;
                }
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                DispatcherHolder defaultDispatcher = CoroutineDispatchers.DEFAULT;
                // The update is launched on the IO dispatcher in the view model's scope, and this
                // branch returns at once without waiting for it, leaving loading on.
                CoroutineLauncher.launch(viewModelScope, IoDispatcher.INSTANCE, null, new UpdateLiveDataLambda(viewModel, defaultPayIn, null, 1), 2);

                return unit;
            }
            case 2: {
                FormErrorBase error = (FormErrorBase)value;
                fragment.setLoading(false);
                // Only MinDefaultPayinError puts a message on the field; any other form error just
                // ends loading with nothing shown.
                if (error instanceof MinDefaultPayinError) {
                    ((DefaultEditTextWidget)fragment.binding.amountInput).showError(fragment.getLocalizedString(R.string.min_default_payin_error));
                }

                return unit;
            }
            case 3: {
                Unit result = (Unit)value;
                fragment.setLoading(false);
                MainDialogFragment.showToastDialog$default(fragment, fragment.getLocalizedString(R.string.default_payin_changed), false, null, 12);
                return unit;
            }
            default: {
                FormErrorBase error = (FormErrorBase)value;
                fragment.setLoading(false);
                // Apart from the text, the only difference from the success toast is the flag
                // passed as true where that call passes false.
                MainDialogFragment.showToastDialog$default(fragment, fragment.getLocalizedString(R.string.default_payin_erorr), true, null, 12);
                return unit;
            }
        }

    }

}
