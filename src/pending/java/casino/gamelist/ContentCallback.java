/*
 * Holds every argument that GameListSections.renderGameRows needs and repeats that call whenever
 * it is invoked with a Composer2 and an Integer, then returns c0_2.a. The constructor stores its
 * ten arguments in declaration order, but several fields are named after a different parameter.
 * The parameter generatedWidthKey lands in field index, generatedFrameKey in age18, widthFromKeys
 * in generatedWidthKey, and callbackFunction in generatedFrameKey.
 */
package casino.gamelist;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composition.Composer2;
import composition.ComposerUtils;

import w00.c0_2;

public final class ContentCallback implements Function2 {
    public final ArrayList action;
    public final Function1 callback;
    public final boolean enabled;
    public final boolean index;
    public final boolean age18;
    public final boolean generatedWidthKey;
    public final Function1 generatedFrameKey;
    public final Function1 widthFromKeys;
    public final int callbackFunction;
    public final int trailingWidthKey;

    public ContentCallback(ArrayList action, Function1 index, boolean age18, boolean generatedWidthKey, boolean generatedFrameKey, boolean widthFromKeys, Function1 callbackFunction, Function1 trailingWidthKey, int leadingWidthKey, int availableWidthKey) {
        this.action = action;
        this.callback = index;
        this.enabled = age18;
        this.index = generatedWidthKey;
        this.age18 = generatedFrameKey;
        this.generatedWidthKey = widthFromKeys;
        this.generatedFrameKey = callbackFunction;
        this.widthFromKeys = trailingWidthKey;
        this.callbackFunction = leadingWidthKey;
        this.trailingWidthKey = availableWidthKey;
    }

    public final Object invoke(Object genericFactory, Object adaptiveWidthKey) {
        Composer2 composer = (Composer2) genericFactory;
        ((Integer) adaptiveWidthKey).intValue();
        // Bit 0 is forced on before updateFlags, so callbackFunction 0 passes 1 and
        // callbackFunction 6 passes 7.
        int leadingWidthKey = ComposerUtils.updateFlags(this.callbackFunction | 1);
        // trailingWidthKey is passed unchanged as the last argument, after the derived flags.
        GameListSections.renderGameRows(this.action, this.callback, this.enabled, this.index, this.age18, this.generatedWidthKey, this.generatedFrameKey, this.widthFromKeys, composer, leadingWidthKey, this.trailingWidthKey);
        return c0_2.a;
    }
}
