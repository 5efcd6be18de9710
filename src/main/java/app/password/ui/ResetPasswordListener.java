/*
 * Kotlin one-argument function that forwards form events to a reset-password widget. The argument
 * is cast to FormEvent and passed to handleAction. Both switch branches make the same call, so
 * caseId does not change the outcome, and Unit is always returned.
 */
package app.password.ui;

import be.evvaria.meridianbet.shared.ui.view.account.ResetPasswordWidget;

import kotlin.jvm.functions.Function1;

import ui.events.FormEvent;
import kotlin.Unit;

public final class ResetPasswordListener implements Function1 {
    public final int caseId;
    public final ResetPasswordWidget widget;

    public ResetPasswordListener(ResetPasswordWidget resetPasswordWidget, int i) {
        this.caseId = i;
        this.widget = resetPasswordWidget;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Unit unit = Unit.INSTANCE;
        ResetPasswordWidget resetPasswordWidget = this.widget;
        FormEvent formEvent = (FormEvent) obj;
        switch (i) {
            case 0:
                resetPasswordWidget.handleAction(formEvent);
                return unit;
            default:
                resetPasswordWidget.handleAction(formEvent);
                return unit;
        }
    }
}
