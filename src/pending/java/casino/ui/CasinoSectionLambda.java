/*
 * Composable wrapper that captures the arguments of a casino page call and replays them into
 * CasinoPageContent.CasinoPage whenever it is invoked. Those arguments are the title, the screen
 * data, a count, two lists, the activity, two view models and a main view model. It keeps no other
 * state, so each invocation renders with exactly the values given at construction.
 */
package casino.ui;

import be.evvaria.meridianbet.casino.CasinoActivity;
import app.screens.ScreensData;
import app.viewmodel.CasinoGamesViewModel;
import app.viewmodel.CasinoSectionViewModel;
import app.viewmodel.MainViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;

import runtime.Composer2;
import runtime.ComposerUtils;

import base.Unit;

public final class CasinoSectionLambda implements Function2 {
    public final String title;
    public final ScreensData database;
    public final int count;
    public final List list;
    public final CasinoActivity activity;
    public final CasinoSectionViewModel state;
    public final CasinoGamesViewModel viewModel;
    public final List items;
    public final MainViewModel config;
    public final int flags;

    public CasinoSectionLambda(String title, ScreensData screensData, int count, List list, CasinoActivity casinoActivity, CasinoSectionViewModel casinoSectionViewModel, CasinoGamesViewModel casinoGamesViewModel, List items, MainViewModel mainViewModel, int flags) {
        this.title = title;
        this.database = screensData;
        this.count = count;
        this.list = list;
        this.activity = casinoActivity;
        this.state = casinoSectionViewModel;
        this.viewModel = casinoGamesViewModel;
        this.items = items;
        this.config = mainViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer2 composer2 = (Composer2) composer;
        ((Integer) changed).getClass();
        // The stored flags get their lowest bit set, so 0 becomes 1, before going through
        // updateChangedFlags. The incoming changed value is only checked to be an Integer.
        int decoded = this.flags | 1;
        CasinoPageContent.CasinoPage(title, database, count, list, activity, state, viewModel, items, config, composer2, ComposerUtils.updateChangedFlags(decoded));
        return Unit.INSTANCE;
    }
}
