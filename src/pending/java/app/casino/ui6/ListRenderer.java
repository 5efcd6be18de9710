/*
 * Picks one of two list calls by kind and passes it the stored list, both callbacks, the Composer,
 * and count with its lowest bit set.
 */
package app.casino.ui6;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import t1.Composer;
import t1.y_2;
import w00.Unit;

public final class ListRenderer implements Function2 {
    public final int kind;
    /**
     * Combined with 1 before use, so 0 or 1 is passed on as 1 and 6 as 7.
     */
    public final int count;

    public final ArrayList items;

    public final Function1 onSelect;

    public final Function1 onDismiss;

    public ListRenderer(ArrayList items, Function1 onSelect, Function1 onDismiss, int count, int kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // kind 0 calls f_2.a from the com.bumptech.glide package; every other kind, 1 included,
        // calls ListRendererHelper.ListContent.
        switch (this.kind) {
            case 0: {
                Composer $composeer = (Composer) p0;
                ((Number) p1).intValue();
                com.bumptech.glide.f_2.a(this.items, this.onSelect, this.onDismiss, $composeer, y_2.u(this.count | 1));
                break;
            }
            default: {
                Composer $composeer = (Composer) p0;
                ((Number) p1).intValue();
                ListRendererHelper.ListContent(this.items, this.onSelect, this.onDismiss, $composeer, y_2.u(this.count | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
