/*
 * Forwards a step index and a completed flag to setStepCompleted on a RegistrationPagesWidget;
 * every variant does the same and returns Unit.INSTANCE.
 */
package ui.registration;

import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageVisibilityAction implements Function2 {
    public final int variant;
    public final RegistrationPagesWidget widget;

    public PageVisibilityAction(RegistrationPagesWidget registrationPagesWidget, int variant) {
        this.variant = variant;
        this.widget = registrationPagesWidget;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The variant changes nothing in the result: case 0, case 1 and default run the same
        // steps.
        switch (this.variant) {
            case 0:
                // Unboxing throws NullPointerException for a null argument and ClassCastException
                // when obj is not an Integer or obj2 not a Boolean.
                int intValue = ((Integer) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                int i = RegistrationPagesWidget.DEFAULT_VALUE;
                // For example, invoke(2, true) calls setStepCompleted(2, true).
                widget.setStepCompleted(intValue, booleanValue);
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                int i2 = RegistrationPagesWidget.DEFAULT_VALUE;
                widget.setStepCompleted(intValue2, booleanValue2);
                return Unit.INSTANCE;
            default:
                int intValue3 = ((Integer) obj).intValue();
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                int i3 = RegistrationPagesWidget.DEFAULT_VALUE;
                widget.setStepCompleted(intValue3, booleanValue3);
                return Unit.INSTANCE;
        }
    }
}
