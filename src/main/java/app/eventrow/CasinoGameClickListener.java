/*
 * Handles taps on a casino game row. The type given at construction selects the action sent
 * through the adapter's actionHandler, and one path also stores the game on the adapter as
 * pending.
 */
package app.eventrow;

import android.view.View;

import app.ui.casino.LaunchCasinoGame;
import app.ui.casino.OpenCasinoGameInfo;
import app.ui.casino.OpenCasinoHomeGame;
import app.ui.casino.ReloadAction;

import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI;

public final class CasinoGameClickListener implements View.OnClickListener {
    public final int type;
    public final CasinoGameAdapter adapter;
    public final HomeCasinoGameUI item;

    public CasinoGameClickListener(CasinoGameAdapter casinoGameAdapter, HomeCasinoGameUI homeCasinoGameUI, int type) {
        this.type = type;
        this.adapter = casinoGameAdapter;
        this.item = homeCasinoGameUI;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 launches the game. Any other type checks requiresLogin first. When it is false,
        // the listener records the game as pending and sends ReloadAction. When it is true, a
        // promoted game opens its home game and any other game opens its info screen.
        switch (this.type) {
            case  0:
                this.adapter.actionHandler.invoke(new LaunchCasinoGame(this.item));
                return;
            default:
                CasinoGameAdapter casinogameadapter = this.adapter;
                if (!casinogameadapter.requiresLogin) {
                    casinogameadapter.pendingLogin = true;
                    casinogameadapter.pendingGame = this.item;
                    casinogameadapter.actionHandler.invoke(ReloadAction.INSTANCE);
                } else if (this.item.isIncludedInPromotion()) {
                    casinogameadapter.actionHandler.invoke(new OpenCasinoHomeGame(this.item));
                } else {
                    casinogameadapter.actionHandler.invoke(new OpenCasinoGameInfo(this.item));
                }
                return;
        }
    }
}
