/*
 * Updates an n0_2 from an animated state: every case reads the state's current value as a float
 * and passes it to g, and cases 0, 2 and 4 then also pass twelve times u.d() to c. Indices 1 and
 * 3, any negative index and any index above 4 do only the g step. The state is read on each call,
 * so every invocation uses its latest value.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import o2.n0_2;

import t1.t2_2;

/**
 * Layer scope block driven by an animated state value.
 */
public final class ProgressRotationBlock implements Function1 {
    public final int caseIndex;
    public final t2_2 animatedValue;

    public ProgressRotationBlock(t2_2 animatedValue, int caseIndex) {
        this.caseIndex = caseIndex;
        this.animatedValue = animatedValue;
    }

    @Override
    public Object invoke(Object indeterminateProgress) {
        switch (caseIndex) {
            case 0:
                return invoke1((n0_2) indeterminateProgress);
            case 1:
                ((n0_2) indeterminateProgress).g(((Number) animatedValue.getValue()).floatValue());
                return Unit.INSTANCE;
            case 2:
                return invoke((n0_2) indeterminateProgress);
            case 3:
                ((n0_2) indeterminateProgress).g(((Number) animatedValue.getValue()).floatValue());
                return Unit.INSTANCE;
            case 4:
                return invoke2((n0_2) indeterminateProgress);
            default:
                ((n0_2) indeterminateProgress).g(((Number) animatedValue.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }

    private Unit invoke1(n0_2 indeterminateProgress) {
        n0_2 indeterminateProgress2 = indeterminateProgress;
        indeterminateProgress2.g(((Number) animatedValue.getValue()).floatValue());
        // The factor is fixed at 12: if u.d() returns 2.0, c receives 24.0.
        indeterminateProgress2.c(12.0f * indeterminateProgress2.u.d());
        return Unit.INSTANCE;
    }

    /**
     * Performs the same two steps as invoke1 and invoke2; the three handlers differ only in which
     * cases reach them.
     */
    private Unit invoke(n0_2 indeterminateProgress) {
        n0_2 indeterminateProgress2 = indeterminateProgress;
        indeterminateProgress2.g(((Number) animatedValue.getValue()).floatValue());
        indeterminateProgress2.c(12.0f * indeterminateProgress2.u.d());
        return Unit.INSTANCE;
    }

    private Unit invoke2(n0_2 indeterminateProgress) {
        n0_2 indeterminateProgress2 = indeterminateProgress;
        indeterminateProgress2.g(((Number) animatedValue.getValue()).floatValue());
        indeterminateProgress2.c(12.0f * indeterminateProgress2.u.d());
        return Unit.INSTANCE;
    }
}
