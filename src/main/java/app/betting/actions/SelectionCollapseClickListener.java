/*
 * Click listener that toggles the adapter's shared forceRefresh flag and then asks the holder to
 * refresh. Every type value does the same, and two clicks return the flag to its starting value.
 */
package app.betting.actions;

import android.view.View;

public final class SelectionCollapseClickListener implements View.OnClickListener {

    public final GroupGameHeaderAdapter state;
    public final GroupGameHeaderHolder callback;
    public final int type;

    public SelectionCollapseClickListener(GroupGameHeaderAdapter state, GroupGameHeaderHolder callback, int type) {

        this.type = type;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                state.forceRefresh = !state.forceRefresh;
                callback.refresh();
                break;
            }
            default: {
                state.forceRefresh = !state.forceRefresh;
                callback.refresh();
                break;
            }
        }
    }
}
