package events;

/**
 * Batches events for one consumer; kind tells which (7: the preferences store and the session
 * scope).
 */
public final class EventBatcher {
    public final int kind;
    public final Object first;
    public final Object second;

    public EventBatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
