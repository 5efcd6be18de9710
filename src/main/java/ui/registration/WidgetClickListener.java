/*
 * Handles clicks for a RegistrationWidget by variant: 0 sets fill-all-fields, shows the second
 * page and then runs the footer style callback; any other value runs only the header style
 * callback.
 */
package ui.registration;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.registration.RegistrationWidget;

import kotlin.jvm.functions.Function0;

public final class WidgetClickListener implements View.OnClickListener {
    public final int variant;
    public final RegistrationWidget widget;

    public WidgetClickListener(RegistrationWidget registrationWidget, int variant) {
        this.variant = variant;
        this.widget = registrationWidget;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                RegistrationWidget registrationWidget = this.widget;
                // Both flags are set before the callback, so it runs with the second page already
                // marked visible.
                registrationWidget.setFillAllFields(true);
                registrationWidget.setSecondPageVisible(true);
                Function0 footerCallback = registrationWidget.getFooterStyle();
                if (footerCallback != null) {
                    footerCallback.invoke();
                    break;
                }
                break;
            default:
                Function0 headerCallback = this.widget.getHeaderStyle();
                // A null callback makes the click a no-op.
                if (headerCallback != null) {
                    headerCallback.invoke();
                    break;
                }
                break;
        }
    }
}
