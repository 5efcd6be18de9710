/*
 * Three-argument callback that draws the text as an uppercase JackpotText label, using a modifier
 * derived from the stored one and the stored FontWeightStyle. Case 0 and the default branch take
 * identical steps, so every kind value gives the same output, and each returns Unit.INSTANCE.
 */
package app.casino.ui4;

import lambdas.SuspendAction;

import modifier.Modifier2;

import java.util.Locale;

import material.JackpotText;

import textstyle.FontWeightStyle;

import runtime.Composer2;

import core.Unit;

import scopes.LayoutScope;

public final class LabelContent implements SuspendAction {
    public final int kind;
    public final String text;
    public final Modifier2 modifier;
    public final FontWeightStyle content;

    public LabelContent(String text, Modifier2 modifier, FontWeightStyle content, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                LayoutScope item = (LayoutScope) p1;
                Composer2 composer = (Composer2) p2;
                int flags = (Integer) p3;
                // The body runs only when shouldExecute agrees, fed the low flag bit and whether
                // flags & 17 differs from 16; otherwise the group is skipped to its end.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Locale.ROOT makes uppercasing independent of the device locale, so a Turkish
                    // locale, for example, does not turn i into a dotted capital I.
                    Locale locale = Locale.ROOT;
                    // text must not be null here, or toUpperCase throws NullPointerException.
                    String upperText = this.text.toUpperCase(locale);
                    Modifier2 paddedModifier = androidx.compose.foundation.layout.a_2.k(this.modifier, 30, 0.0f, 2);
                    FontWeightStyle fontWeightStyle = this.content;
                    JackpotText.text(upperText, paddedModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, fontWeightStyle, composer, 0, 0, 65532);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LayoutScope item = (LayoutScope) p1;
                Composer2 composer = (Composer2) p2;
                int flags = (Integer) p3;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Locale locale = Locale.ROOT;
                    String upperText = this.text.toUpperCase(locale);
                    Modifier2 paddedModifier = androidx.compose.foundation.layout.a_2.k(this.modifier, 30, 0.0f, 2);
                    FontWeightStyle fontWeightStyle = this.content;
                    JackpotText.text(upperText, paddedModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, fontWeightStyle, composer, 0, 0, 65532);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
