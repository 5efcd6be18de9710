/*
 * Marker UI event holding nothing, published as one shared INSTANCE.
 */
package casino.ui2;

import app.braratro.UiEvent;

public final class LaunchFailedAction extends UiEvent {
    public static final LaunchFailedAction INSTANCE = new LaunchFailedAction();
}
