/*
 * Holds a full set of GameCardsKt.GameThumbnail arguments and makes that call with the Composer
 * whenever it is invoked. The fixed value 385 goes through y_2.u, while flags is passed unchanged
 * as the last argument.
 */
package app.casino.ui6;

import app.casino.ui3.CasinoSectionModel2;
import h2.p_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import t1.Composer;
import t1.y_2;
import w00.Unit;

public final class FieldRenderer implements Function2 {
    public final int kind;
    public final int flags;

    public final p_2 state;

    public final int width;

    public final String label;

    public final CasinoSectionModel2 config;

    public final boolean enabled;
    public final Function1 onClick;

    public final Function1 onChange;

    /**
     * Parameter order differs from field order: kind is the last parameter but the first field,
     * and flags is second to last.
     */
    public FieldRenderer(p_2 state, int width, String label, CasinoSectionModel2 config, boolean enabled, Function1 onClick, Function1 onChange, int unused, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.width = width;
        this.label = label;
        this.config = config;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onChange = onChange;
        this.flags = flags;
    }

    /**
     * The case for kind 0 and the default case make the same GameThumbnail call with the same
     * arguments, so kind does not change which call is made or what is passed to it.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Composer $composeer = (Composer) p0;
                ((Number) p1).intValue();
                GameCardsKt.GameThumbnail(this.state, this.width, this.label, this.config, this.enabled, this.onClick, this.onChange, $composeer, y_2.u(385), this.flags);
                break;
            }
            default: {
                Composer $composeer = (Composer) p0;
                ((Number) p1).intValue();
                GameCardsKt.GameThumbnail(this.state, this.width, this.label, this.config, this.enabled, this.onClick, this.onChange, $composeer, y_2.u(385), this.flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
