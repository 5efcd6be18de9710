/*
 * Gives a screen data object two callbacks, chosen by kind. Kind 0 draws the tournaments screen
 * when shouldRender passes, and otherwise skips to the end of the group. Any other kind marks a
 * tapped section model as coming from search, then passes it to the screen data's onTapStart
 * handler.
 */
package app.callbacks;

import kotlin.jvm.functions.Function2;

public final class CasinoSearchFunction implements Function2 {
    public final int kind;
    public final app.screens.ScreensData screensData;

    public CasinoSearchFunction(app.screens.ScreensData screensData, int kind) {
        this.kind = kind;
        this.screensData = screensData;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                runtime.Composer2 composer2 = (runtime.Composer2) first;
                int intValue = (Integer) second;
                if (composer2.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    app.casino.tournaments.CasinoTournamentsScreenKt.CasinoTournamentsScreen(this.screensData, null, composer2, 0);
                } else {
                    composer2.skipToEnd();
                }
                return base.Unit.INSTANCE;
            default:
                app.casino.ui3.CasinoSectionModel2 casinoSectionModel2 = (app.casino.ui3.CasinoSectionModel2) first;
                app.casino.ui3.CasinoSectionPreviewUI previewUI = (app.casino.ui3.CasinoSectionPreviewUI) second;
                // The model is changed in place before the handler runs, so the handler and anyone
                // else holding this model see SEARCH.
                casinoSectionModel2.additionalValue = "SEARCH";
                this.screensData.onTapStart.invoke(casinoSectionModel2, null);
                return base.Unit.INSTANCE;
        }
    }
}
