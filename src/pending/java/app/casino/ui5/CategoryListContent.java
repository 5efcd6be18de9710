/*
 * Holds the arguments of a SearchComponents.showLuckyButton call and replays that call with the
 * same items, three callbacks and enabled flag whenever it is invoked with a composer.
 */
package app.casino.ui5;

import java.util.List;

import base.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposerUtils;
import runtime.Composer2;

public final class CategoryListContent implements Function2 {
    public final List items;
    public final Function1 onSelect;
    public final Function1 onDeselect;
    public final Function1 onLuckyClick;
    public final boolean enabled;

    public CategoryListContent(List items, Function1 onSelect, Function1 onDeselect, Function1 onLuckyClick, boolean enabled, int flags) {
        this.items = items;
        this.onSelect = onSelect;
        this.onDeselect = onDeselect;
        this.onLuckyClick = onLuckyClick;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer2 composer = (Composer2) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only null-checked by getClass(). The flags passed on
        // always come from updateChangedFlags(1), and the constructor's flags argument is not
        // stored.
        int changed = ComposerUtils.updateChangedFlags(1);
        SearchComponents.showLuckyButton(this.items, this.onSelect, this.onDeselect, this.onLuckyClick, this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
