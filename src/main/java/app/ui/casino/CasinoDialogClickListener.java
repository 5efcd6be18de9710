/*
 * Handles clicks in a CasinoGameBonusModal, with kind picking the action: 0 closes the modal, 1
 * asks to launch the game, and any other value asks to open the game's home page.
 */
package app.ui.casino;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI;
import kotlin.jvm.functions.Function1;

public final class CasinoDialogClickListener implements android.view.View.OnClickListener {
    /**
     * Fixed for each listener; every value above 1 falls through to default.
     */
    public final int kind;
    public final CasinoGameBonusModal owner;

    public CasinoDialogClickListener(CasinoGameBonusModal casinoGameBonusModal, int i) {
        this.kind = i;
        this.owner = casinoGameBonusModal;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Closes only; no event is sent.
                this.owner.dismiss();
                return;
            case 1:
                {
                    CasinoGameBonusModal modal = this.owner;
                    Function1 handler = modal.eventHandler;
                    // With no handler set the event is dropped, but the modal still closes below.
                    if (handler != null) {
                        HomeCasinoGameUI game = modal.game;
                        handler.invoke(new LaunchCasinoGame(game));
                    }
                    modal.dismiss();
                    return;
                }
            default:
                {
                    CasinoGameBonusModal modal = this.owner;
                    Function1 handler = modal.eventHandler;
                    if (handler != null) {
                        HomeCasinoGameUI game = modal.game;
                        handler.invoke(new OpenCasinoHomeGame(game));
                    }
                    modal.dismiss();
                    return;
                }
        }
    }
}
