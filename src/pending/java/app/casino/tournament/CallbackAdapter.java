/*
 * Adapts a one-argument callback to the input type that switching_field selects. Numbers, strings
 * and MissionsCtaLinkUI values are converted and forwarded, and those branches return c0_2.a. Case
 * 1 instead builds and returns an e2.e_2 that carries a freshly reserved id.
 */
package app.casino.tournament;

import be.evvaria.meridianbet.core.modelui.missions.MissionsCtaLinkUI;

import kotlin.jvm.functions.Function1;

import w00.c0_2;

import casino.ui2.OnMissionCtaLinkClick;

public final class CallbackAdapter implements Function1 {
    public final int switching_field;
    public final Function1 callback;

    public CallbackAdapter(Function1 function1, int i) {
        this.switching_field = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                // intValue narrows any Number, so a Double is truncated before reboxing; for
                // example 3.7 reaches the callback as 3.
                int intValue = ((Number) obj).intValue();
                this.callback.invoke(Integer.valueOf(intValue));
                return c0_2.a;
            case 1:
                e2.j_2 input = (e2.j_2) obj;
                long j;
                // Reserve the next id under the shared lock.
                synchronized (e2.k_2.c) {
                    // Reads the shared counter and then bumps it, so each id is handed out once:
                    // if e is 5, this call gets 5 and leaves 6.
                    j = e2.k_2.e;
                    e2.k_2.e = 1 + j;
                }
                // The callback is not called here; it travels inside the new e2.e_2 together with
                // the id and the input.
                return new e2.e_2(j, input, this.callback);
            case 2:
                String str = (String) obj;
                this.callback.invoke(str);
                return c0_2.a;
            default:
                // Any switching_field other than 0, 1 or 2 lands here, so obj must be a
                // MissionsCtaLinkUI or the cast throws.
                MissionsCtaLinkUI missionsCtaLinkUI = (MissionsCtaLinkUI) obj;
                this.callback.invoke(new OnMissionCtaLinkClick(missionsCtaLinkUI));
                return c0_2.a;
        }
    }
}
