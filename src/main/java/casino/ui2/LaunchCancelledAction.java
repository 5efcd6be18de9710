/*
 * Stateless UI event with no fields, reused through its shared INSTANCE.
 */
package casino.ui2;

import app.braratro.UiEvent;

public final class LaunchCancelledAction extends UiEvent {
    public static final LaunchCancelledAction INSTANCE = new LaunchCancelledAction();
}
