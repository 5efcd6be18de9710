/*
 * Handles clicks in a PlayGameDialog, with kind selecting close (0), play (1), play for bonus (2)
 * or a demo launch (any other value). Events go to the dialog's UiEventHandler and are skipped
 * when it is null. Every kind ends by dismissing the dialog, so it closes whether or not an event
 * was sent.
 */
package app.ui.casino;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.HomeCasinoGameUI;
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue;
import be.evvaria.meridianbet.ui.UiEventHandler;

public final class CasinoGameActionListener implements android.view.View.OnClickListener {
    public final int kind;
    public final PlayGameDialog owner;

    public CasinoGameActionListener(PlayGameDialog playGameDialog, int i) {
        this.kind = i;
        this.owner = playGameDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.dismiss();
                return;
            case 1:
                {
                    PlayGameDialog dialog = this.owner;
                    UiEventHandler handler = dialog.eventHandler;
                    // The handler is optional; without it the click only closes the dialog.
                    if (handler != null) {
                        HomeCasinoGameUI game = dialog.game;
                        handler.invoke(new PlayGameAction(game));
                    }
                    dialog.dismiss();
                    return;
                }
            case 2:
                {
                    PlayGameDialog dialog = this.owner;
                    UiEventHandler handler = dialog.eventHandler;
                    if (handler != null) {
                        HomeCasinoGameUI game = dialog.game;
                        handler.invoke(new PlayGameForBonusAction(game));
                    }
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    PlayGameDialog dialog = this.owner;
                    HomeCasinoGameUI game = dialog.game;
                    // The demo needs the game's ids, so a null game sends nothing; this check runs
                    // before the handler check.
                    if (game != null) {
                        UiEventHandler handler = dialog.eventHandler;
                        if (handler != null) {
                            // The CasinoLaunchGameValue constructor takes the game id before the
                            // provider id, the reverse of the order in which they are read here.
                            int casinoProviderId = game.getCasinoProviderId();
                            int gameId = game.getGameId();
                            // launches the game in fun mode from the home page
                            CasinoLaunchGameValue value = new CasinoLaunchGameValue(gameId, casinoProviderId, "FUN",
                                    null, null, "MOBILE_HOMEPAGE", null, 88, null);
                            handler.invoke(new LaunchGameAction(value));
                        }
                    }
                    dialog.dismiss();
                    return;
                }
        }
    }
}
