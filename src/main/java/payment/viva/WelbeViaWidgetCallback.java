/*
 * Kotlin callback that dispatches on mode to a WelbeViaWidget. Modes 0 to 3 call the widget's
 * handlers for card number, expiry, CVV and holder name changes. Mode 4 and the default case rerun
 * updateValidity, mode 5 applies a saved card, and mode 6 forwards a card to
 * cardSelectionListener.
 */
package payment.viva;

import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia.WelbeViaWidget;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class WelbeViaWidgetCallback implements Function1 {
    public final int mode;
    public final WelbeViaWidget widget;

    public WelbeViaWidgetCallback(WelbeViaWidget welbeViaWidget, int mode) {
        this.mode = mode;
        this.widget = welbeViaWidget;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        WelbeViaWidget welbeViaWidget = this.widget;
        switch (mode) {
            case 0:
                // Modes 0 to 3 ignore the argument and pass only the widget to its static handler.
                WelbeViaWidget.onCardNumberChanged(welbeViaWidget);
                return unit;
            case 1:
                WelbeViaWidget.onExpiryChanged(welbeViaWidget);
                return unit;
            case 2:
                WelbeViaWidget.onCvvChanged(welbeViaWidget);
                return unit;
            case 3:
                WelbeViaWidget.onHolderNameChanged(welbeViaWidget);
                return unit;
            case 4: {
                int initFlag = WelbeViaWidget.INIT_FLAG;
                welbeViaWidget.updateValidity();
                return unit;
            }
            case 5:
                // Mode 5 casts the argument to WelbeViaCardUI and hands it to the widget's static
                // saved-card handler.
                WelbeViaWidget.onSavedCardSelected(welbeViaWidget, (WelbeViaCardUI) obj);
                return unit;
            case 6:
                WelbeViaCardUI welbeViaCardUI = (WelbeViaCardUI) obj;
                Function1 cardSelectionListener = welbeViaWidget.cardSelectionListener;
                // With no listener set, the card is dropped without error.
                if (cardSelectionListener != null) {
                    cardSelectionListener.invoke(welbeViaCardUI);
                }
                return unit;
            default: {
                // The default case needs a non-null Boolean argument, because the cast and
                // unboxing run before updateValidity; null throws NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int initFlag = WelbeViaWidget.INIT_FLAG;
                welbeViaWidget.updateValidity();
                return unit;
            }
        }
    }
}
