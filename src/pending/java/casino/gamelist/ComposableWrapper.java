/*
 * Adapts one of two rendering calls to a function of a Composer2 and an Integer. When invokeId is
 * 0 it calls CasinoCategoryScreen.renderCategory, and for any other value it calls
 * ComposeHelpers.renderSurfaceBox. Both calls get the stored Modifier2 and a_2, the composer, and
 * flags made from callbackFun with bit 0 set, such as 4 becoming 5 before updateFlags.
 */
package casino.gamelist;

import app.core.delegates.ComposeHelpers;

import e10.a_2;

import modifiers.Modifier2;

import kotlin.jvm.functions.Function2;

import composition.Composer2;
import composition.ComposerUtils;

import w00.c0_2;

public final class ComposableWrapper implements Function2 {

    public final int invokeId;
    public final Modifier2 action;
    public final a_2 index;
    public final int callbackFun;

    /**
     * The fourth argument selects the branch that invoke takes, and the third becomes callbackFun.
     */
    public ComposableWrapper(Modifier2 config, a_2 generatedWidthKey, int trailingWidthKey, int generatedFrameKey) {
        this.invokeId = generatedFrameKey;
        this.action = config;
        this.index = generatedWidthKey;
        this.callbackFun = trailingWidthKey;
    }

    public final Object invoke(Object composer, Object th) {
        switch (this.invokeId) {
            case 0:
                int leadingWidthKey = ((Integer) th).intValue();
                CasinoCategoryScreen.renderCategory(this.action, this.index, (Composer2) composer, ComposerUtils.updateFlags(this.callbackFun | 1));
                break;
            default:
                int leadingWidth = ComposerUtils.updateFlags(this.callbackFun | 1);
                ComposeHelpers.renderSurfaceBox(this.action, this.index, (Composer2) composer, leadingWidth);
                break;
        }
        return c0_2.a;
    }
}
