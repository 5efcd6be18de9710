/*
 * Click listener for WalletInfoWidget2 that maps its id to a WalletInfoAction singleton and sends
 * it through the widget's event function. Id 0 first switches the widget to loading, id 1 first
 * makes the release-funds part visible, and any other id sends the default action with no view
 * change.
 */
package app.payments.ui;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.payments.WalletInfoWidget2;

import kotlin.jvm.functions.Function1;

public final class WalletInfoClickListener implements View.OnClickListener {
    public final int id;
    public final WalletInfoWidget2 widget;

    public WalletInfoClickListener(WalletInfoWidget2 walletInfoWidget2, int i) {
        this.id = i;
        this.widget = walletInfoWidget2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        WalletInfoWidget2 walletInfoWidget2 = this.widget;
        switch (i) {
            case 0:
                // The view change happens before the event check, so it applies even when no event
                // function is set.
                walletInfoWidget2.setLoading(true);
                Function1 function1 = walletInfoWidget2.event;
                if (function1 != null) {
                    function1.invoke(WalletInfoFirstAction.INSTANCE);
                    return;
                }
                return;
            case 1:
                walletInfoWidget2.setReleaseFundsVisible(true);
                Function1 function12 = walletInfoWidget2.event;
                if (function12 != null) {
                    function12.invoke(WalletInfoSecondAction.INSTANCE);
                    return;
                }
                return;
            default:
                Function1 function13 = walletInfoWidget2.event;
                if (function13 != null) {
                    function13.invoke(WalletInfoDefaultAction.INSTANCE);
                    return;
                }
                return;
        }
    }
}
