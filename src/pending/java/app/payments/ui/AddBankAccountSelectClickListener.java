/*
 * Click listener for AddBankAccountWidget that asks for a bank to be chosen. It sends a
 * BankAccountIdSelected carrying the selected bank's id, or null when no bank is selected, through
 * the widget's event function. Id 0 and every other id run the same code. BankSheetEventHandler
 * with id 2 answers this action by opening ChooseBankBottomSheet with that id preselected.
 */
package app.payments.ui;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.event.BankConfigItemUI;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.AddBankAccountWidget;

import kotlin.jvm.functions.Function1;

public final class AddBankAccountSelectClickListener implements View.OnClickListener {
    public final int id;
    public final AddBankAccountWidget widget;

    public AddBankAccountSelectClickListener(AddBankAccountWidget addBankAccountWidget, int i) {
        this.id = i;
        this.widget = addBankAccountWidget;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                {
                    AddBankAccountWidget addBankAccountWidget = this.widget;
                    Function1 event = addBankAccountWidget.event;
                    if (event != null) {
                        BankConfigItemUI selectedBank = addBankAccountWidget.selectedBank;
                        // getId() is boxed into a Long so that "no selection" can travel as null.
                        // For example, a selected bank with id 7 sends 7, and no bank sends null.
                        event.invoke(new BankAccountIdSelected(selectedBank != null ? Long.valueOf(selectedBank.getId()) : null));
                    }
                    return;
                }
            default:
                {
                    AddBankAccountWidget addBankAccountWidget = this.widget;
                    Function1 event = addBankAccountWidget.event;
                    if (event != null) {
                        BankConfigItemUI selectedBank = addBankAccountWidget.selectedBank;
                        event.invoke(new BankAccountIdSelected(selectedBank != null ? Long.valueOf(selectedBank.getId()) : null));
                    }
                    return;
                }
        }
    }
}
