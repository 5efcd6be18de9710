/*
 * Kotlin function callback for a PaySpotWidget. Id 0 stores the chosen autocomplete item as the
 * widget's selection and tells the selection listener whether anything is selected. Any other id
 * treats the argument as a city and passes it to onCitySelected.
 */
package app.payments.ui;

import be.evvaria.meridianbet.core.modelui.UniversalAutocompleteUI;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.PaySpotWidget;

import app.withdraw.WithdrawEventHandler;

import kotlin.jvm.functions.Function1;

public final class PaySpotCallback implements Function1 {
    public final int id;
    public final PaySpotWidget widget;

    public PaySpotCallback(PaySpotWidget paySpotWidget, int i) {
        this.id = i;
        this.widget = paySpotWidget;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                PaySpotWidget paySpotWidget = this.widget;
                paySpotWidget.selectedItem = (UniversalAutocompleteUI) obj;
                WithdrawEventHandler withdrawEventHandler = paySpotWidget.selectionListener;
                if (withdrawEventHandler != null) {
                    // A null argument clears the selection and reports false; any item reports
                    // true.
                    withdrawEventHandler.invoke(Boolean.valueOf(paySpotWidget.selectedItem != null));
                }
                return kotlin.Unit.INSTANCE;
            default:
                UniversalAutocompleteUI universalAutocompleteUI = (UniversalAutocompleteUI) obj;
                this.widget.onCitySelected(universalAutocompleteUI);
                return kotlin.Unit.INSTANCE;
        }
    }
}
