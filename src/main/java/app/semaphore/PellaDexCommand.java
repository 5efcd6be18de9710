package app.semaphore;

/**
 * Commands sent from the event header widget (expand the drop-down, favourite click, menu link)
 * to the single event screen.
 */
public abstract class PellaDexCommand {
}
