/*
 * Carries suspended state for FlowCoordinator.buildLeagueNavigationItem, with slots for a
 * LeagueModel, a NavigationItemModel and a page number. On resume it stores the result and
 * re-enters with null, null and 0 in place of the real arguments.
 */
package app.menu;

import app.coroutine.Continuation2;
import app.flow.FlowCoordinator;

import be.evvaria.meridianbet.core.room.model.LeagueModel;
import be.evvaria.meridianbet.core.room.model.NavigationItemModel;

public final class LeagueContinuation extends Continuation2 {
    public LeagueModel L$0;
    public NavigationItemModel L$1;
    public int label;
    public Object result;
    public final FlowCoordinator owner;
    public int page;

    public LeagueContinuation(FlowCoordinator leagueController, Continuation2 continuation) {
        super(continuation);
        this.owner = leagueController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets the top bit and keeps the rest of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildLeagueNavigationItem(null, null, 0, this);
    }
}
