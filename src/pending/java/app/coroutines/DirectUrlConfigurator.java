/*
 * Marks a casino section model as coming directly from a URL and hands it to the stored callback;
 * both index values behave the same, and the second argument is ignored.
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.casino.ui3.CasinoSectionModel2;

public final class DirectUrlConfigurator implements Function2 {
    public final int index;
    public final Function1 callback;

    public DirectUrlConfigurator(Function1 function1, int i) {
        this.index = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CasinoSectionModel2 model = (CasinoSectionModel2) obj;
        switch (this.index) {
            case 0:
                {
                    // The source is set before the callback runs, so the callback already sees the
                    // marked model.
                    model.source = "DIRECT_FROM_URL";
                    this.callback.invoke(model);
                    break;
                }
            default:
                {
                    model.source = "DIRECT_FROM_URL";
                    this.callback.invoke(model);
                    break;
                }
        }
        return w00.c0_2.a;
    }
}
