/*
 * Adapts a Kotlin one-argument function to a change-password widget. Each call casts its argument
 * to FormEvent, hands it to the widget's handleAction and returns Unit.
 */
package app.password.ui;

import be.evvaria.meridianbet.shared.ui.view.account.ChangePasswordWidget2;

import kotlin.jvm.functions.Function1;

import ui.events.FormEvent;
import kotlin.Unit;

public final class ChangePasswordListener implements Function1 {
    public final int caseId;
    public final ChangePasswordWidget2 widget;

    public ChangePasswordListener(ChangePasswordWidget2 changePasswordWidget2, int i) {
        this.caseId = i;
        this.widget = changePasswordWidget2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        ChangePasswordWidget2 changePasswordWidget2 = this.widget;
        // The cast throws ClassCastException if anything other than a FormEvent or null is passed
        // in.
        FormEvent formEvent = (FormEvent) obj;
        // Cases 0, 1 and every other caseId make the same handleAction call, so the id chosen at
        // construction does not change what happens.
        switch (i) {
            case 0:
                changePasswordWidget2.handleAction(formEvent);
                return unit;
            case 1:
                changePasswordWidget2.handleAction(formEvent);
                return unit;
            default:
                changePasswordWidget2.handleAction(formEvent);
                return unit;
        }
    }
}
