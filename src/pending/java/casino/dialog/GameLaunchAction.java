/*
 * Handles a tap that launches a game. When the user is logged out it emits LoginRequiredAction
 * through onResult. Otherwise it passes the game, the section id, an optional alternative index
 * and the fixed strings "STANDARD" and "REAL" to y2.c_2.H, then emits the EidMainFragment it
 * returns wrapped in OnLaunchGame.
 */
package casino.dialog;

import be.evvaria.meridianbet.core.modelui.CasinoGameUI;

import app.casino.ui3.EidMainFragment;
import app.viewmodel.CasinoGamesViewModel2;

import casino.ui2.LoginRequiredAction;
import casino.ui2.OnLaunchGame;

import kotlin.jvm.functions.Function1;

import w00.c0_2;

public final class GameLaunchAction implements e10.a_2 {
    public final boolean isLoggedIn;
    public final Function1 onResult;
    public final CasinoGameUI game;
    /**
     * May be null; it is forwarded without a check.
     */
    public final Integer sectionId;
    public final CasinoGamesViewModel2 state;

    public GameLaunchAction(boolean isLoggedIn, Function1 onResult, CasinoGameUI game, Integer sectionId, CasinoGamesViewModel2 state) {
        this.isLoggedIn = isLoggedIn;
        this.onResult = onResult;
        this.game = game;
        this.sectionId = sectionId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean isLoggedIn = this.isLoggedIn;
        Function1 onResult = this.onResult;
        if (!isLoggedIn) {
            onResult.invoke(LoginRequiredAction.instance);
        } else {
            CasinoGamesViewModel2 state = this.state;
            int selectedIndex = state.getSelectedIndex();
            CasinoGameUI game = this.game;
            // The index is forwarded only when it is not -1 and the game has no alternative launch
            // type. For example, index 3 with a null type gives 3, index 3 with a type set gives
            // null, and -1 always gives null.
            Integer alternativeIndex = selectedIndex != -1 && game.getAlternativeLaunchType() == null ? Integer.valueOf(state.getSelectedIndex()) : null;
            EidMainFragment result = y2.c_2.H(game, sectionId, alternativeIndex, "STANDARD", "REAL");
            onResult.invoke(new OnLaunchGame(result));
        }
        return c0_2.a;
    }
}
