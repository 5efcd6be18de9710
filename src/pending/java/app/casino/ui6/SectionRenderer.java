/*
 * Repeats a section call with the stored state, callbacks and CasinoSectionModel2, choosing the
 * callee by kind. flags, with its lowest bit set, goes through y_2.u and is passed as the first
 * argument.
 */
package app.casino.ui6;

import app.casino.ui3.CasinoSectionModel2;
import h2.p_2;
import t1.Composer;
import t1.y_2;
import w00.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionRenderer implements Function2 {
    public final int kind;
    public final int flags;

    public final p_2 state;

    public final CasinoSectionModel2 config;

    public final Function1 onClick;

    public final Function1 onChange;

    /**
     * flags gets its lowest bit set at call time, so 4 is passed as 5 and 5 stays 5.
     */
    public SectionRenderer(p_2 state, CasinoSectionModel2 config, Function1 onClick, Function1 onChange, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.config = config;
        this.onClick = onClick;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // kind 0 calls SectionContent, while kind 1 and any other value call SectionLayout with
        // the same arguments; both callees take onClick and onChange before config, unlike the
        // constructor.
        switch (this.kind) {
            case 0: {
                Composer $composeer = (Composer) p0;
                ((Number) p1).intValue();
                GameComposablesKt.SectionContent(y_2.u(this.flags | 1), this.state, this.onClick, this.onChange, this.config, $composeer);
                break;
            }
            case 1: {
                Composer $composeer = (Composer) p0;
                ((Number) p1).intValue();
                GameComposablesKt.SectionLayout(y_2.u(this.flags | 1), this.state, this.onClick, this.onChange, this.config, $composeer);
                break;
            }
            default: {
                Composer $composeer = (Composer) p0;
                ((Number) p1).intValue();
                GameComposablesKt.SectionLayout(y_2.u(this.flags | 1), this.state, this.onClick, this.onChange, this.config, $composeer);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
