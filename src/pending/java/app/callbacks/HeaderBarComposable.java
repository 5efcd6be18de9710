/*
 * Draws a header bar in a restartable Compose group: a full-width box of header_height, filled
 * with the theme's header background. On recomposition it re-runs with the same changed value.
 */
package app.callbacks;

import be.evvaria.meridianbet.common.R;

import app.theme.meridian.MeridianTheme;
import app.theme.meridian.MeridianV4Colors;

import graphics.ColorConverter;

import layouts.BoxLayoutHelper;

import resources.CasinoProvidersSection;

import runtime.Composer2;
import runtime.RecomposeScope;

import ui.ModifierCompanion;

public abstract class HeaderBarComposable {
    public static final void HeaderBar(int changed, Composer2 composer) {
        composer.startRestartGroup(-1975019267);
        // When shouldExecute declines, skipToGroupEnd keeps the group's previous content instead
        // of drawing again.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            float m = CasinoProvidersSection.dimension(R.dimen.header_height, composer);
            // Full-width bar of header height filled with the theme's header colour
            BoxLayoutHelper.layout(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE,
                    m), 1.0F), ((MeridianV4Colors) composer.consume(MeridianTheme.LocalMeridianColors)).headerBackground, ColorConverter.rectangleShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope u = composer.endRestartGroup();
        // A null scope means there is nothing to register. Otherwise recomposition calls
        // CasinoFunctionDispatcher kind 1 with the same changed value.
        if (u != null) {
            u.updateBlock = new CasinoFunctionDispatcher(changed, 1);
        }
    }
}
