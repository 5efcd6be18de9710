/*
 * Composable wrapper that forwards a captured activity, the screen data and two view models to
 * FragmentComponent.content. Both mode branches make the same call with the same arguments, so
 * mode does not change the output.
 */
package casino.ui;

import be.evvaria.meridianbet.casino.CasinoActivity;
import app.screens.ScreensData;
import app.viewmodel.CasinoPagesViewModel;
import app.viewmodel.CasinoSectionViewModel;

import kotlin.jvm.functions.Function2;

import runtime.ComposerUtils;
import runtime.Composer2;

import base.Unit;

public final class CasinoDialogLambda implements Function2 {
    public final int mode;
    public final ScreensData database;
    public final CasinoActivity activity;
    public final CasinoSectionViewModel state;
    public final CasinoPagesViewModel handler;
    public final int flags;

    public CasinoDialogLambda(ScreensData screensData, CasinoActivity casinoActivity, CasinoSectionViewModel casinoSectionViewModel, CasinoPagesViewModel casinoPagesViewModel, int flags, int mode) {
        this.mode = mode;
        this.database = screensData;
        this.activity = casinoActivity;
        this.state = casinoSectionViewModel;
        this.handler = casinoPagesViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                Composer2 composer2 = (Composer2) composer;
                ((Integer) changed).getClass();
                // The lowest bit is set before the stored flags go through updateChangedFlags, so
                // stored flags 6 become 7.
                int decoded = this.flags | 1;
                // The argument order differs from the constructor: the flags come first, and the
                // pages view model comes before the section view model.
                FragmentComponent.content(ComposerUtils.updateChangedFlags(decoded), activity, database, handler, state, composer2);
                break;
            default:
                Composer2 composer3 = (Composer2) composer;
                ((Integer) changed).getClass();
                int decoded2 = this.flags | 1;
                FragmentComponent.content(ComposerUtils.updateChangedFlags(decoded2), activity, database, handler, state, composer3);
                break;
        }
        return Unit.INSTANCE;
    }
}
