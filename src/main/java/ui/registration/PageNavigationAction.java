/*
 * Runs one of two actions for a RegistrationPagesWidget, chosen by variant. Variants 0 and 1 move
 * to the next page and refresh the page state; variant 2, 3 and every other value send the current
 * form to the widget's listener as an OnRegistrationClicked event. Each branch returns
 * Unit.INSTANCE, since a Kotlin Function0 needs a result.
 */
package ui.registration;

import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationPagesWidget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.events.OnRegistrationClicked;

public final class PageNavigationAction implements Function0 {
    public final int variant;
    public final RegistrationPagesWidget widget;

    public PageNavigationAction(RegistrationPagesWidget registrationPagesWidget, int variant) {
        this.variant = variant;
        this.widget = registrationPagesWidget;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                RegistrationPagesWidget registrationPagesWidget = this.widget;
                // Adds one with no check against a page count here, so currentPage 1 becomes 2,
                // and the new value is stored before updatePageState runs.
                int i = registrationPagesWidget.currentPage + 1;
                registrationPagesWidget.currentPage = i;
                registrationPagesWidget.updatePageState();
                return Unit.INSTANCE;
            case 1:
                RegistrationPagesWidget registrationPagesWidget2 = this.widget;
                int i2 = registrationPagesWidget2.currentPage + 1;
                registrationPagesWidget2.currentPage = i2;
                registrationPagesWidget2.updatePageState();
                return Unit.INSTANCE;
            case 2:
                RegistrationPagesWidget registrationPagesWidget3 = this.widget;
                Function1 function1 = registrationPagesWidget3.getListener();
                // A null listener means the click is dropped without building the event.
                if (function1 != null) {
                    // getForm is read at invoke time, so the event carries the form as it stands
                    // then.
                    function1.invoke(new OnRegistrationClicked(registrationPagesWidget3.getForm()));
                }
                return Unit.INSTANCE;
            case 3:
                RegistrationPagesWidget registrationPagesWidget4 = this.widget;
                Function1 function12 = registrationPagesWidget4.getListener();
                if (function12 != null) {
                    function12.invoke(new OnRegistrationClicked(registrationPagesWidget4.getForm()));
                }
                return Unit.INSTANCE;
            default:
                RegistrationPagesWidget registrationPagesWidget5 = this.widget;
                Function1 function13 = registrationPagesWidget5.getListener();
                if (function13 != null) {
                    function13.invoke(new OnRegistrationClicked(registrationPagesWidget5.getForm()));
                }
                return Unit.INSTANCE;
        }
    }
}
