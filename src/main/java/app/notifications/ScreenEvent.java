/*
 * Empty base type for the notification screen events, such as EmptyPage.
 */
package app.notifications;

public abstract class ScreenEvent {
}
