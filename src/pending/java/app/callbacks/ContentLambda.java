/*
 * Wraps a call to showTabRow as a composable function of a composer and an Integer, passing the
 * three stored ints and the selection callback.
 */
package app.callbacks;

import core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposerImpl;
import runtime.ComposerUtils;

public final class ContentLambda implements Function2 {

    public final int selector;
    public final int flags;
    public final int index;
    public final Function1 onSelect;

    public ContentLambda(int n3, int n4, int n5, Function1 function1, int n6) {
        this.selector = n3;
        this.flags = n4;
        this.index = n5;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposerImpl composer = (ComposerImpl)object;
        ((Integer)object2).getClass();
        // The changed mask is always built from the fixed value 55, not from the Integer argument,
        // so every call gives showTabRow the same mask.
        int changed = ComposerUtils.updateChangedFlags(55);
        CasinoTopBarComposables.showTabRow(this.selector, this.flags, this.index, this.onSelect, composer, changed);
        return Unit.INSTANCE;
    }
}
