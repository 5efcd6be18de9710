/*
 * Click handler for YettelWidget, where the action code chooses the button. Code 0 sends the
 * shared TermsClickEvent to the widget's event callback; any other code sends an OnYettelTerms
 * event holding the translated terms description text.
 */
package app.verification.ui;

import android.view.View;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.YettelWidget;

import kotlin.jvm.functions.Function1;

public final class YettelWidgetClickListener implements View.OnClickListener {
    public final int action;
    public final YettelWidget widget;

    public YettelWidgetClickListener(YettelWidget widget, int action) {
        this.action = action;
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Function1 eventListener = this.widget.event;
                if (eventListener != null) {
                    eventListener.invoke(TermsClickEvent.INSTANCE);
                }
                return;
            }
            default: {
                YettelWidget widget = this.widget;
                Function1 eventListener = widget.event;
                if (eventListener != null) {
                    // The translator receives the string resource id, and its result is cast to
                    // String. It runs only when an event callback is set.
                    eventListener.invoke(new OnYettelTerms((String) widget.getTranslator().invoke(R.string.yettel_terms_description)));
                }
                return;
            }
        }
    }
}
