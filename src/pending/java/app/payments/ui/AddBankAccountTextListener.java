/*
 * Kotlin function callback for AddBankAccountWidget text input that casts its argument to a
 * String. Id 1 passes the text to AddBankAccountWidget.advanceFocusOnInput. Id 0 and any other id
 * ignore the text and re-run updateValidity. Every branch returns w00.c0_2.a.
 */
package app.payments.ui;

import be.evvaria.meridianbet.shared.ui.view.widget.payments.AddBankAccountWidget;

import kotlin.jvm.functions.Function1;

public final class AddBankAccountTextListener implements Function1 {
    public final int id;
    public final AddBankAccountWidget widget;

    public AddBankAccountTextListener(AddBankAccountWidget addBankAccountWidget, int i) {
        this.id = i;
        this.widget = addBankAccountWidget;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        AddBankAccountWidget addBankAccountWidget = this.widget;
        // The cast runs before the switch, so a non-String argument throws ClassCastException for
        // every id; null passes.
        String str = (String) obj;
        switch (i) {
            case 0:
                int i2 = AddBankAccountWidget.DEFAULT_ID;
                addBankAccountWidget.updateValidity();
                return w00.c0_2.a;
            case 1:
                AddBankAccountWidget.advanceFocusOnInput(addBankAccountWidget, str);
                return w00.c0_2.a;
            default:
                int i3 = AddBankAccountWidget.DEFAULT_ID;
                addBankAccountWidget.updateValidity();
                return w00.c0_2.a;
        }
    }
}
