/*
 * Click handler for a BlinkingWidget, where one class serves two buttons and the action code given
 * at construction picks the button. Code 0 runs the widget's fast-register helper callback; any
 * other code sends the shared RegisterClickEvent to the widget's listener.
 */
package app.verification.ui;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.BlinkingWidget;

import kotlin.jvm.functions.Function1;

public final class BlinkingWidgetClickListener implements View.OnClickListener {
    public final int action;
    public final BlinkingWidget widget;

    public BlinkingWidgetClickListener(BlinkingWidget widget, int action) {
        this.action = action;
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Either callback may be unset, so each branch checks for null and then does
                // nothing.
                kotlin.jvm.functions.Function0 expandAction = this.widget.getFastRegisterHelper();
                if (expandAction != null) {
                    expandAction.invoke();
                }
                return;
            }
            default: {
                Function1 eventListener = this.widget.getListener();
                if (eventListener != null) {
                    eventListener.invoke(RegisterClickEvent.INSTANCE);
                }
                return;
            }
        }
    }
}
