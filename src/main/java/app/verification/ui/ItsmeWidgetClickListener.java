/*
 * Click handler for ItsmeWidget, where the action code chooses the button. Code 0 runs the
 * widget's visibility action; any other code sends the shared ItsmeClickEvent instance to the
 * widget's listener.
 */
package app.verification.ui;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.ItsmeWidget;

import kotlin.jvm.functions.Function1;

public final class ItsmeWidgetClickListener implements View.OnClickListener {
    public final int action;
    public final ItsmeWidget widget;

    public ItsmeWidgetClickListener(ItsmeWidget widget, int action) {
        this.action = action;
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                kotlin.jvm.functions.Function0 expandAction = this.widget.getVisibilityAction();
                // A null callback makes the click do nothing.
                if (expandAction != null) {
                    expandAction.invoke();
                }
                return;
            }
            default: {
                Function1 eventListener = this.widget.listener;
                if (eventListener != null) {
                    // The same INSTANCE is sent on every click, so listeners can match it by
                    // identity.
                    eventListener.invoke(ItsmeClickEvent.INSTANCE);
                }
                return;
            }
        }
    }
}
