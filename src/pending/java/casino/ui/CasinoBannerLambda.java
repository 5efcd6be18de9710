/*
 * Composable body that renders the casino content for the stored activity and title, using a
 * modifier built from the stored spacing and a 1.0 value.
 */
package casino.ui;

import be.evvaria.meridianbet.casino.CasinoActivity;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import kotlin.jvm.functions.Function2;

import runtime.Composer2;

import base.Unit;

public final class CasinoBannerLambda implements Function2 {
    public final CasinoActivity activity;
    public final float spacing;
    public final String title;

    public CasinoBannerLambda(CasinoActivity casinoActivity, float spacing, String title) {
        this.activity = casinoActivity;
        this.spacing = spacing;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer2 composer2 = (Composer2) composer;
        int intValue = (Integer) changed;
        // The body runs only when the composer decides to execute for these flags. The second
        // argument is false only when the low two bits equal 2, for example changed 2 or 6. When
        // the body does not run, the group is skipped to its end.
        if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Modifier2 then = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, spacing), 1.0f);
            CasinoComposables.casinoContent(activity, then, title, null, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
