/*
 * Adapts one bottom bar item and its selected state into a two-argument composable callback that
 * draws the item. Kind 0 draws only when the composer's shouldRender check passes, and otherwise
 * skips to the end of the group. Kind 1 always draws, passing updateFlags(1) as the change flags.
 */
package app.callbacks;

import be.evvaria.meridianbet.core.modelui.BottomBarItemUI;

import kotlin.jvm.functions.Function2;

public final class BottomBarItemFunction implements Function2 {
    public final int kind;
    public final BottomBarItemUI item;
    public final boolean selected;

    public BottomBarItemFunction(BottomBarItemUI item, boolean selected) {
        this.kind = 0;
        this.item = item;
        this.selected = selected;
    }

    /**
     * The extra int only picks this overload, which fixes the kind at 1.
     */
    public BottomBarItemFunction(BottomBarItemUI item, boolean selected, int tag) {
        this.kind = 1;
        this.item = item;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                runtime.Composer2 composer2 = (runtime.Composer2) first;
                int intValue = (Integer) second;
                // For flags 3 the check gets 1 and true; for flags 2 it gets 0 and false, because
                // the low two bits equal 2.
                if (composer2.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    CasinoBottomBarKt.BottomBarItem(this.item, this.selected, composer2, 0);
                } else {
                    composer2.skipToEnd();
                }
                return base.Unit.INSTANCE;
            default:
                runtime.Composer2 composer22 = (runtime.Composer2) first;
                ((Integer) second).intValue();
                CasinoBottomBarKt.BottomBarItem(this.item, this.selected, composer22, runtime.ComposerUtils.updateFlags(1));
                return base.Unit.INSTANCE;
        }
    }
}
