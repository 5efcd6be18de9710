/*
 * Click listener that asks its owning GroupGameHeaderViewHolder to select the stored group. Every
 * type value takes the same path, and the group is cast to GroupGameHeaderUI on click, so it must
 * be one or a ClassCastException is thrown.
 */
package app.betting.actions;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI;
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI;

public final class GroupGameHeaderClickListener implements View.OnClickListener {

    public final GroupGameHeaderViewHolder owner;
    public final GroupGameHeaderModelUI group;
    public final int type;

    public GroupGameHeaderClickListener(GroupGameHeaderViewHolder owner, GroupGameHeaderModelUI group, int type) {

        this.type = type;
        this.owner = owner;
        this.group = group;
    }
    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                owner.selectGroup((GroupGameHeaderUI) group);
                break;
            }
            default: {
                owner.selectGroup((GroupGameHeaderUI) group);
                break;
            }
        }
    }
}
