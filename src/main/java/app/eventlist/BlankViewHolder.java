/*
 * Binds nothing. It is a holder for a view type whose rows need no data, and it picks one of two
 * empty update paths by the position given when it was built.
 */
package app.eventlist;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.EventUI;

public final class BlankViewHolder extends BaseEventHolder {

    public final int position;

    public BlankViewHolder(ViewBinding binding, int position) {
        super(binding);
        this.position = position;
    }

    @Override
    public final void bind(EventUI item, int position) {
        // The constructor's position picks the path, not the bind-time one. Position 0 goes to the
        // primary update and any other value to the secondary one, and both leave the view
        // untouched.
        if (this.position == 0) {
            onPrimaryUpdate(item, position);
        } else {
            onSecondaryUpdate(item, position);
        }
    }

    // Nothing is bound for this view type
    private final void onPrimaryUpdate(EventUI item, int position) {
    }

    // Nothing is bound for this view type
    private final void onSecondaryUpdate(EventUI item, int position) {
    }

}
