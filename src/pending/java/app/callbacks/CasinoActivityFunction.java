/*
 * Turns a casino activity and its screen data into a two-argument composable callback, with the
 * kind choosing what is drawn: promotion games for 0, provider content for 1, and the casino route
 * for any other kind. Kinds 0 and 1 draw only when shouldRender passes, and otherwise skip to the
 * end of the group. The route branch always draws, with updateFlags(1) as its flags.
 */
package app.callbacks;

import be.evvaria.meridianbet.casino.CasinoActivity;

import kotlin.jvm.functions.Function2;

public final class CasinoActivityFunction implements Function2 {
    public final int kind;
    public final app.screens.ScreensData screensData;
    public final CasinoActivity activity;

    /**
     * Fixes the kind at 2 whatever the last argument is; this overload takes the activity first,
     * while the other takes the screen data first.
     */
    public CasinoActivityFunction(CasinoActivity activity, app.screens.ScreensData screensData, int tag) {
        this.kind = 2;
        this.activity = activity;
        this.screensData = screensData;
    }

    /**
     * Any kind other than 0 or 1 passed here also falls into the route branch.
     */
    public CasinoActivityFunction(app.screens.ScreensData screensData, CasinoActivity activity, int kind) {
        this.kind = kind;
        this.screensData = screensData;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                runtime.Composer2 composer2 = (runtime.Composer2) first;
                int intValue = (Integer) second;
                if (composer2.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    casino.promotions.PromotionGamesKt.renderPromotionGames(this.screensData, this.activity, null, composer2, 0);
                } else {
                    composer2.skipToEnd();
                }
                return base.Unit.INSTANCE;
            case 1:
                runtime.Composer2 composer22 = (runtime.Composer2) first;
                int intValue2 = (Integer) second;
                if (composer22.shouldRender(intValue2 & 1, (intValue2 & 3) != 2)) {
                    app.casino.ui4.CasinoProvidersScreen.CasinoProvidersContent(0, this.activity, this.screensData, null, null, composer22);
                } else {
                    composer22.skipToEnd();
                }
                return base.Unit.INSTANCE;
            default:
                runtime.Composer2 composer23 = (runtime.Composer2) first;
                ((Integer) second).intValue();
                CasinoScreenRouter.renderCasinoRoute(this.activity, this.screensData, composer23, runtime.ComposerUtils.updateFlags(1));
                return base.Unit.INSTANCE;
        }
    }
}
