/*
 * Click handler for IpificationMtsWidget, where the action code chooses the button. Code 0 runs
 * the widget's expand action; any other code sends an OnTelecomTerms event carrying a fixed
 * consent page URL to the widget's listener.
 */
package app.verification.ui;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.IpificationMtsWidget;

import kotlin.jvm.functions.Function1;

public final class IpificationMtsClickListener implements View.OnClickListener {
    public final int action;
    public final IpificationMtsWidget widget;

    public IpificationMtsClickListener(IpificationMtsWidget widget, int action) {
        this.action = action;
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                kotlin.jvm.functions.Function0 expandAction = this.widget.expandAction;
                // Either callback may be null, and then the click has no effect.
                if (expandAction != null) {
                    expandAction.invoke();
                }
                return;
            }
            default: {
                Function1 eventListener = this.widget.listener;
                if (eventListener != null) {
                    // A new event object is built on every click.
                    eventListener.invoke(new OnTelecomTerms("https://www.ipification.com/consents/YOUR_CONSENT_ID/rs-001-sr.html"));
                }
                return;
            }
        }
    }
}
