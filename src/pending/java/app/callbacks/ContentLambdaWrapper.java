/*
 * Wraps one of two composables as a function of a composer and an Integer: kind 1 draws a shimmer
 * placeholder with a stored modifier, and kind 0 shows a stored string in upper case.
 */
package app.callbacks;

import core.Unit;
import app.casino.ui6.GameComposablesKt;
import kotlin.jvm.functions.Function2;
import runtime.ComposerImpl;
import runtime.ComposerUtils;
import ui.Modifier2;

public final class ContentLambdaWrapper implements Function2 {

    public final int kind;
    public final int changedFlags;
    public final Object value;

    public ContentLambdaWrapper(int n3, int n4, Modifier2 modifier2) {
        this.kind = 1;
        this.changedFlags = n3;
        this.value = modifier2;
    }

    public ContentLambdaWrapper(String value, int changedFlags) {
        this.kind = 0;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            default: {
                Modifier2 modifier2 = (Modifier2)this.value;
                ComposerImpl composer = (ComposerImpl)object;
                ((Integer)object2).getClass();
                // For the placeholder, the stored mask goes in unchanged as the first argument,
                // and the changed value is always updateChangedFlags(1).
                int changed = ComposerUtils.updateChangedFlags(1);
                GameComposablesKt.renderShimmerPlaceholder(this.changedFlags, changed, modifier2, composer);
                return Unit.INSTANCE;
            }
            // Kind 0 falls through to the text call after the switch, with bit 0 OR'd into the
            // stored mask.
            case 0: 
        }
        CasinoTopBarComposables.showUpperCaseText((String)this.value, (ComposerImpl)object, ComposerUtils.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
