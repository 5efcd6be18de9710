/*
 * Defines a UiEvent subtype with no fields and one shared instance, so receivers can match it by
 * identity.
 */
package casino.ui2;

import app.braratro.UiEvent;

public final class ResetAction extends UiEvent {
    public static final ResetAction instance = new ResetAction();
}
