/*
 * Single Function1 callback bound to a card-entry widget, with mode picking the action. Modes 0 to
 * 3 re-run the widget's number, month, year and CVV checks. Mode 4 and any other mode refresh
 * overall validity, mode 5 selects a saved card, and mode 6 forwards a card to the widget's card
 * listener. Every path returns Unit.
 */
package app.ui.cards;

import be.evvaria.meridianbet.core.modelui.MonriCardUI;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriCardsWidget;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class CardsWidgetHandler implements Function1 {
    public final int mode;
    public final MonriCardsWidget widget;

    public CardsWidgetHandler(MonriCardsWidget monriCardsWidget, int i) {
        this.mode = i;
        this.widget = monriCardsWidget;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The string is never used; the cast only enforces the argument type, so a
                // non-String throws ClassCastException.
                String str = (String) obj;
                MonriCardsWidget.validateCardNumber(this.widget);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                MonriCardsWidget.validateMonth(this.widget);
                return Unit.INSTANCE;
            case 2:
                String str3 = (String) obj;
                MonriCardsWidget.validateYear(this.widget);
                return Unit.INSTANCE;
            case 3:
                String str4 = (String) obj;
                MonriCardsWidget.validateCvv(this.widget);
                return Unit.INSTANCE;
            case 4:
                String str5 = (String) obj;
                this.widget.notifyValidity();
                return Unit.INSTANCE;
            case 5:
                MonriCardUI monriCardUI = (MonriCardUI) obj;
                MonriCardsWidget.selectSavedCard(this.widget, monriCardUI);
                return Unit.INSTANCE;
            case 6:
                MonriCardUI monriCardUI2 = (MonriCardUI) obj;
                // The listener may be unset, and then the card is dropped with no effect.
                Function1 cardDialogHandler = this.widget.getCardListener();
                if (cardDialogHandler != null) {
                    cardDialogHandler.invoke(monriCardUI2);
                }
                return Unit.INSTANCE;
            // The unboxing throws NullPointerException on a null argument; the flag's value is
            // otherwise ignored.
            default:
                ((Boolean) obj).booleanValue();
                this.widget.notifyValidity();
                return Unit.INSTANCE;
        }
    }
}
