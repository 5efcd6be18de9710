/*
 * Relays an event from a provider item to the FastRegisterWidget's listener. Every action code, 0
 * to 3 and any other, takes the same path. It reads widget.listener at call time, passes the event
 * through unchanged when the listener is set, and returns Unit.
 */
package app.verification.ui;

import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.FastRegisterWidget;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FastRegisterWidgetCallback implements Function1 {
    public final int action;
    public final FastRegisterWidget widget;

    public FastRegisterWidgetCallback(FastRegisterWidget widget, int action) {
        this.action = action;
        this.widget = widget;
    }

    @Override
    public final Object invoke(Object event) {
        int action = this.action;
        switch (action) {
            case 0: {
                // The listener is read on each call rather than captured. A listener set or
                // cleared after this callback was built is therefore honoured, and when the
                // listener is null the event is dropped.
                Function1 eventListener = this.widget.listener;
                if (eventListener != null) {
                    eventListener.invoke(event);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 eventListener = this.widget.listener;
                if (eventListener != null) {
                    eventListener.invoke(event);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 eventListener = this.widget.listener;
                if (eventListener != null) {
                    eventListener.invoke(event);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 eventListener = this.widget.listener;
                if (eventListener != null) {
                    eventListener.invoke(event);
                }
                return Unit.INSTANCE;
            }
            // Any code above 3 or below 0 lands here and is forwarded the same way.
            default: {
                Function1 eventListener = this.widget.listener;
                if (eventListener != null) {
                    eventListener.invoke(event);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
