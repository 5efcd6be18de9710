/*
 * Holds checked, title, enabled, description, a click action and a change callback, and replays
 * SearchComponents.showResults with them in that order whenever it is invoked with a composer.
 */
package app.casino.ui5;

import base.Unit;

import callback.Callback;

import functions.GetRef;

import kotlin.jvm.functions.Function2;

import runtime.ComposerUtils;
import runtime.Composer2;

public final class ToggleRowContent implements Function2 {
    public final boolean checked;
    public final String title;
    public final boolean enabled;
    public final String description;
    public final GetRef onClick;
    public final Callback onChange;

    public ToggleRowContent(boolean checked, String title, boolean enabled, String description, GetRef onClick, Callback onChange, int flags) {
        this.checked = checked;
        this.title = title;
        this.enabled = enabled;
        this.description = description;
        this.onClick = onClick;
        this.onChange = onChange;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags always come from updateChangedFlags(1); the constructor's flags argument is
        // not stored.
        int changed = ComposerUtils.updateChangedFlags(1);
        SearchComponents.showResults(this.checked, this.title, this.enabled, this.description, this.onClick, this.onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
