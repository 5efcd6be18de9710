/*
 * A Kotlin one-argument callback bound to a VerificationLoginWidget that forwards an entered
 * string to one of the widget's static handlers.
 */
package app.login2;

import be.evvaria.meridianbet.shared.ui.view.widget.login.VerificationLoginWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VerificationLoginAction implements Function1 {
    // Selects which of the two callbacks this instance performs.
    public final int caseId;
    public final VerificationLoginWidget widget;

    public VerificationLoginAction(VerificationLoginWidget verificationLoginWidget, int i) {
        this.caseId = i;
        this.widget = verificationLoginWidget;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // caseId 0 passes the string to updateDigits and any other value to handleCodeInput; a
        // non-String argument fails the cast.
        switch (this.caseId) {
            case 0:
                VerificationLoginWidget.updateDigits(this.widget, (String) obj);
                return Unit.INSTANCE;
            default:
                VerificationLoginWidget.handleCodeInput(this.widget, (String) obj);
                return Unit.INSTANCE;
        }
    }
}
