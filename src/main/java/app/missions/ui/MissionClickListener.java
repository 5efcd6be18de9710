/*
 * Click handler for one mission row that forwards to the callbacks held by the owning
 * MissionsAdapter. It reads them at click time, so they must be set before the user taps.
 */
package app.missions.ui;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.missions.MissionsPerCategoryUI;

public final class MissionClickListener implements View.OnClickListener {

    // 0 opens the CTA link, any other mode reports the mission itself
    public final int mode;
    public final MissionsAdapter adapter;
    public final MissionsPerCategoryUI mission;

    public MissionClickListener(MissionsAdapter adapter, MissionsPerCategoryUI mission, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.mission = mission;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    // The CTA callback receives the mission's link rather than the mission itself.
                    adapter.onCtaLinkClick.invoke(this.mission.getCtaLink());
                    return;
                }
            // Modes 1 and 2 behave the same. The adapter gives 1 to the row container and 2 to the
            // info view, so both report the mission to onCategoryClick.
            case 1:
                {
                    MissionsPerCategoryUI mission = this.mission;
                    adapter.onCategoryClick.invoke(mission);
                    return;
                }
            default:
                {
                    MissionsPerCategoryUI mission = this.mission;
                    adapter.onCategoryClick.invoke(mission);
                    return;
                }
        }
    }

}
