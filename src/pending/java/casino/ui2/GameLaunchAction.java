/*
 * Callback that builds launch parameters for one game and hands either an OnLaunchGame or an
 * OnLaunchGameWithPromotion event to a consumer. A mode chosen at construction picks one of three
 * launchers. They differ only in the event type and in the two text tags passed to
 * createLaunchParams.
 */
package casino.ui2;

import app.viewmodel.CasinoGamesViewModel2;

import be.evvaria.meridianbet.core.modelui.CasinoGameUI;

import functions.Callback;

import helpers.ComposableHelpers;

import kotlin.jvm.functions.Function1;

import lang.Unit;

public final class GameLaunchAction implements Callback {

    public final CasinoGameUI game;

    public final Function1 onLaunched;

    public final Integer sectionId;

    public final CasinoGamesViewModel2 session;

    /**
     * 0 selects the STANDARD/REAL launch, 1 the STANDARD/FUN launch, and any other value the
     * CASINO_PROMO/REAL promotion launch.
     */
    public final int mode;

    public GameLaunchAction(Function1 function1, CasinoGameUI casinoGameUI, Integer num, CasinoGamesViewModel2 casinoGamesViewModel2, int i) {
        this.mode = i;
        this.onLaunched = function1;
        this.game = casinoGameUI;
        this.sectionId = num;
        this.session = casinoGamesViewModel2;
    }

    /**
     * Shortcut constructor that always yields the promotion mode. Its parameters come in a
     * different order from the five-argument constructor.
     */
    public GameLaunchAction(Function1 function1, CasinoGamesViewModel2 casinoGamesViewModel2, CasinoGameUI casinoGameUI, Integer num) {
        this.mode = 2;
        this.onLaunched = function1;
        this.session = casinoGamesViewModel2;
        this.game = casinoGameUI;
        this.sectionId = num;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return launchReal(this.onLaunched, this.game, this.sectionId, this.session);
            case 1:
                return launchFun(this.onLaunched, this.game, this.sectionId, this.session);
            default:
                return launchPromo(this.onLaunched, this.session, this.game, this.sectionId);
        }
    }

    private static final Unit launchReal(Function1 function1, CasinoGameUI casinoGameUI, Integer num, CasinoGamesViewModel2 casinoGamesViewModel2) {
        // The selected index is forwarded only when it is not -1 and the game has no alternative
        // launch type. With index 4 and no alternative type, the parameters get 4; otherwise they
        // get null. The same rule repeats in both launchers below.
        function1.invoke(new OnLaunchGame(ComposableHelpers.createLaunchParams(casinoGameUI, num, casinoGamesViewModel2.getSelectedIndex() != -1 && casinoGameUI.getAlternativeLaunchType() == null ? Integer.valueOf(casinoGamesViewModel2.getSelectedIndex()) : null, "STANDARD", "REAL")));
        return Unit.INSTANCE;
    }

    private static final Unit launchFun(Function1 function1, CasinoGameUI casinoGameUI, Integer num, CasinoGamesViewModel2 casinoGamesViewModel2) {
        function1.invoke(new OnLaunchGame(ComposableHelpers.createLaunchParams(casinoGameUI, num, casinoGamesViewModel2.getSelectedIndex() != -1 && casinoGameUI.getAlternativeLaunchType() == null ? Integer.valueOf(casinoGamesViewModel2.getSelectedIndex()) : null, "STANDARD", "FUN")));
        return Unit.INSTANCE;
    }

    private static final Unit launchPromo(Function1 function1, CasinoGamesViewModel2 casinoGamesViewModel2, CasinoGameUI casinoGameUI, Integer num) {
        // Produces the same event and tags as CasinoPromoLaunchAction, but without a follow-up
        // callback.
        function1.invoke(new OnLaunchGameWithPromotion(ComposableHelpers.createLaunchParams(casinoGameUI, num, casinoGamesViewModel2.getSelectedIndex() != -1 && casinoGameUI.getAlternativeLaunchType() == null ? Integer.valueOf(casinoGamesViewModel2.getSelectedIndex()) : null, "CASINO_PROMO", "REAL")));
        return Unit.INSTANCE;
    }
}
