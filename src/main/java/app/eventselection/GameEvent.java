/*
 * Base type for game selection events, extended by OnSelectedGame and PopupDismissed.
 */
package app.eventselection;

public abstract class GameEvent {
}
