/*
 * Zero-argument Kotlin callback that runs one of two actions on the missions screen it holds,
 * picked by kind; MissionsPagerAdapter hands a kind 1 and a kind 0 instance to the shop page.
 */
package app.missions;

import app.viewmodel.MissionsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MissionsCtaInvoker implements Function0<Unit> {
    /**
     * Fixed at construction, so an instance always takes the same branch.
     */
    public final int kind;
    public final MissionsFragment host;

    public MissionsCtaInvoker(MissionsFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Unit invoke() {
        // Kind 0 refreshes the view model; any other kind selects the first tab.
        switch (kind) {
            case 0: {
                MissionsFragment missionsFragment = host;
                missionsFragment.getHomeViewModel().requestRefresh();
                break;
            }
            default: {
                MissionsFragment missionsFragment = host;
                missionsFragment.selectTab(0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
