package app.casino.tournament;

import w00.c0_2;

/**
 * Wraps an action so that its own return value is dropped and unit is returned instead.
 */
public final class ActionWrapper implements e10.a_2 {
    public final int switching_field;
    public final e10.a_2 action;

    public ActionWrapper(e10.a_2 function0, int i) {
        this.switching_field = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // All fifteen branches run the action once and discard its result, so the int chosen here
        // does not change behaviour.
        switch (this.switching_field) {
            case 0:
                Object unused = this.action.invoke();
                return c0_2.a;
            case 1:
                Object unused2 = this.action.invoke();
                return c0_2.a;
            case 2:
                Object unused3 = this.action.invoke();
                return c0_2.a;
            case 3:
                Object unused4 = this.action.invoke();
                return c0_2.a;
            case 4:
                Object unused5 = this.action.invoke();
                return c0_2.a;
            case 5:
                Object unused6 = this.action.invoke();
                return c0_2.a;
            case 6:
                Object unused7 = this.action.invoke();
                return c0_2.a;
            case 7:
                Object unused8 = this.action.invoke();
                return c0_2.a;
            case 8:
                Object unused9 = this.action.invoke();
                return c0_2.a;
            case 9:
                Object unused10 = this.action.invoke();
                return c0_2.a;
            case 10:
                Object unused11 = this.action.invoke();
                return c0_2.a;
            case 11:
                Object unused12 = this.action.invoke();
                return c0_2.a;
            case 12:
                Object unused13 = this.action.invoke();
                return c0_2.a;
            case 13:
                Object unused14 = this.action.invoke();
                return c0_2.a;
            default:
                Object unused15 = this.action.invoke();
                return c0_2.a;
        }
    }
}
