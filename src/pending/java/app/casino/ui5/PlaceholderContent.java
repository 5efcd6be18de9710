/*
 * Holds a label, its selected and enabled state, a click action and a modifier, and replays
 * SearchComponents.showLabelChip with them whenever it is invoked with a composer.
 */
package app.casino.ui5;

import base.Unit;

import functions.GetRef;

import kotlin.jvm.functions.Function2;

import modifier.Modifier2;

import runtime.ComposerUtils;
import runtime.Composer2;

public final class PlaceholderContent implements Function2 {
    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public final GetRef onClick;
    public final Modifier2 modifier;

    public PlaceholderContent(String label, boolean selected, boolean enabled, GetRef onClick, Modifier2 modifier, int flags) {
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        ((Integer) changedArg).getClass();
        // The changed flags come from a fixed constant, not from the incoming value or the
        // unstored constructor flags.
        int changed = ComposerUtils.updateChangedFlags(391);
        SearchComponents.showLabelChip(this.label, this.selected, this.enabled, this.onClick, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
