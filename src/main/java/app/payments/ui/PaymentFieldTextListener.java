/*
 * Text-change listener shared by three field types, chosen by id: 0 for InputBetShopWidget, 1 for
 * CountrySelectorField, and any other id for NationalityField. Each branch stores the new text as
 * the field's value and refilters the field's choices. The bet-shop branch also drops an earlier
 * pick and forwards the text to the widget's event function.
 */
package app.payments.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.evvaria.meridianbet.shared.ui.view.widget.payments.InputBetShopWidget;

import app.datetime.ValueTextWatcher;
import ui.registration.CountrySelectorField;
import ui.registration.NationalityField;

import kotlin.jvm.functions.Function1;

public final class PaymentFieldTextListener extends ValueTextWatcher {
    public final int id;
    public final ConstraintLayout field;

    public PaymentFieldTextListener(ConstraintLayout constraintLayout, int i) {
        super(1);
        this.id = i;
        this.field = constraintLayout;
    }

    @Override // app.datetime.ValueTextWatcher
    public final void onValueChanged(String str) {
        switch (this.id) {
            case 0:
                // InputBetShopWidget has no reset(); it clears its state through the cleared choice below.
                InputBetShopWidget inputBetShopWidget = (InputBetShopWidget) this.field;
                inputBetShopWidget.setMValue(str);
                // Typing after a shop was picked unpicks it and sends WithdrawBetShopEvent(null),
                // so listeners learn the pick is gone; with no pick, no such event is sent.
                if (inputBetShopWidget.getBetShopUI() != null) {
                    inputBetShopWidget.setBetShopUI(null);
                    Function1 withdrawEvent = inputBetShopWidget.getWithdrawEvent();
                    if (withdrawEvent != null) {
                        withdrawEvent.invoke(new WithdrawBetShopEvent(null));
                    }
                }
                inputBetShopWidget.filterBetShops();
                Function1 event = inputBetShopWidget.getEvent();
                if (event != null) {
                    event.invoke(str);
                    return;
                }
                return;
            case 1:
                CountrySelectorField countryCodeField = (CountrySelectorField) this.field;
                // The earlier choice is reset before the typed text is stored and the list is
                // refreshed.
                countryCodeField.reset();
                countryCodeField.setMValue(str);
                countryCodeField.refreshAdapter();
                return;
            default:
                NationalityField nationalityField = (NationalityField) this.field;
                nationalityField.reset();
                nationalityField.setMValue(str);
                nationalityField.filterCountries();
                return;
        }
    }
}
