/*
 * Stateless event used as one shared INSTANCE; PositionPopupWindow sends it when it is dismissed.
 */
package app.eventselection;

public final class PopupDismissed extends GameEvent {
   public static final PopupDismissed INSTANCE = new PopupDismissed();
}
