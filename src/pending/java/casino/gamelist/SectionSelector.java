/*
 * On invocation, writes a section filter into the stored CasinoSectionModel2 and passes that same
 * model to the stored Function1. The constructor swaps the flags, so parameter index is stored in
 * field enabled.
 */
package casino.gamelist;

import app.casino.ui3.CasinoSectionModel2;

import e10.a_2;

import kotlin.jvm.functions.Function1;

import w00.c0_2;

public final class SectionSelector implements a_2 {
    public final CasinoSectionModel2 action;
    public final boolean enabled;
    public final boolean index;
    public final Function1 config;

    public SectionSelector(CasinoSectionModel2 action, boolean index, boolean enabled, Function1 config) {
        this.action = action;
        this.enabled = index;
        this.index = enabled;
        this.config = config;
    }

    public final Object invoke() {
        // FAVORITES wins when both flags are set. With enabled false and index true the filter is
        // RECENTLY_PLAYED, and with both false it is set to null.
        String trailingWidthKey = this.enabled ? "FAVORITES" : (this.index ? "RECENTLY_PLAYED" : null);
        CasinoSectionModel2 leadingWidthKey = this.action;
        leadingWidthKey.sectionFilter = trailingWidthKey;
        this.config.invoke(leadingWidthKey);
        return c0_2.a;
    }
}
