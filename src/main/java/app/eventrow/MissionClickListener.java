/*
 * Forwards a click on a mission row to the host adapter's listener. When kind is 0, the mission
 * item is wrapped in an award-click event; any other kind wraps it in a mission-click event.
 */
package app.eventrow;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.missions.MissionItemUI;

public final class MissionClickListener implements View.OnClickListener {
    public final int kind;
    public final MissionHomeAdapter host;
    public final MissionItemUI missionItem;

    public MissionClickListener(MissionHomeAdapter host, MissionItemUI missionItem, int kind) {
        this.kind = kind;
        this.host = host;
        this.missionItem = missionItem;
    }

    @Override
    public final void onClick(View view) {
        // kind is fixed at construction, so one listener instance always raises the same event
        // type for its item.
        switch (this.kind) {
            case 0:
                this.host.listener.invoke(new OnAwardClick(this.missionItem));
                return;
            default:
                this.host.listener.invoke(new OnMissionClick(this.missionItem));
                return;
        }
    }
}
