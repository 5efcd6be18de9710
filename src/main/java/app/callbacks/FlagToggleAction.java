/*
 * A no-argument callback that pairs an action with a Boolean MutableState. Kind 0 runs the action
 * on every call and toggles the flag, while other kinds use the flag as a run-once guard.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

public final class FlagToggleAction implements Function0 {
    public final int kind;
    public final Function0 $action;
    /**
     * Must hold a non-null Boolean; a null value throws on unboxing.
     */
    public final MutableState flagState;

    public FlagToggleAction(Function0 action, MutableState mutableState, int kind) {
        this.kind = kind;
        this.$action = action;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.flagState;
        switch (this.kind) {
            case 0:
                // Runs the action, then flips the flag
                this.$action.invoke();
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                // Runs the action only once, the first time the flag is still false
                if (!((Boolean) mutableState.getValue()).booleanValue()) {
                    // The flag is set before the action runs, so a nested call from the action is
                    // skipped, and the flag stays true if the action throws.
                    mutableState.setValue(Boolean.TRUE);
                    this.$action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
