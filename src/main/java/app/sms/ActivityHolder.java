/*
 * Holds one HomeActivity reference in a final field set at construction.
 */
package app.sms;

import be.evvaria.meridianbet.ui.HomeActivity;

public final class ActivityHolder {
    public final HomeActivity activity;

    public ActivityHolder(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
