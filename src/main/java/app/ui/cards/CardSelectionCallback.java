/*
 * Card callback for the choose-card widget, as a Kotlin one-argument function; the int tag picks
 * what a chosen card does. Tag 0 selects the card on the widget, and any other tag first hands the
 * card to the widget's dropdown handler, when one is set, and then toggles the dropdown.
 */
package app.ui.cards;

import be.evvaria.meridianbet.core.modelui.MonriCardUI;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.monri.AutocompleteChooseCardMonriWidget;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CardSelectionCallback implements Function1 {

    public final int viewType;
    public final AutocompleteChooseCardMonriWidget widget;

    public CardSelectionCallback(AutocompleteChooseCardMonriWidget autocompleteChooseCardMonriWidget, int i) {
        this.viewType = i;
        this.widget = autocompleteChooseCardMonriWidget;
    }

    @Override
    public final Object invoke(Object p0) {
        // Function1 must return an object, so Unit.INSTANCE is returned as the empty result.
        Unit unit = Unit.INSTANCE;
        MonriCardUI card = (MonriCardUI) p0;
        switch (this.viewType) {
            case 0:
                this.widget.selectCard(card, true);
                break;
            default:
                CardsWidgetHandler handler = this.widget.getOnDropdownToggled();
                if (handler != null) {
                    handler.invoke(card);
                }
                // The toggle runs whether or not a dropdown handler is set.
                this.widget.toggleDropdown();
                break;
        }
        return unit;
    }
}
