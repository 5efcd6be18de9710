/*
 * A Kotlin one-argument callback bound to a PersonalLimitsDialog, with caseId choosing between two
 * jobs. With caseId 0 it takes a MyAccountRowClicked and opens the limit screen for that row as a
 * dialog fragment on the navigator's fragment manager. Any other caseId takes a list and submits
 * it to the adapter of the dialog's row list. Every path returns Unit.INSTANCE, as a Kotlin
 * function returning Unit must.
 */
package app.lazyinit;

import androidx.recyclerview.widget.RecyclerView;

import app.casino.report.MyAccountAdapter;
import app.casino.report.MyAccountRowClicked;
import app.limits.ui.AvailabilityPeriodFragment;
import app.limits.ui.ExclusionLimitsFragment;
import app.limits.ui.PersonalLimitPauseFragment;
import app.limits.ui.SessionDurationLimitsFragment;
import app.limits.ui.TransactionLimitsFragment;
import app.navigation.MainNavigator;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LimitsMenuAction implements Function1 {
    // Selects which of the two callbacks this instance performs.
    public final int caseId;
    public final PersonalLimitsDialog dialog;

    public LimitsMenuAction(PersonalLimitsDialog personalLimitsDialog, int i) {
        this.caseId = i;
        this.dialog = personalLimitsDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // Row ids 1020 to 1023 and 1026 open a screen; 1024, 1025 and any unknown id open
                // nothing.
                int i = ((MyAccountRowClicked) obj).rowId;
                PersonalLimitsDialog personalLimitsDialog = this.dialog;
                switch (i) {
                    case 1020:
                        MainNavigator mainNavigator = personalLimitsDialog.navigationController;
                        if (mainNavigator == null) {
                            mainNavigator = null;
                        }
                        // getClass() throws NullPointerException when the dialog has no navigator,
                        // so navigationController must be set before a row is clicked.
                        mainNavigator.getClass();
                        TransactionLimitsFragment transactionLimitsFragment = new TransactionLimitsFragment();
                        // The tag names the shown fragment inside the fragment manager, so it can
                        // later be looked up by that string.
                        transactionLimitsFragment.show(mainNavigator.fragmentManager, "PERSONAL_LIMIT_TRANSACTIONS");
                        break;
                    case 1021:
                        MainNavigator mainNavigator2 = personalLimitsDialog.navigationController;
                        if (mainNavigator2 == null) {
                            mainNavigator2 = null;
                        }
                        mainNavigator2.getClass();
                        ExclusionLimitsFragment exclusionLimitsFragment = new ExclusionLimitsFragment();
                        exclusionLimitsFragment.show(mainNavigator2.fragmentManager, "PERSONAL_LIMIT_EXCLUSION");
                        break;
                    case 1022:
                        MainNavigator mainNavigator3 = personalLimitsDialog.navigationController;
                        if (mainNavigator3 == null) {
                            mainNavigator3 = null;
                        }
                        mainNavigator3.getClass();
                        SessionDurationLimitsFragment sessionDurationLimitsFragment = new SessionDurationLimitsFragment();
                        sessionDurationLimitsFragment.show(mainNavigator3.fragmentManager, "PERSONAL_LIMIT_SESSION_DURATION");
                        break;
                    case 1023:
                        MainNavigator mainNavigator4 = personalLimitsDialog.navigationController;
                        if (mainNavigator4 == null) {
                            mainNavigator4 = null;
                        }
                        mainNavigator4.getClass();
                        AvailabilityPeriodFragment availabilityPeriodFragment = new AvailabilityPeriodFragment();
                        availabilityPeriodFragment.show(mainNavigator4.fragmentManager, "PERSONAL_LIMIT_AVAILABILITY_PERIOD");
                        break;
                    // Recognised rows with no action here; the result is the same Unit as the
                    // default branch gives.
                    case 1024:
                    case 1025:
                        break;
                    case 1026:
                        MainNavigator mainNavigator5 = personalLimitsDialog.navigationController;
                        if (mainNavigator5 == null) {
                            mainNavigator5 = null;
                        }
                        mainNavigator5.getClass();
                        PersonalLimitPauseFragment personalLimitPauseFragment = new PersonalLimitPauseFragment();
                        personalLimitPauseFragment.show(mainNavigator5.fragmentManager, "PERSONAL_LIMIT_PAUSE");
                        break;
                    default:
                        return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                // Unchecked cast: the caller must pass a List of rows for the adapter.
                List list = (List) obj;
                // The binding's second element holds the RecyclerView that shows the account rows.
                RecyclerView.Adapter adapter2 = ((RecyclerView) this.dialog.getBinding().second).getAdapter();
                MyAccountAdapter myAccountAdapter = adapter2 instanceof MyAccountAdapter ? (MyAccountAdapter) adapter2 : null;
                // If the adapter is missing or of another type, the list is dropped without error.
                if (myAccountAdapter != null) {
                    myAccountAdapter.submitList(list);
                }
                return Unit.INSTANCE;
        }
    }
}
