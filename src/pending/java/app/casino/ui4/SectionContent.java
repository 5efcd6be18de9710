/*
 * Two-argument callback that draws the providers section. It passes its stored layout, lists and
 * callbacks, with the composer from p1, to CasinoProvidersSection.ProvidersSection, then returns
 * Unit.INSTANCE.
 */
package app.casino.ui4;

import app.functions.LayoutHolder;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.Composer2;
import runtime.ComposerUtils;

import core.Unit;

public final class SectionContent implements Function2 {
    public final LayoutHolder layout;
    public final List providers;
    public final List games;
    public final Function1 onProviderSelect;
    public final Function2 gameContent;
    public final Function1 onGameSelect;
    public final Function1 onGameOptions;

    public SectionContent(LayoutHolder layout, List providers, List games, Function1 onProviderSelect, Function2 gameContent, Function1 onGameSelect, Function1 onGameOptions, int flags) {
        this.layout = layout;
        this.providers = providers;
        this.games = games;
        this.onProviderSelect = onProviderSelect;
        this.gameContent = gameContent;
        this.onGameSelect = onGameSelect;
        this.onGameOptions = onGameOptions;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer2 and p2 an Integer that is not null; otherwise the casts or the
        // getClass call throw before anything is drawn.
        Composer2 composer = (Composer2) p1;
        ((Integer) p2).getClass();
        // The changed flags come from the constant 1, not from p2.
        int updatedFlags = ComposerUtils.updateChangedFlags(1);
        CasinoProvidersSection.ProvidersSection(this.layout, this.providers, this.games, this.onProviderSelect, this.gameContent, this.onGameSelect, this.onGameOptions, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
