/*
 * A no-argument callback that passes the stored CasinoSectionModel2 to the stored Function1 each
 * time it is invoked, then returns c0_2.a.
 */
package casino.gamelist;

import app.casino.ui3.CasinoSectionModel2;

import e10.a_2;

import kotlin.jvm.functions.Function1;

import w00.c0_2;

public final class ActionInvoker implements a_2 {
    public final int initialWidthKey;
    public final Function1 action;
    public final CasinoSectionModel2 index;

    public ActionInvoker(Function1 action, CasinoSectionModel2 index, int initialWidthKey) {
        this.initialWidthKey = initialWidthKey;
        this.action = action;
        this.index = index;
    }

    public final Object invoke() {
        switch (this.initialWidthKey) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
        }
        // The section model given to the constructor is the only argument, and any value that
        // action returns is dropped.
        this.action.invoke(this.index);
        return c0_2.a;
    }


}
