/*
 * Replays CasinoGamesComposablesKt.Toggle with the captured selected flag and
 * updateChangedFlags(1) whenever it is invoked with a composer.
 */
package app.casino.ui5;

import base.Unit;

import kotlin.jvm.functions.Function2;

import runtime.ComposerUtils;
import runtime.Composer2;

public final class ToggleContent implements Function2 {
    public final boolean selected;

    public ToggleContent(boolean selected, int flags) {
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = ComposerUtils.updateChangedFlags(1);
        CasinoGamesComposablesKt.Toggle(this.selected, composer, changed);
        return Unit.INSTANCE;
    }
}
