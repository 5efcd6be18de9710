/*
 * Common abstract parent for UI event values such as FavouritesPinClickedEvent; it declares no
 * members.
 */
package app.betting.actions;

public abstract class UiEvent {
}
