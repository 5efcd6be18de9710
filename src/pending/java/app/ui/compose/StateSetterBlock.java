/*
 * Stores its one argument in a state holder: index 0 reads it as a Number and stores a boxed
 * Integer, and any other index casts it to String.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import t1.c1_2;

/**
 * One-argument state setter block.
 */
public final class StateSetterBlock implements Function1 {
    public final int caseIndex;
    public final c1_2 state;

    public StateSetterBlock(int caseIndex, c1_2 state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        switch (caseIndex) {
            case 0:
                // intValue truncates toward zero, so 2.9 is stored as 2 and -2.9 as -2.
                return invoke(((Number) value).intValue());
            default:
                return invoke((String) value);
        }
    }

    private Unit invoke(String value) {
        String it = value;
        state.setValue(it);
        return Unit.INSTANCE;
    }

    private Unit invoke(int value) {
        int it = value;
        state.setValue(Integer.valueOf(it));
        return Unit.INSTANCE;
    }
}
