/*
 * Adapts an AddBankAccountEUWidget to a one-argument Kotlin function. Whatever argument arrives is
 * ignored, the widget re-checks its validity, and kotlin.Unit is returned.
 */
package app.payments.ui;

import be.evvaria.meridianbet.shared.ui.view.widget.payments.AddBankAccountEUWidget;

import kotlin.jvm.functions.Function1;

public final class AddBankAccountEuCallback implements Function1 {
    public final int id;
    public final AddBankAccountEUWidget widget;

    public AddBankAccountEuCallback(AddBankAccountEUWidget addBankAccountEUWidget, int i) {
        this.id = i;
        this.widget = addBankAccountEUWidget;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AddBankAccountEUWidget addBankAccountEUWidget = this.widget;
        // Id 0 and every other id take the same path, so the id given to the constructor does not
        // change what happens here.
        switch (i) {
            case 0:
                addBankAccountEUWidget.updateValidity();
                return unit;
            default:
                addBankAccountEUWidget.updateValidity();
                return unit;
        }
    }
}
