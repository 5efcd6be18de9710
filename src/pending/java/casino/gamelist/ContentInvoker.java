/*
 * Captures the arguments for one of two rendering calls and runs that call when invoked with a
 * Composer2 and an Integer. The constructor used decides invokeId. The Modifier2 overload sets 0
 * and leads to GameListSections.renderGameList, and the ArrayList overload sets 1 and leads to
 * ComposeHelpers.renderGroupedItems. The fields action and index are typed Object so that both
 * overloads can share them, and invoke casts them back according to invokeId.
 */
package casino.gamelist;

import java.util.ArrayList;

import app.casino.ui3.CasinoSectionModel2;
import app.core.delegates.ComposeHelpers;

import modifiers.Modifier2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composition.Composer2;
import composition.ComposerUtils;

import w00.c0_2;

public final class ContentInvoker implements Function2 {
    public final int invokeId;
    public final Object action;
    public final Object index;
    public final boolean age18;
    public final Function1 generatedWidthKey;
    public final Function1 generatedFrameKey;
    public final boolean enabled;
    public final int callbackFunction;

    public ContentInvoker(Modifier2 action, CasinoSectionModel2 index, boolean age18, Function1 generatedWidthKey, Function1 generatedFrameKey, boolean widthFromKeys, int callbackFunction) {
        this.invokeId = 0;
        this.action = action;
        this.index = index;
        this.age18 = age18;
        this.generatedWidthKey = generatedWidthKey;
        this.generatedFrameKey = generatedFrameKey;
        this.enabled = widthFromKeys;
        this.callbackFunction = callbackFunction;
    }

    /**
     * In this overload index holds a Function1, which the default branch of invoke casts back to
     * that type.
     */
    public ContentInvoker(ArrayList action, boolean age18, boolean enabled, Function1 generatedWidthKey, Function1 generatedFrameKey, Function1 index, int callbackFunction) {
        this.invokeId = 1;
        this.action = action;
        this.age18 = age18;
        this.enabled = enabled;
        this.generatedWidthKey = generatedWidthKey;
        this.generatedFrameKey = generatedFrameKey;
        this.index = index;
        this.callbackFunction = callbackFunction;
    }

    public final Object invoke(Object composer, Object th) {
        switch (this.invokeId) {
            case 0:
                // The casts match the first constructor. The flags are callbackFunction with bit 0
                // set, so 2 becomes 3 before updateFlags.
                GameListSections.renderGameList((Modifier2) this.action, (CasinoSectionModel2) this.index, this.age18, this.generatedWidthKey, this.generatedFrameKey, this.enabled, (Composer2) composer, ComposerUtils.updateFlags(this.callbackFunction | 1));
                break;
            default:
                // The arguments reach renderGroupedItems in the same order as the second
                // constructor's parameters, followed by the composer and flags derived the same
                // way as in case 0.
                Function1 action = this.generatedFrameKey;
                Function1 index = (Function1) this.index;
                ComposeHelpers.renderGroupedItems((ArrayList) this.action, this.age18, this.enabled, this.generatedWidthKey, action, index, (Composer2) composer, ComposerUtils.updateFlags(this.callbackFunction | 1));
                break;
        }
        return c0_2.a;
    }
}
