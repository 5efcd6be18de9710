/*
 * Handles a tap on a game's favourite control. A logged-out user only gets a LoginRequiredAction
 * sent through onResult, with no state changed. For a logged-in user the favourite flag is flipped
 * and then read back, so the branch follows the new value: on calls loadSectionPage and off calls
 * refreshSection, both with the game's id and provider id. The selected game in casinoState is
 * then marked to match.
 */
package casino.dialog;

import be.evvaria.meridianbet.core.modelui.CasinoGameUI;

import app.viewmodel.CasinoGamesViewModel;
import app.viewmodel.CasinoGamesViewModel2;

import casino.ui2.LoginRequiredAction;

import kotlin.jvm.functions.Function1;

import t1.c1_2;

import w00.c0_2;

public final class FavoriteToggleAction implements e10.a_2 {
    public final boolean isLoggedIn;
    public final Function1 onResult;
    public final CasinoGamesViewModel favoriteRepository;
    public final CasinoGameUI game;
    public final CasinoGamesViewModel2 casinoState;
    public final c1_2 favoriteFlag;

    public FavoriteToggleAction(boolean isLoggedIn, Function1 onResult, CasinoGamesViewModel favoriteRepository, CasinoGameUI game, CasinoGamesViewModel2 casinoState, c1_2 favoriteFlag) {
        this.isLoggedIn = isLoggedIn;
        this.onResult = onResult;
        this.favoriteRepository = favoriteRepository;
        this.game = game;
        this.casinoState = casinoState;
        this.favoriteFlag = favoriteFlag;
    }

    @Override
    public final Object invoke() {
        if (!isLoggedIn) {
            LoginRequiredAction action = LoginRequiredAction.instance;
            onResult.invoke(action);
        } else {
            c1_2 favoriteFlag = this.favoriteFlag;
            // The flag must hold a non-null Boolean, because the value is unboxed before it is
            // negated.
            favoriteFlag.setValue(!(Boolean) favoriteFlag.getValue());
            boolean booleanValue = (Boolean) favoriteFlag.getValue();
            CasinoGamesViewModel favoriteRepository = this.favoriteRepository;
            CasinoGameUI game = this.game;
            CasinoGamesViewModel2 casinoState = this.casinoState;
            // Reads the value just written, so starting from false this takes the true branch.
            if (booleanValue) {
                favoriteRepository.loadSectionPage(game.getId(), game.getCasinoProviderId());
                // Marks the game returned by getSelectedGame, not the captured game field, so the
                // two must refer to the same game for the marks to stay consistent.
                casinoState.getSelectedGame().setFavourite(Boolean.TRUE);
            } else {
                favoriteRepository.refreshSection(game.getId(), game.getCasinoProviderId());
                casinoState.getSelectedGame().setFavourite(Boolean.FALSE);
            }
        }
        return c0_2.a;
    }
}
