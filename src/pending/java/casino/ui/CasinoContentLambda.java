/*
 * Composable wrapper that renders the casino screen content from a captured activity, the screen
 * data and four view models, passing them in the same order they were captured.
 */
package casino.ui;

import be.evvaria.meridianbet.casino.CasinoActivity;

import app.screens.ScreensData;

import app.viewmodel.CasinoPagesViewModel;
import app.viewmodel.CasinoSearchViewModel;
import app.viewmodel.CasinoSectionViewModel;
import app.viewmodel.SportsViewModel;

import kotlin.jvm.functions.Function2;

import runtime.ComposerUtils;
import runtime.Composer2;

import base.Unit;

public final class CasinoContentLambda implements Function2 {
    public final CasinoActivity activity;
    public final ScreensData database;
    public final SportsViewModel stateHolder;
    public final CasinoSearchViewModel pageState;
    public final CasinoSectionViewModel sessionState;
    public final CasinoPagesViewModel eventHandler;

    public CasinoContentLambda(CasinoActivity casinoActivity, ScreensData screensData, SportsViewModel sportsViewModel, CasinoSearchViewModel casinoSearchViewModel, CasinoSectionViewModel casinoSectionViewModel, CasinoPagesViewModel casinoPagesViewModel, int changedFlags) {
        this.activity = casinoActivity;
        this.database = screensData;
        this.stateHolder = sportsViewModel;
        this.pageState = casinoSearchViewModel;
        this.sessionState = casinoSectionViewModel;
        this.eventHandler = casinoPagesViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer2 composer2 = (Composer2) composer;
        ((Integer) changed).getClass();
        // Flags come from the constant 1 rather than from the caller, so each invocation passes
        // the same value into content.
        int flags = ComposerUtils.updateChangedFlags(1);
        CasinoScreen.content(activity, database, stateHolder, pageState, sessionState, eventHandler, composer2, flags);
        return Unit.INSTANCE;
    }
}
