/*
 * Defines a UiEvent subtype with no fields and one shared instance, so receivers can match it by
 * identity.
 */
package casino.ui2;

import app.braratro.UiEvent;

public final class DismissAction extends UiEvent {
    public static final DismissAction instance = new DismissAction();
}
