/*
 * Click listener for MainBankTransferWidget. For id 0 and any other id alike, it sends
 * BankAccountIdle.INSTANCE to the widget's event function. When the widget has no event function
 * set, the click does nothing.
 */
package app.payments.ui;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.payments.MainBankTransferWidget;

import kotlin.jvm.functions.Function1;

public final class MainBankTransferClickListener implements View.OnClickListener {
    public final int id;
    public final MainBankTransferWidget widget;

    public MainBankTransferClickListener(MainBankTransferWidget mainBankTransferWidget, int i) {
        this.id = i;
        this.widget = mainBankTransferWidget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // The event function is read on each click, so a function set after this listener
                // was created is still used.
                Function1 function1 = this.widget.getEvent();
                if (function1 != null) {
                    function1.invoke(BankAccountIdle.INSTANCE);
                    return;
                }
                return;
            default:
                Function1 function12 = this.widget.getEvent();
                if (function12 != null) {
                    function12.invoke(BankAccountIdle.INSTANCE);
                    return;
                }
                return;
        }
    }
}
