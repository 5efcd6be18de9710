/*
 * Data-less screen event; share the single INSTANCE instead of constructing it.
 */
package app.notifications;

public final class EmptyAction extends ScreenEvent {
    public static final EmptyAction INSTANCE = new EmptyAction();
}
