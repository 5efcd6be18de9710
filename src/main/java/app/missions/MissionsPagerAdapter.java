/*
 * Supplies the four pages of the missions screen to a ViewPager2: main missions, shop, history and
 * referral. createFragment builds a new page on each call and passes the values and callbacks
 * stored here by assigning the page's public fields. Pages are kept in the host fragment's child
 * fragment manager and follow its lifecycle.
 */
package app.missions;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.missions.ui.MissionsMainFragment;
import app.missions2.MissionsHistoryFragment;
import app.missions3.MissionsShopFragment;
import app.ui.common.ReferralFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MissionsPagerAdapter extends FragmentStateAdapter {
    /**
     * This and the other tabZero fields go to the page at position 0; the tabOne callbacks go to
     * the shop page.
     */
    public final Boolean tabZeroFlag;
    public final String tabZeroTitle;
    public final Function0<Unit> tabOneSecondAction;
    public final Function1<? super Integer, Unit> tabOneFirstAction;
    public final Boolean tabZeroSecondFlag;
    public final String tabZeroSecondTitle;
    // The missions screen, whose callbacks the shop's award sheet runs (back to the missions tab, refresh).
    public final MissionsFragment host;

    public MissionsPagerAdapter(MissionsFragment fragment, Boolean tabZeroFlag, String tabZeroTitle, Function1<? super Integer, Unit> tabOneFirstAction, Function0<Unit> tabOneSecondAction, Boolean tabZeroSecondFlag, String tabZeroSecondTitle) {
        // The host's child fragment manager and lifecycle, so pages are owned by the missions
        // screen rather than its activity.
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.host = fragment;
        this.tabZeroFlag = tabZeroFlag;
        this.tabZeroTitle = tabZeroTitle;
        this.tabOneFirstAction = tabOneFirstAction;
        this.tabOneSecondAction = tabOneSecondAction;
        this.tabZeroSecondFlag = tabZeroSecondFlag;
        this.tabZeroSecondTitle = tabZeroSecondTitle;
    }

    @Override
    @NonNull
    public final Fragment createFragment(int position) {
        switch (position) {
            case 0:
                MissionsMainFragment tab0 = new MissionsMainFragment();
                tab0.secondFlag = tabZeroSecondFlag;
                tab0.secondTitle = tabZeroSecondTitle;
                tab0.flag = tabZeroFlag;
                tab0.title = tabZeroTitle;
                return tab0;
            case 1:
                MissionsShopFragment tab1 = new MissionsShopFragment();
                tab1.secondAction = tabOneSecondAction;
                tab1.firstAction = tabOneFirstAction;
                // The award sheet's "go to missions" selects the missions tab; a purchase refreshes the screen.
                tab1.singlePreviewFilter = new MissionsCtaInvoker(host, 1);
                tab1.multiplePreviewFilter = new MissionsCtaInvoker(host, 0);
                return tab1;
            case 2:
                return new MissionsHistoryFragment();
            case 3:
                return new ReferralFragment();
            // Positions outside 0 to 3 get a plain missions page with none of the stored values.
            default:
                return new MissionsMainFragment();
        }
    }

    @Override
    public final int getItemCount() {
        // Must match the cases in createFragment; a larger count would show the default page for
        // the new positions.
        return 4;
    }
}
