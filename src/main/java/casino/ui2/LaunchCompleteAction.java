/*
 * Data-free UI event, handed around through the shared INSTANCE field.
 */
package casino.ui2;

import app.braratro.UiEvent;

public final class LaunchCompleteAction extends UiEvent {
    public static final LaunchCompleteAction INSTANCE = new LaunchCompleteAction();
}
