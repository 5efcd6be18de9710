/*
 * When invoked, sends ResumeAction to the owning TournamentsAdapter's onCtaClick handler. Both
 * classId branches do the same, and nothing is sent while that handler is null.
 */
package app.casino.home;

import kotlin.jvm.functions.Function0;

import app.ui.casino.ResumeAction;

import kotlin.Unit;

public final class TimerFinishAction implements Function0 {
    public final int $r8$classId;

    public final TournamentsAdapter owner;

    public TimerFinishAction(TournamentsAdapter tournamentsAdapter, int classId) {
        this.$r8$classId = classId;
        this.owner = tournamentsAdapter;
    }

    public Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                // The handler is read at call time, so one assigned to the adapter after
                // construction is still used.
                CasinoTournamentHandler handler = owner.onCtaClick;
                if (handler != null) {
                    handler.invoke(ResumeAction.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                CasinoTournamentHandler handler = owner.onCtaClick;
                if (handler != null) {
                    handler.invoke(ResumeAction.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
