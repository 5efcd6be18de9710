// Left out of this R8-merged listener (R8 ruling): action codes 0, 1 and 3-28 and the default branch (Google Pay,
// fast login, notifications, keno, racing, ticket widgets, bank accounts, stream player, ...); no src/main caller
// builds them. Code 2 is the home screen's top sports missions row (TopSportsMissionsViewHolder).
package app.ui.click2;

import android.view.View;

import app.eventrow.TopSportsAdapter;
import app.home.HomeActionHandler;
import app.ui.base.BaseActivity;
import app.ui.base.NavigationFragment;

/**
 * One listener class serves many views: the constructor's action code picks which branch runs and
 * what type target is cast to. A target of the wrong type for its code fails with
 * ClassCastException on click, not at construction.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public ClickActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 2:
                // The top sports adapter's sport click listener is the home screen's handler, whose
                // fragment hosts the navigation.
                NavigationFragment navigationFragment = ((HomeActionHandler) ((TopSportsAdapter) this.target).sportClickListener).fragment;
                app.navigation.MainNavigator mainNavigatorObj = navigationFragment.navigationController;
                // This opens missions and then highlights the matching bottom navigation item, if
                // the fragment is still attached to a host activity.
                mainNavigatorObj.showMissions(false, null, null, false, null);
                BaseActivity hostActivity = navigationFragment.getHostActivity();
                if (hostActivity != null) {
                    hostActivity.selectBottomItem(53);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
