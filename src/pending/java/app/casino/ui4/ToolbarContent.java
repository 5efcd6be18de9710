/*
 * Two-argument callback that draws a toolbar from its stored modifier, title, FontWeightStyle and
 * onBack. Kind 0 calls ConfigHolder.primaryToolbar and any other kind calls
 * ConfigHolder.secondaryToolbar, each with the composer from p1. Returns Unit.INSTANCE.
 */
package app.casino.ui4;

import lambdas.Function0;

import modifier.Modifier2;

import kotlin.jvm.functions.Function2;

import textstyle.FontWeightStyle;

import runtime.Composer2;
import runtime.ComposerUtils;

import core.Unit;

import toolbars.ConfigHolder;

public final class ToolbarContent implements Function2 {
    public final int kind;
    public final Modifier2 modifier;
    public final String title;
    public final FontWeightStyle content;
    public final Function0 onBack;
    public final int flags;

    public ToolbarContent(Modifier2 modifier, String title, FontWeightStyle content, Function0 onBack, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.title = title;
        this.content = content;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // p2 is unboxed and the value is discarded, so a null p2 throws
                // NullPointerException before anything is drawn.
                Composer2 composer = (Composer2) p1;
                ((Integer) p2).intValue();
                // The low bit of the stored flags is forced on before updateChangedFlags; for
                // example, flags 6 becomes 7, and flags that are already odd pass unchanged.
                int updatedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
                ConfigHolder.primaryToolbar(this.modifier, this.title, this.content, this.onBack, composer, updatedFlags);
                break;
            default:
                Composer2 composer2 = (Composer2) p1;
                ((Integer) p2).intValue();
                int updatedFlags2 = ComposerUtils.updateChangedFlags(this.flags | 1);
                ConfigHolder.secondaryToolbar(this.modifier, this.title, this.content, this.onBack, composer2, updatedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
