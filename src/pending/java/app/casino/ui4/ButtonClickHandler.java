/*
 * Three-argument callback whose kind picks its job. Kind 0 draws a button through
 * CasinoCategoryScreen.button and sends its clicks to onClick. Any other kind passes its first
 * argument, a Throwable, to onClick. Both paths return Unit.INSTANCE.
 */
package app.casino.ui4;

import app.callbacks.NavigationCallback;

import app.functions.ContentScope;

import lambdas.Function0;
import lambdas.SuspendAction;

import casino.gamelist.CasinoCategoryScreen;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import runtime.Composer2;
import runtime.ComposerCompanion;

import core.Unit;

public final class ButtonClickHandler implements SuspendAction {
    public final int kind;
    public final Function1 onClick;

    public ButtonClickHandler(Function1 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                ContentScope item = (ContentScope) p1;
                Composer2 composer = (Composer2) p2;
                int flags = (Integer) p3;
                // The body runs only when shouldExecute agrees, given the low flag bit and whether
                // flags & 17 differs from 16; flags 16 passes (0, false) and flags 17 passes (1,
                // true), and otherwise the group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Modifier2 buttonModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 16, 1);
                    Function1 onClick = this.onClick;
                    boolean onClickChanged = composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    // Reuses the remembered NavigationCallback across calls and builds a new one
                    // only when onClick has changed or nothing has been remembered yet.
                    if (onClickChanged || remembered == ComposerCompanion.EMPTY) {
                        remembered = new NavigationCallback(onClick, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    CasinoCategoryScreen.button(buttonModifier, (Function0) remembered, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // p1 must be a Throwable and p3 a CoroutineContext or null, or these casts throw
                // ClassCastException.
                Throwable error = (Throwable) p1;
                CoroutineContext context = (CoroutineContext) p3;
                this.onClick.invoke(error);
                return Unit.INSTANCE;
        }
    }
}
