/*
 * Replays one of two search composables with a text value and its change callback. The variant is
 * fixed by which constructor was used, and the two constructors differ only in parameter order.
 */
package app.casino.ui5;

import base.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ComposerUtils;
import runtime.Composer2;

public final class TitledContent implements Function2 {
    public final int variant;
    public final Function1 onValueChange;
    public final String text;

    /**
     * Taking (onValueChange, text) selects variant 1, which calls
     * SearchComponents.showSearchTypes.
     */
    public TitledContent(Function1 onValueChange, String text, int flags) {
        this.variant = 1;
        this.onValueChange = onValueChange;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer2 composer = (Composer2) composerArg;
                ((Integer) changedArg).getClass();
                // Variant 0 passes updateChangedFlags(7) first, then text and the callback.
                SearchHeaderKt.SearchHeader(ComposerUtils.updateChangedFlags(7), this.text, this.onValueChange, composer);
                return Unit.INSTANCE;
            default:
                Composer2 composer2 = (Composer2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposerUtils.updateChangedFlags(1);
                // Variant 1 keeps the same argument order as variant 0, with updateChangedFlags(1)
                // as the flags.
                SearchComponents.showSearchTypes(changed, this.text, this.onValueChange, composer2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Taking (text, onValueChange) selects variant 0, which calls SearchHeaderKt.SearchHeader.
     */
    public TitledContent(String text, Function1 onValueChange, int flags) {
        this.variant = 0;
        this.text = text;
        this.onValueChange = onValueChange;
    }
}
