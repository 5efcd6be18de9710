package app.missions;

import app.viewmodel.MissionsViewModel;

import e10.a_2;

import w00.c0_2;

/**
 * One class serves two actions, chosen by kind at construction.
 */
public final class MissionsCtaInvoker implements a_2 {
    public final int kind;
    public final MissionsFragment host;

    public MissionsCtaInvoker(MissionsFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // Kind 0 refreshes the view model; any other kind selects the first tab.
        switch (kind) {
            case 0: {
                MissionsFragment missionsFragment = host;
                ((MissionsViewModel) missionsFragment.homeViewModel.getValue()).requestRefresh();
                break;
            }
            default: {
                MissionsFragment missionsFragment = host;
                missionsFragment.selectTab(0);
                break;
            }
        }
        // Returns the shared unit value the callback type expects.
        return c0_2.a;
    }
}
