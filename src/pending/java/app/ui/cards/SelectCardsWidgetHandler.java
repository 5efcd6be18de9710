/*
 * Single Function1 callback for a card-selection widget, with mode choosing the action. Mode 0
 * stores the chosen tab index, then refreshes section visibility and validity in that order. Mode
 * 1 selects a card, and modes 2 to 5 re-run the number, expiry month, expiry year and CVV checks.
 * Any other mode refreshes validity. Each path returns EmptyResult.INSTANCE.
 */
package app.ui.cards;

import be.evvaria.meridianbet.core.modelui.MonriCardUI;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.MonriSelectCardsWidget;

import common.EmptyResult;

import kotlin.jvm.functions.Function1;

public final class SelectCardsWidgetHandler implements Function1 {
    public final int mode;
    public final MonriSelectCardsWidget widget;

    public SelectCardsWidgetHandler(MonriSelectCardsWidget monriSelectCardsWidget, int i) {
        this.mode = i;
        this.widget = monriSelectCardsWidget;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Integer num = (Integer) obj;
                MonriSelectCardsWidget monriSelectCardsWidget = this.widget;
                // The index is stored before both updates run, so they see the new tab; a null
                // Integer is stored unchanged.
                monriSelectCardsWidget.selectedTab = num;
                monriSelectCardsWidget.updateSelectionVisibility();
                monriSelectCardsWidget.updateValidity();
                return EmptyResult.INSTANCE;
            case 1:
                MonriCardUI monriCardUI = (MonriCardUI) obj;
                MonriSelectCardsWidget.selectCard(this.widget, monriCardUI);
                return EmptyResult.INSTANCE;
            case 2:
                // Only the argument's type is checked; the text is not passed on, so the validator
                // works from the widget alone.
                String str = (String) obj;
                MonriSelectCardsWidget.validateCardNumber(this.widget);
                return EmptyResult.INSTANCE;
            case 3:
                String str2 = (String) obj;
                MonriSelectCardsWidget.validateExpiryMonth(this.widget);
                return EmptyResult.INSTANCE;
            case 4:
                String str3 = (String) obj;
                MonriSelectCardsWidget.validateExpiryYear(this.widget);
                return EmptyResult.INSTANCE;
            case 5:
                String str4 = (String) obj;
                MonriSelectCardsWidget.validateCvv(this.widget);
                return EmptyResult.INSTANCE;
            // Unboxing throws NullPointerException on null; the boolean itself is ignored.
            default:
                ((Boolean) obj).booleanValue();
                this.widget.updateValidity();
                return EmptyResult.INSTANCE;
        }
    }
}
