package app.stream.ticket;

/**
 * Marker interface with no members: the generated component that injects StreamActivity.
 */
public interface StreamComponent {
}
