package casino.ui2;

import app.braratro.UiEvent;

/**
 * Defines a UiEvent subtype with no fields and one shared instance, so receivers can match it by
 * identity.
 */
public final class CloseAction extends UiEvent {
    public static final CloseAction instance = new CloseAction();
}
