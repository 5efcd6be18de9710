/*
 * Stores an item list, three Function1 callbacks, an enabled flag and two view models, and passes
 * them all to d4_2.c together with the Composer whenever it is invoked.
 */
package app.casino.ui6;

import com.google.android.gms.internal.measurement.d4_2;

import java.util.List;

import app.viewmodel.CasinoGamesViewModel;
import app.viewmodel.CasinoHomeViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import t1.Composer;
import t1.y_2;
import w00.Unit;

public final class ItemListRenderer implements Function2 {
    public final List items;
    public final Function1 onItem;
    public final Function1 onHeader;
    public final Function1 onFooter;
    public final boolean enabled;
    public final CasinoHomeViewModel style;
    public final CasinoGamesViewModel shape;

    /**
     * Each argument is stored as given; the list reference is kept rather than copied.
     */
    public ItemListRenderer(List items, Function1 onItem, Function1 onHeader, Function1 onFooter, boolean enabled, CasinoHomeViewModel style, CasinoGamesViewModel shape, int unused) {
        this.items = items;
        this.onItem = onItem;
        this.onHeader = onHeader;
        this.onFooter = onFooter;
        this.enabled = enabled;
        this.style = style;
        this.shape = shape;
    }

    /**
     * The second argument is only cast to Number and read. y_2.u always gets the literal 1 here,
     * not a value taken from the arguments.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer $composeer = (Composer) p0;
        ((Number) p1).intValue();
        d4_2.c(this.items, this.onItem, this.onHeader, this.onFooter, this.enabled, this.style, this.shape, $composeer, y_2.u(1));
        return Unit.INSTANCE;
    }
}
