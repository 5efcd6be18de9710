/*
 * Kotlin callback for the saved-card picker that receives a WelbeViaCardUI. Mode 0 makes the card
 * the widget's selection through selectCard with the flag set to true. Any other mode forwards the
 * card to the widget's item click listener, if one is set, and then toggles the dropdown.
 */
package payment.viva;

import be.evvaria.meridianbet.core.modelui.WelbeViaCardUI;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia.AutocompleteChooseVivaCardWidget;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class VivaCardSelectionCallback implements Function1 {
    public final int mode;
    public final AutocompleteChooseVivaCardWidget widget;

    public VivaCardSelectionCallback(AutocompleteChooseVivaCardWidget autocompleteChooseVivaCardWidget, int mode) {
        this.mode = mode;
        this.widget = autocompleteChooseVivaCardWidget;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        AutocompleteChooseVivaCardWidget autocompleteChooseVivaCardWidget = this.widget;
        // The cast runs before the switch, so both modes need a WelbeViaCardUI or null; any other
        // type throws ClassCastException.
        WelbeViaCardUI viewModel = (WelbeViaCardUI) obj;
        switch (mode) {
            case 0:
                int initFlag = AutocompleteChooseVivaCardWidget.DEFAULT_INDEX;
                autocompleteChooseVivaCardWidget.selectCard(viewModel, true);
                return unit;
            default:
                Function1 callback = autocompleteChooseVivaCardWidget.getItemClickListener();
                if (callback != null) {
                    callback.invoke(viewModel);
                }
                // The toggle runs even when no listener is set, so picking a row always flips the
                // list's expanded state.
                autocompleteChooseVivaCardWidget.toggleExpanded();
                return unit;
        }
    }
}
