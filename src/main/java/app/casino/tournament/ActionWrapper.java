/*
 * Adapts a no-argument function so that calling invoke runs it, drops whatever it returns and
 * hands back Unit.INSTANCE instead. The switching_field value is stored at construction, but every
 * branch of invoke makes the same single call, so any int, including values outside 0 to 13,
 * behaves alike.
 */
package app.casino.tournament;

import kotlin.Unit;

public final class ActionWrapper implements kotlin.jvm.functions.Function0 {
    /**
     * Chosen by the caller at construction and read only by the switch in invoke; no value changes
     * the outcome.
     */
    public final int switching_field;
    /**
     * The wrapped function; it runs once per invoke call and its result is discarded.
     */
    public final kotlin.jvm.functions.Function0 action;

    public ActionWrapper(kotlin.jvm.functions.Function0 function0, int i) {
        this.switching_field = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                Object unused = this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                Object unused2 = this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                Object unused3 = this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                Object unused4 = this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                Object unused5 = this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                Object unused6 = this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                Object unused7 = this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                Object unused8 = this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                Object unused9 = this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                Object unused10 = this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                Object unused11 = this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                Object unused12 = this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                Object unused13 = this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                Object unused14 = this.action.invoke();
                return Unit.INSTANCE;
            // Values not listed above land here and still run the action exactly once.
            default:
                Object unused15 = this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
