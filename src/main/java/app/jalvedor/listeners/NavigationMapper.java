package app.jalvedor.listeners;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 serving many lambdas; the mode decides how p1 is cast, so a wrong argument type
 * for a mode throws ClassCastException.
 */
// Roles left out: kind 1 (SavedStateHolder from CreationExtras), kind 6 (SegmentFilter name) and kinds 7-11
// (CasinoSectionModel2 name): nothing in src/main uses them and their classes exist nowhere in the tree.
public class NavigationMapper implements Function1 {
    public final int mode;

    public NavigationMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        // Stays null unless mode 4 or 5 finds a matching parent.
        NavGraph navGraph = null;
        switch (this.mode) {
            case 0:
                return unit;
            case 2:
                NavDestination navDestination = (NavDestination) p1;
                return Integer.valueOf(navDestination.getId());
            case 3:
                NavOptionsBuilder it = (NavOptionsBuilder) p1;
                // Used to bring back saved back-stack state when navigating.
                it.setRestoreState(true);
                return unit;
            case 4:
                // Parent graph, only when this destination is its start destination
                NavDestination navDestination2 = (NavDestination) p1;
                NavGraph parent = navDestination2.getParent();
                boolean z = false;
                if (parent != null) {
                    int startDestinationId = parent.getStartDestinationId();
                    int id = navDestination2.getId();
                    if (startDestinationId == id) {
                        z = true;
                    }
                }
                if (Boolean.valueOf(z).booleanValue()) {
                    navGraph = navDestination2.getParent();
                }
                return navGraph;
            case 5:
                // Same rule as mode 4.
                NavDestination navDestination3 = (NavDestination) p1;
                NavGraph parent2 = navDestination3.getParent();
                boolean z2 = false;
                if (parent2 != null) {
                    int startDestinationId2 = parent2.getStartDestinationId();
                    int id2 = navDestination3.getId();
                    if (startDestinationId2 == id2) {
                        z2 = true;
                    }
                }
                if (Boolean.valueOf(z2).booleanValue()) {
                    navGraph = navDestination3.getParent();
                }
                return navGraph;
            default:
                return unit;
        }
    }
}
