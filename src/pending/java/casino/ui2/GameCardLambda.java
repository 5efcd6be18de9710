/*
 * Composable content block that stores a card's modifier, enabled flag, title, subtitle, callbacks
 * and home view model. On each invoke it passes them all unchanged to ConfigHolder.content, using
 * the composer taken from its first argument.
 */
package casino.ui2;

import app.viewmodel.CasinoHomeViewModel;

import functions.Callback;

import home.ConfigHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lang.Unit;

import modifier.Modifier;

import runtime.Composer;
import runtime.ComposerUtils;

public final class GameCardLambda implements Function2 {
    public final boolean enabled;
    public final Callback onCancelTap;
    public final Callback onConfirmTap;
    public final Function1 onContentTap;
    public final Callback onDismissRequest;
    public final Function1 onPrimaryActionTap;
    public final Modifier modifier;
    public final String subtitle;
    public final String title;
    public final CasinoHomeViewModel state;

    /**
     * Arguments are stored as given: callback, callback2 and callback3 become the confirm, cancel
     * and dismiss handlers, and function1 and function12 become the content and primary-action
     * taps.
     */
    public GameCardLambda(Modifier modifier, boolean z, String str, String str2, Callback callback, Callback callback2, Function1 function1, Function1 function12, Callback callback3, CasinoHomeViewModel casinoHomeViewModel, int i) {
        this.modifier = modifier;
        this.enabled = z;
        this.title = str;
        this.subtitle = str2;
        this.onConfirmTap = callback;
        this.onCancelTap = callback2;
        this.onContentTap = function1;
        this.onPrimaryActionTap = function12;
        this.onDismissRequest = callback3;
        this.state = casinoHomeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags are computed from the fixed value 1 on every call.
        int changed = ComposerUtils.updateChangedFlags(1);
        ConfigHolder.content(this.modifier, this.enabled, this.title, this.subtitle, this.onConfirmTap, this.onCancelTap,
                this.onContentTap, this.onPrimaryActionTap, this.onDismissRequest, this.state, composer, changed);
        return Unit.INSTANCE;
    }
}
