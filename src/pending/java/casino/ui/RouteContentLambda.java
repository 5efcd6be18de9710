/*
 * Composable wrapper that renders an action button in mode 0 or a label text in any other mode,
 * from a route string, a modifier and an action callback.
 */
package casino.ui;

import modifier.Modifier2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposerUtils;
import runtime.Composer2;

import base.Unit;

public final class RouteContentLambda implements Function2 {
    public final int mode;
    public final String route;
    public final Modifier2 modifier;
    public final Function1 onAction;

    public RouteContentLambda(String route, Modifier2 modifier, Function1 onAction, int changedFlags, int mode) {
        this.mode = mode;
        this.route = route;
        this.modifier = modifier;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int mode = this.mode;
        Composer2 composer2 = (Composer2) composer;
        ((Integer) changed).getClass();
        switch (mode) {
            case 0:
                // Both branches pass flags derived from the constant 1, and the incoming changed
                // value is only checked to be an Integer.
                int flags = ComposerUtils.updateChangedFlags(1);
                CasinoComposables.actionButton(route, modifier, onAction, composer2, flags);
                break;
            default:
                int flags2 = ComposerUtils.updateChangedFlags(1);
                CasinoComposables.labelText(route, modifier, onAction, composer2, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
