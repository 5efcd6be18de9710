/*
 * Callback that sends an OnLaunchGameWithPromotion event for one game and then runs a follow-up
 * callback.
 */
package casino.ui2;

import app.viewmodel.CasinoGamesViewModel2;

import be.evvaria.meridianbet.core.modelui.CasinoGameUI;

import functions.Callback;

import helpers.ComposableHelpers;

import kotlin.jvm.functions.Function1;

import lang.Unit;

public final class CasinoPromoLaunchAction implements Callback {
    public final CasinoGameUI game;
    public final Callback afterLaunch;
    public final Function1 onLaunched;
    public final CasinoGamesViewModel2 session;
    public final Integer sectionId;

    public CasinoPromoLaunchAction(Function1 function1, CasinoGamesViewModel2 casinoGamesViewModel2, CasinoGameUI casinoGameUI, Integer num, Callback callback) {
        this.onLaunched = function1;
        this.session = casinoGamesViewModel2;
        this.game = casinoGameUI;
        this.sectionId = num;
        this.afterLaunch = callback;
    }

    @Override
    public final Object invoke() {
        // The selected index is passed only when it is not -1 and the game has no alternative
        // launch type. For example, index 2 with none set gives 2, while index -1 or any
        // alternative type gives null. The event is delivered before afterLaunch runs.
        this.onLaunched.invoke(new OnLaunchGameWithPromotion(ComposableHelpers.createLaunchParams(this.game, this.sectionId, this.session.getSelectedIndex() != -1 && this.game.getAlternativeLaunchType() == null ? Integer.valueOf(this.session.getSelectedIndex()) : null, "CASINO_PROMO", "REAL")));
        this.afterLaunch.invoke();
        return Unit.INSTANCE;
    }
}
